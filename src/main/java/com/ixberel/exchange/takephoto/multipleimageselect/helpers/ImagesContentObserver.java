/*
 * Runs the supplied Runnable for each content change, whether it arrives with or without a Uri.
 * Overriding both onChange forms covers callers of either, and a null Runnable does nothing.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.helpers;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ImagesContentObserver extends ContentObserver
{
    private final Runnable onChangeCallback;
    @Override
    public void onChange(boolean selfChange)
    {
        if(null != onChangeCallback)
            onChangeCallback.run();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        if(null != onChangeCallback)
            onChangeCallback.run();
    }

    public ImagesContentObserver(Handler handler , Runnable runnable)
    {
        super(handler);
        onChangeCallback = runnable;
    }
}
