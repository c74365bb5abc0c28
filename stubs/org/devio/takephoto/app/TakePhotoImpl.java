// Stand-in for TakePhoto: picks from the gallery or the camera for a result, then turns the image upright and
// compresses it into the cache as asked. The camera writes through the app's FileProvider
// (authority <package>.fileprovider).
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.uitl.TUriParse;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_GALLERY = 1001, PICK_CAPTURE = 1002;
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compress;
    private TakePhotoOptions options;
    private String capturePath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) { this.activity = activity; this.listener = listener; }

    @Override public void onEnableCompress(CompressConfig config, boolean showCompressDialog) { compress = config; }
    @Override public void setTakePhotoOptions(TakePhotoOptions options) { this.options = options; }

    @Override
    public void onPickFromGallery() { start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_GALLERY); }

    @Override
    public void onPickFromCapture(String outputPath) {
        capturePath = outputPath;
        try {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(outputPath)))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            start(i, PICK_CAPTURE);
        } catch (IllegalArgumentException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    private void start(Intent intent, int code) {
        try {
            activity.startActivityForResult(intent, code);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_GALLERY && requestCode != PICK_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) { listener.takeCancel(); return; }
        try {
            String path = requestCode == PICK_GALLERY ? TUriParse.getFilePathWithUri(data == null ? null : data.getData(), activity) : capturePath;
            String out = compress == null ? path : compress(path);
            if (compress != null && !compress.isEnableReserveRaw() && requestCode == PICK_CAPTURE && !out.equals(path)) new File(path).delete();
            listener.takeSuccess(new TResult(new TImage(path, out)));
        } catch (IOException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    private String compress(String path) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > compress.getMaxPixel()) o.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) throw new IOException("Cannot read image " + path);
        if (options != null && options.isCorrectImage()) {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compress.getMaxSize() && quality > 10);
        File out = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) { bytes.writeTo(os); }
        return out.getAbsolutePath();
    }
}
