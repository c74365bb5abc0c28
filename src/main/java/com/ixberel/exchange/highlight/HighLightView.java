/*
 * Draws the HHighLight guide as a full-size FrameLayout on the anchor. dispatchDraw fills an
 * offscreen layer with the mask color, clears each shown rectangle out of it and then draws the
 * tip children on top. start() shows every step at once, or only the first in next mode, where
 * next() swaps to the following step. Each step's rectangle is measured in anchor coordinates and
 * passed to its OnPosCallback, whose MarginInfo becomes the tip's gravity and margins.
 */
package com.ixberel.exchange.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The overlay of an HHighLight: mask with cut-outs, plus the tips of the steps on show. */
public class HighLightView extends FrameLayout {
    private final HHighLight light;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * shown and rects are filled and cleared together, so index i in each refers to the same step
     * and dispatchDraw can pair a shape with its rectangle.
     */
    private final List<HHighLight.Step> shown = new ArrayList<>();
    private final List<RectF> rects = new ArrayList<>();
    /**
     * The step on show in next mode; start() shows step 0, so this begins at 0.
     */
    private int index;

    HighLightView(Context context, HHighLight light) {
        super(context);
        this.light = light;
        // CLEAR erases to transparent inside the saved layer, which punches the holes in the mask.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The mask takes every touch outside the tips; it removes the guide only in autoRemove mode.
        setClickable(true);
        // autoRemove is read once here, when show() builds this view, so changing it later has no
        // effect.
        if (light.autoRemove) {
            setOnClickListener(v -> {
                // This guard stops a second click from removing an overlay that is already gone.
                if (light.isShowing()) {
                    light.remove();
                }
            });
        }
    }

    void start() {
        if (light.next) {
            if (!light.steps.isEmpty()) {
                showStep(light.steps.get(0));
            }
        } else {
            for (HHighLight.Step step : light.steps) {
                showStep(step);
            }
        }
    }

    /** Shows the following step, or removes the guide after the last one. */
    public void next() {
        // For example, with three steps the index goes 0, 1, 2; the third call makes it 3, which
        // is not below 3, so the guide is removed.
        index++;
        if (index >= light.steps.size()) {
            light.remove();
            return;
        }
        // The previous tip and cut-out are cleared so that only the new step shows.
        removeAllViews();
        shown.clear();
        rects.clear();
        showStep(light.steps.get(index));
    }

    private void showStep(HHighLight.Step step) {
        // In step-by-step mode, a target below a scrolling page's fold is scrolled into the window first, so its tip shows there.
        if (light.next) {
            step.target.requestRectangleOnScreen(new Rect(0, 0, step.target.getWidth(), step.target.getHeight()), true);
        }
        int[] target = new int[2];
        int[] origin = new int[2];
        // Both positions are in window coordinates, and the difference is the target's offset
        // inside the anchor: a target at (40, 300) in an anchor at (0, 80) gives left 40 and top
        // 220.
        step.target.getLocationInWindow(target);
        light.anchor.getLocationInWindow(origin);
        float left = target[0] - origin[0];
        float top = target[1] - origin[1];
        RectF rect = new RectF(left, top, left + step.target.getWidth(), top + step.target.getHeight());
        if (step.shape != null) {
            // The shape may reshape the rectangle; the callback and the cut-out both use the
            // resized one.
            rect = step.shape.resize(rect);
        }
        shown.add(step);
        rects.add(rect);

        View tip = LayoutInflater.from(getContext()).inflate(step.layoutId, this, false);
        HHighLight.MarginInfo info = new HHighLight.MarginInfo();
        if (step.posCallback != null) {
            // A copy of rect is passed, so changes made by the callback do not reach the stored
            // cut-out.
            step.posCallback.onHighlightPosition(light.anchor.getWidth() - rect.right,
                    light.anchor.getHeight() - rect.bottom, new RectF(rect), info);
        }
        // The cast relies on inflate with this FrameLayout as parent (not attached) having
        // supplied FrameLayout params.
        LayoutParams lp = (LayoutParams) tip.getLayoutParams();
        boolean fromBottom = !Float.isNaN(info.bottomMargin);
        boolean fromRight = Float.isNaN(info.leftMargin) && !Float.isNaN(info.rightMargin);
        // A set bottom wins over top, and right is used only while left is unset: e.g.
        // OnBottomPosCallback setting right 16 and top 200 gives TOP|RIGHT.
        lp.gravity = (fromBottom ? Gravity.BOTTOM : Gravity.TOP) | (fromRight ? Gravity.RIGHT : Gravity.LEFT);
        lp.leftMargin = px(info.leftMargin);
        lp.topMargin = px(info.topMargin);
        lp.rightMargin = px(info.rightMargin);
        lp.bottomMargin = px(info.bottomMargin);
        addView(tip, lp);
        invalidate();
        // OnNextCallback fires only in next mode, after the step's tip has been added.
        if (light.next && light.onNextCallback != null) {
            light.onNextCallback.onNext(tip);
        }
    }

    private static int px(float margin) {
        // Unset sides (NaN) become a 0 margin.
        return Float.isNaN(margin) ? 0 : Math.round(margin);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The mask goes into its own layer, so CLEAR erases only the mask and not what lies under
        // the overlay; restoreToCount composites the layer back.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(light.maskColor);
        for (int i = 0; i < rects.size(); i++) {
            HHighLight.Step step = shown.get(i);
            if (step.shape != null) {
                step.shape.draw(canvas, rects.get(i), clearPaint);
            } else {
                canvas.drawRect(rects.get(i), clearPaint);
            }
        }
        canvas.restoreToCount(saved);
        // The tips draw after the mask, so they stay on top of it.
        super.dispatchDraw(canvas);
    }
}
