/*
 * Wraps one of two static AlbumLoader notifications as a Runnable so it can be posted and run
 * later. Kind 0 sends the fetch-started notification and any other kind sends the cursor-null
 * notification.
 */
package app.tasks;

import com.ixberel.exchange.takephoto.multipleimageselect.helpers.AlbumLoader;

public final class AlbumLoaderRunnable implements Runnable {
    public final int kind;
    public final AlbumLoader loader;

    public AlbumLoaderRunnable(AlbumLoader albumLoader, int kind) {
        this.kind = kind;
        this.loader = albumLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AlbumLoader.notifyFetchStarted(this.loader);
                return;
            default:
                AlbumLoader.notifyCursorNull(this.loader);
                return;
        }
    }
}
