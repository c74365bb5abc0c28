/*
 * Caps the layout's height by rewriting the height measure spec before LinearLayout measures its
 * children. Setting maxHeight triggers a new layout pass.
 */
package com.ixberel.exchange.baseui.maxheightview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that never measures taller than maxHeight (px); 0 means no cap. */
class MaxHeightLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var maxHeight: Int = 0
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // UNSPECIFIED becomes AT_MOST maxHeight. Any other mode keeps its mode with the smaller
        // size, so EXACTLY 800 with a max of 500 becomes EXACTLY 500.
        val spec = if (maxHeight <= 0) heightMeasureSpec
            else if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else MeasureSpec.makeMeasureSpec(minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec)), mode)
        super.onMeasure(widthMeasureSpec, spec)
    }
}
