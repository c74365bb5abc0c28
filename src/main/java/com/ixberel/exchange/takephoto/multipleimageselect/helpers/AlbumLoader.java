/*
 * Runs on a worker thread, queries the MediaStore for external images and reduces them to one
 * Album for each distinct value of the first projected column, using the path from the newest row
 * whose file exists. Outcomes reach the Callback through posts to the main looper: onFetchStarted,
 * then onFetchCompleted or onError. After cancel() or a thread interrupt, the work stops between
 * rows and no completion or error is posted.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.helpers;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Log;

import com.ixberel.exchange.takephoto.multipleimageselect.models.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class AlbumLoader implements Runnable
{
    /**
     * These methods run on the main thread when posted from run(), or on the caller's thread
     * through the static notify helpers.
     */
    public interface Callback
    {
        void onFetchStarted();
        void onFetchCompleted(ArrayList<Album> arrayList);
        void onError(Exception e);
    }

    private final Callback callback;

    private final Context context;

    private final String[] projection;
    /**
     * Volatile because cancel() is called from a different thread than the one running the query.
     */
    private volatile boolean canceled = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AlbumLoader(Context context , String[] projection , Callback callback)
    {
        this.context = context.getApplicationContext();
        this.projection = projection;
        this.callback = callback;
    }
    private void deliverStarted() {
        callback.onFetchStarted ();
    }
    private void deliverCursorNull() {
        callback.onError (new RuntimeException ("Cursor null"));
    }
    private void deliverCompleted(ArrayList<Album> albums) {
        callback.onFetchCompleted (albums);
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
        // Started is posted before the cancellation check, so a run canceled this early still
        // reports started but nothing after it.
        if (callback != null) {
            mainHandler.post (() -> deliverStarted ());
        }
        if (Thread.interrupted () || canceled) {
// Interrupted before work, skip callbacks.
            return;
        }
        Cursor cursor = null;
        try {
            // Rows come back in ascending DATE_ADDED order, and the loop below walks them from
            // last to first, so newer images are seen first.
            cursor = context.getContentResolver ().query (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED);
            if (cursor == null) {
                if (callback != null) {
                    mainHandler.post (() -> deliverCursorNull ());
                }
                return;
            }
            final ArrayList<Album> arrayList = new ArrayList<Album> (cursor.getCount ());
            // An empty cursor fails moveToLast and completes with an empty list.
            if (cursor.moveToLast ()) {
                // Holds the keys already turned into an Album, so only the newest row with an
                // existing file is kept for each key. For example, rows (A, old), (B, mid), (A,
                // new) yield A with the new path, then B.
                final HashSet<String> albumSet = new HashSet<String> ();
                while (true) {
                    if (Thread.interrupted () || canceled)
                        return;
                    String s = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String s1 = cursor.getString(cursor.getColumnIndex(projection[1]));
                    File file = new File(s1);
                    if (file.exists ()) {
                        if (!albumSet.contains (s)) {
                            arrayList.add (new Album (s, s1));
                            albumSet.add (s);
                        }
                    }
                    if (!cursor.moveToPrevious ())
                        break;
                }
            }
            if (callback != null) {
                mainHandler.post (() -> deliverCompleted(arrayList));
            }
        } catch (Exception e) {
            Log.e("#Exception#", "AlbumLoader", e );
            if (callback != null) {
                mainHandler.post (() -> deliverError(e));
            }
        } finally {
            if (null != cursor) {
                cursor.close ();
            }
// Clear interrupted status, if any.
            Thread.interrupted();
        }
    }
    /**
     * Each notify helper calls the callback directly on the current thread instead of posting to
     * the main looper.
     */
    public static void notifyFetchStarted(AlbumLoader useCase) {
        useCase.deliverStarted ();
    }

    public static void notifyError(AlbumLoader useCase, Exception e) {
        useCase.deliverError ( e);
    }

    public static void notifyCursorNull(AlbumLoader useCase) {
        useCase.deliverCursorNull ();
    }

    public static void notifyFetchCompleted(AlbumLoader useCase, ArrayList<Album> albums) {
        useCase.deliverCompleted (albums);
    }

}
