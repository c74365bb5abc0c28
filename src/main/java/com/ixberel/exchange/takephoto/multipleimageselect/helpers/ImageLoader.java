/*
 * Runs on a worker thread and lists the external MediaStore images whose bucket display name
 * equals the given album, newest first, marking each as selected when its id is in the supplied
 * set. Results reach the Callback through posts to the main looper: onFetchStarted, then either
 * onFetchCompleted with the images and the count of selected ids found, or onError. After cancel()
 * or an interrupt, the work stops between rows and no final callback is posted.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.helpers;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Log;

import com.ixberel.exchange.takephoto.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class ImageLoader implements Runnable
{
    public interface Callback
    {
        void onFetchStarted();
        void onFetchCompleted(ArrayList<Image> images  , int selectedCount);
        void onError(Exception e);
    }

    private final Callback callback;

    private final Context context;

    private final String album;
    private final String[] projection;
    /**
     * Holds ids the caller has already selected; a null argument becomes an empty set, so no image
     * starts selected.
     */
    private final HashSet<Long> selectedIds;

    private volatile boolean canceled = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context , String album , String[] projection , HashSet<Long> selectedIds , Callback callback)
    {
        this.context = context.getApplicationContext();
        this.album = album;
        this.projection = projection;
        this.selectedIds = selectedIds != null ? selectedIds : new HashSet<Long>();
        this.callback = callback;
    }
    private void deliverStarted() {
        callback.onFetchStarted ();
    }
    private void deliverCursorNull() {
        callback.onError (new RuntimeException ("Cursor null"));
    }
    private void deliverCompleted(ArrayList<Image> images, int selectedCount) {
        callback.onFetchCompleted(images, selectedCount);
    }
    private void deliverError(Exception e) {
        callback.onError(e);
    }
    public void cancel() {
        canceled = true;
    }
    @Override
    public void run() {
        Process.setThreadPriority (Process.THREAD_PRIORITY_BACKGROUND);
        if (callback != null) {
            mainHandler.post (() -> deliverStarted ());
        }
        if (Thread.interrupted () || canceled) {
// Interrupted before work, skip callbacks.
            return;
        }
        Cursor cursor = null;
        try {
            // The album name is bound to the "=?" placeholder as a selection argument rather than
            // concatenated into the query, and rows come back in ascending DATE_ADDED order.
            cursor = context.getContentResolver ().query (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?", new String[]{album}, MediaStore.Images.Media.DATE_ADDED);
            if (cursor == null) {
                if (callback != null) {
                    mainHandler.post (() -> deliverCursorNull ());
                }
                return;
            }
            final ArrayList<Image> arrayList = new ArrayList<Image> (cursor.getCount ());
            int selectedCount = 0;
            if (cursor.moveToLast ()) {
                // Walking backwards from the last row lists images newest first, and a cursor with
                // no rows skips the loop and completes with an empty list.
                do {
                    if (Thread.interrupted () || canceled)
                        return;

                    // Projection order matters here: index 0 is read as the id, index 1 as the
                    // name and index 2 as the file path.
                    final long imageId = cursor.getLong (cursor.getColumnIndex (projection[0]));
                    final String imageName = cursor.getString (cursor.getColumnIndex (projection[1]));
                    final String imagePath = cursor.getString (cursor.getColumnIndex (projection[2]));
                    final boolean selected = selectedIds.contains (imageId);
                    if (selected)
                        ++selectedCount;
                    final File file = new File (imagePath);
                    // Rows whose file no longer exists on disk are left out of the list.
                    if (file.exists ())
                        arrayList.add (new Image (imageId, imageName, imagePath, selected));
                }
                while (cursor.moveToPrevious ());
            }
            if (callback != null) {
                // Copied into a final local because the lambda cannot capture selectedCount, which
                // the loop changes.
                final int count = selectedCount;
                mainHandler.post (() -> deliverCompleted (arrayList, count));
            }
        } catch (Exception e) {
            Log.e("#Exception#", "ImageLoader", e );
            if (callback != null) {
                mainHandler.post (() -> deliverError (e));
            }
        } finally {
            if (null != cursor) {
                cursor.close ();
            }

            // Clears any interrupt flag so that an interrupt meant for this run does not carry
            // over to later work on the same thread.
            Thread.interrupted ();
        }
    }

    /**
     * Each notify helper calls the callback directly on the current thread instead of posting to
     * the main looper.
     */
    public static void notifyFetchStarted(ImageLoader useCase) {
        useCase.deliverStarted ();
    }

    public static void notifyError(ImageLoader useCase, Exception e) {
        useCase.deliverError ( e);
    }

    public static void notifyCursorNull(ImageLoader useCase) {
        useCase.deliverCursorNull ();
    }
    public static void notifyFetchCompleted(ImageLoader useCase, ArrayList<Image> images, int selectedCount) {
        useCase.deliverCompleted (images, selectedCount);
    }
}
