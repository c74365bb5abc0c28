/*
 * Request listener that calls setLayerType on the ImageViewTarget's field b: 1 (software) once a
 * PictureDrawable is ready, 0 (none) on failure. Both callbacks return false, so Glide still does
 * its default handling.
 */
package com.ixberel.exchange.svg;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        ((ImageViewTarget) target).b.setLayerType(0, null);
        // Any Target that is not an ImageViewTarget throws ClassCastException before false is
        // returned.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        PictureDrawable pictureDrawable = (PictureDrawable) resource;
        ((ImageViewTarget) target).b.setLayerType(1, null);
        return false;
    }
}
