package com.ixberel.exchange.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixberel.exchange.highlight.interfaces.HighLightInterface;
import com.ixberel.exchange.highlight.shape.RectLightShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide overlay (the app's own highlight library): dims the anchor (the activity's decor view by
 * default), cuts out each highlighted view and shows its tip layout where its OnPosCallback puts
 * it. In next mode the steps are shown one at a time and next() moves on; past the last step
 * the overlay removes itself.
 */
public class HHighLight implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Places a tip: fills marginInfo, in px of the anchor, from the highlight's rectangle. */
    public interface OnPosCallback {
        /**
         * rightMargin and bottomMargin are the distances from the highlight's right and bottom
         * edges to the anchor's; rectF is the highlight in anchor coordinates.
         */
        void onHighlightPosition(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /**
     * Tip margins in px from the anchor's edges; an unset side stays NaN. A set bottom places the
     * tip from the bottom edge, otherwise from the top; a set left wins over right likewise.
     */
    public static class MarginInfo {
        public float leftMargin = Float.NaN;
        public float topMargin = Float.NaN;
        public float rightMargin = Float.NaN;
        public float bottomMargin = Float.NaN;
    }

    static final class Step {
        final View target;
        final int layoutId;
        final OnPosCallback posCallback;
        final RectLightShape shape;

        Step(View target, int layoutId, OnPosCallback posCallback, RectLightShape shape) {
            this.target = target;
            this.layoutId = layoutId;
            this.posCallback = posCallback;
            this.shape = shape;
        }
    }

    final Context context;
    final List<Step> steps = new ArrayList<>();
    ViewGroup anchor;
    int maskColor = 0xCC000000;
    boolean autoRemove = true;
    boolean next;
    private boolean showing;
    private boolean laidOut;
    private HighLightView highLightView;
    HighLightInterface.OnNextCallback onNextCallback;
    private HighLightInterface.OnLayoutCallback onLayoutCallback;
    private HighLightInterface.OnRemoveCallback onRemoveCallback;

    public HHighLight(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            anchor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
    }

    /** The view the overlay covers; its next layout triggers the OnLayoutCallback. */
    public HHighLight anchor(View view) {
        anchor = (ViewGroup) view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        view.requestLayout();
        return this;
    }

    public HHighLight maskColor(int color) {
        maskColor = color;
        return this;
    }

    /** Whether a click on the mask removes the overlay (default true). */
    public HHighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** Step mode: one highlight at a time, advanced by next(). */
    public HHighLight enableNext() {
        next = true;
        return this;
    }

    public HHighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        onLayoutCallback = callback;
        return this;
    }

    public HHighLight setOnNextCallback(HighLightInterface.OnNextCallback callback) {
        onNextCallback = callback;
        return this;
    }

    public HHighLight setOnRemoveCallback(HighLightInterface.OnRemoveCallback callback) {
        onRemoveCallback = callback;
        return this;
    }

    /** Highlights the view's own rectangle. */
    public HHighLight addHighLight(View view, int tipLayoutId, OnPosCallback posCallback) {
        return addHighLight(view, tipLayoutId, posCallback, null);
    }

    public HHighLight addHighLight(View view, int tipLayoutId, OnPosCallback posCallback, RectLightShape shape) {
        steps.add(new Step(view, tipLayoutId, posCallback, shape));
        return this;
    }

    public HHighLight show() {
        if (showing || anchor == null) {
            return this;
        }
        showing = true;
        highLightView = new HighLightView(context, this);
        anchor.addView(highLightView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        highLightView.start();
        return this;
    }

    /** Takes the overlay off the anchor and calls the OnRemoveCallback. */
    public void remove() {
        if (anchor != null) {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (!showing) {
            return;
        }
        showing = false;
        anchor.removeView(highLightView);
        highLightView = null;
        if (onRemoveCallback != null) {
            onRemoveCallback.onRemove();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** The overlay view; null until show() and after remove(). */
    public HighLightView getHighLightView() {
        return highLightView;
    }

    @Override
    public void onGlobalLayout() {
        if (anchor != null) {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (laidOut) {
            return;
        }
        laidOut = true;
        if (onLayoutCallback != null) {
            onLayoutCallback.onLayout();
        }
    }
}
