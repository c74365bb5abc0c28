/*
 * Paints four translucent bands around CameraManager's framing rectangle. Nothing is drawn until
 * setCameraManager is called, and drawViewfinder only requests a redraw.
 */
package com.ixberel.exchange.widget.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixberel.exchange.widget.zxing.camera.CameraManager;

/** Darkens the preview outside the camera manager's scan window. */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x60, about 38% opacity.
        paint.setColor(0x60000000);
    }

    public CameraManager getCameraManager() { return cameraManager; }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    public void drawViewfinder() { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) return;
        // The rectangle is in screen pixels but used as view coordinates, so it lines up with the
        // preview when the view fills the screen.
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        // Top and bottom bands span the full width; the side bands cover only the frame's height.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
    }
}
