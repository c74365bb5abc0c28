package com.ixberel.exchange.views.kLine

import android.content.res.Resources

/** Corner radii (Path.addRoundRect order) for the chart's price tags: 2dp on all, left-only or right-only corners. */
object KViewUtils {
    private val r = 2 * Resources.getSystem().displayMetrics.density
    val cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
    val leftCornerRadii = floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
    val rightCornerRadii = floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
    val middleCornerRadii = FloatArray(8)
    val leftRoundRadii get() = leftCornerRadii
    val middleRoundRadii get() = middleCornerRadii
    val rightRoundRadii get() = rightCornerRadii
    val startLabelRadii get() = leftCornerRadii
    val endLabelRadii get() = rightCornerRadii
    val a get() = leftCornerRadii
    val b get() = rightCornerRadii
    val c get() = cornerRadii
}
