/*
 * Wraps one of two static ImageLoader notifications as a Runnable so it can be posted and run
 * later. Kind 0 sends the fetch-started notification and any other kind sends the cursor-null
 * notification.
 */
package app.tasks;

import com.ixberel.exchange.takephoto.multipleimageselect.helpers.ImageLoader;

public final class ImageLoaderRunnable implements Runnable {
    public final int kind;
    public final ImageLoader loader;

    public ImageLoaderRunnable(ImageLoader imageLoader, int kind) {
        this.kind = kind;
        this.loader = imageLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageLoader.notifyFetchStarted(this.loader);
                return;
            default:
                ImageLoader.notifyCursorNull(this.loader);
                return;
        }
    }
}
