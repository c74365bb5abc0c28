package com.ixberel.exchange.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Rounded rectangle of a fixed size (px), centred on the highlighted view, cut out of the mask. */
public class RectLightShape {
    private final float width;
    private final float height;
    private final float rx;
    private final float ry;

    public RectLightShape(float width, float height, int rx, int ry) {
        this.width = width;
        this.height = height;
        this.rx = rx;
        this.ry = ry;
    }

    /** The shape's rectangle around the view's rectangle (same centre). */
    public RectF resize(RectF viewRect) {
        float cx = viewRect.centerX();
        float cy = viewRect.centerY();
        return new RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }

    public void draw(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRoundRect(rect, rx, ry, paint);
    }
}
