// Stand-in for TakePhoto: the file behind a picked content Uri (copied into the cache when it has no path).
package org.devio.takephoto.uitl;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TUriParse {
    private TUriParse() {}

    public static String getFilePathWithUri(Uri uri, Activity activity) throws IOException {
        if (uri == null) throw new IOException("No uri");
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).canRead()) return c.getString(0);
        } catch (RuntimeException ignored) {
            // no DATA column: copy the content below
        }
        File out = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
