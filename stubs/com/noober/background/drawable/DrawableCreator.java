// Stand-in for BackgroundLibrary: builds a rounded, filled and stroked shape drawable.
package com.noober.background.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class DrawableCreator {
    public static class Builder {
        private float radius;
        private Integer solidColor, strokeColor;
        private float strokeWidth, alpha = 1f;

        public Builder setCornersRadius(float radius) { this.radius = radius; return this; }
        public Builder setSolidColor(int color) { solidColor = color; return this; }
        public Builder setStrokeColor(int color) { strokeColor = color; return this; }
        public Builder setStrokeWidth(float width) { strokeWidth = width; return this; }
        public Builder setShapeAlpha(float alpha) { this.alpha = alpha; return this; }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(radius);
            if (solidColor != null) d.setColor(solidColor);
            if (strokeColor != null && strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor);
            d.setAlpha(Math.round(alpha * 255));
            return d;
        }
    }

    /**
     * The background a BL view's layout asks for with the app attributes bl_corners_radius,
     * bl_solid_color, bl_stroke_color and bl_stroke_width; null when it asks for none.
     */
    public static Drawable fromAttributes(Context context, AttributeSet attrs) {
        // Only these four attributes are read, so other bl_ attributes a layout sets, such as
        // pressed-state or gradient colours, have no effect here, whereas BackgroundLibrary
        // applies those too.
        String[] names = {"bl_corners_radius", "bl_solid_color", "bl_stroke_color", "bl_stroke_width"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        if (attrs == null || ids[0] == 0 && ids[1] == 0) return null;
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        Builder b = new Builder();
        boolean any = false;
        for (int i = 0; i < names.length; i++) {
            int index = java.util.Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !a.hasValue(index)) continue;
            any = true;
            if (i == 0) b.setCornersRadius(a.getDimension(index, 0f));
            else if (i == 1) b.setSolidColor(a.getColor(index, 0));
            else if (i == 2) b.setStrokeColor(a.getColor(index, 0));
            else b.setStrokeWidth(a.getDimension(index, 0f));
        }
        a.recycle();
        return any ? b.build() : null;
    }
}
