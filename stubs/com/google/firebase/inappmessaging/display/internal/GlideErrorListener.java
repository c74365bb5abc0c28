// Stand-in for Firebase In-App Messaging: logs image loads that fail.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideErrorListener implements RequestListener<Object> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        // Failures are only logged here, while the library's listener also reports them to display
        // callbacks.
        Log.w("FIAM", "Image load failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) { return false; }
}
