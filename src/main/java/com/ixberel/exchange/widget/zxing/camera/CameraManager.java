/*
 * Holds one camera and a previewing flag shared by all calls. The calls come in order: openDriver,
 * then startPreview, then requestPreviewFrame as often as frames are wanted, then stopPreview,
 * then closeDriver. Each step checks the two fields, so a call made out of order does nothing
 * instead of failing.
 */
package com.ixberel.exchange.widget.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera into the preview surface and hands single preview frames to a handler
 * (message what, arg1 width, arg2 height, obj NV21 bytes) for decoding.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private final Context context;
    private Camera camera;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public boolean isOpen() {
        return camera != null;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) throw new IOException("No camera");
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only where it is supported; otherwise the camera keeps its
        // default focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
    }

    public void closeDriver() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) camera.stopPreview();
        // Cleared even when no camera is open, so a later startPreview starts afresh.
        previewing = false;
    }

    public void requestPreviewFrame(final Handler handler, final int what) {
        // With no camera or no running preview the request is dropped, and no message reaches the
        // handler.
        if (camera == null || !previewing) return;
        // One-shot: only the next frame is delivered, so each further frame needs a new request.
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
        });
    }

    /** Square scan window in the middle of the screen, 5/8 of its shorter side. */
    public Rect getFramingRect() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // On a 1080 x 1920 screen: side 675, left 202, top 622, giving the rectangle 202, 622,
        // 877, 1297.
        int side = Math.min(dm.widthPixels, dm.heightPixels) * 5 / 8;
        int left = (dm.widthPixels - side) / 2;
        int top = (dm.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
