// Stand-in for TakePhoto: picks an image from the gallery or the camera.
package org.devio.takephoto.app;

import android.content.Intent;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    void onPickFromGallery();
    void onPickFromCapture(String outputPath);
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);
    void setTakePhotoOptions(TakePhotoOptions options);
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);
        void takeFail(TResult result, String msg);
        void takeCancel();
    }
}
