package com.ixberel.exchange.highlight.position;

import android.graphics.RectF;

import com.ixberel.exchange.highlight.HHighLight;

/**
 * Places the tip offset px below the highlight, aligned with its left edge, or with its right edge
 * when the highlight lies in the right half of the anchor.
 */
public class OnBottomPosCallback implements HHighLight.OnPosCallback {
    private final int offset;

    public OnBottomPosCallback(int offset) {
        this.offset = offset;
    }

    @Override
    public void onHighlightPosition(float rightMargin, float bottomMargin, RectF rectF, HHighLight.MarginInfo marginInfo) {
        if (rightMargin < rectF.left) {
            marginInfo.rightMargin = rightMargin;
        } else {
            marginInfo.leftMargin = rectF.left;
        }
        marginInfo.topMargin = rectF.bottom + offset;
    }
}
