package com.ixberel.exchange.widget.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers that shrink an image file on disk. The private constructor below keeps the class
 * from being instantiated.
 */
class ImageUtil {
    private ImageUtil() {
    }

    /**
     * It decodes and scales a bitmap image from file and writes it compressed to the destination path.
     *
     * @param imageFile The image file.
     * @param reqWidth  The new required width.
     * @param reqHeight The new required height.
     * @return The compressed image file at the destination path.
     * @throws IOException IOException
     */
    static File compressImage(File imageFile, int reqWidth, int reqHeight,
                              Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        // Stays null if opening the output stream throws, so the finally block only closes a
        // stream that was actually opened.
        FileOutputStream fileOutputStream = null;
        // The parent directories are created first because FileOutputStream cannot create a file
        // inside a directory that does not exist.
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            // write the compressed bitmap at the destination specified by destinationPath.
            decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight).compress(compressFormat, quality, fileOutputStream);

        } finally {
            // Runs even when decoding or compressing throws, so the stream is flushed and closed
            // on every path.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }

        // Returns a new File for destinationPath. The source imageFile is never modified.
        return new File(destinationPath);
    }

    /**
     * The bounds-only pass avoids loading full-size pixels. Only the subsampled bitmap is held in
     * memory, and it is then rotated to match the EXIF orientation.
     */
    static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth, int reqHeight) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // check the rotation of the image and display it properly
        ExifInterface exif;
        exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        // EXIF orientations 6, 3 and 8 map to 90, 180 and 270 degrees. Any other value leaves the
        // matrix as identity.
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        // Passing true requests bitmap filtering while the matrix is applied.
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        return scaledBitmap;
    }

    /**
     * Always returns a power of two that is at least 1. For example, a 4000x3000 image with a
     * 1000x1000 request gives 2, which decodes at 2000x1500.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        // If the image already fits inside both requested sizes, the result stays 1 and no
        // subsampling happens.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // halved height and width at least the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
