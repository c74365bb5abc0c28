/*
 * Measures the current window in dp and decides whether it counts as a large screen. It first
 * checks a fixed 580 dp width threshold and then falls back to the androidx width size class.
 */
package com.ixberel.exchange.baseui.window

import android.content.Context

import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.window.layout.WindowMetricsCalculator

object XWindowManager {

    fun getWindowSizeDp(context: Context) : Pair<Float,Float> {
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
        val width = windowMetrics.bounds.width().toFloat()
        val height = windowMetrics.bounds.height().toFloat()

        val density = context.resources.displayMetrics.density // Get screen density
        // Pixels divided by density give dp, so a window 1080 px wide at density 2.75 is about
        // 392.7 dp.
        val widthDp = width / density
        val heightDp = height / density

        return Pair(widthDp,heightDp)
    }

    fun isLargeScreen(context: Context?) : Boolean {
        // A null context counts as not large.
        if (context == null) return false
        // Widths above 580 dp return true at once; otherwise the result depends on whether the
        // width size class is MEDIUM or EXPANDED.
        return if (getWindowSizeDp(context = context).first > 580f) true
        else getWindowSizeClass(context).windowWidthSizeClass == WindowWidthSizeClass.EXPANDED
                || getWindowSizeClass(context).windowWidthSizeClass == WindowWidthSizeClass.MEDIUM
    }


    private fun getWindowSizeClass(context: Context): WindowSizeClass {
        val size = getWindowSizeDp(context)
        return WindowSizeClass.compute(size.first,size.second)
    }
}
