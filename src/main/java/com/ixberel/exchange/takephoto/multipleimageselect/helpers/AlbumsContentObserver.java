/*
 * Forwards each content change notification to the Runnable given at construction, on the thread
 * of the supplied Handler; with a null Runnable a change does nothing.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.helpers;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class AlbumsContentObserver extends ContentObserver
{
    private final Runnable onChangeCallback;
    public AlbumsContentObserver(Handler handler , Runnable runnable)
    {
        super(handler);
        onChangeCallback = runnable;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        if(null != onChangeCallback)
        {
            onChangeCallback.run();
        }
    }
}
