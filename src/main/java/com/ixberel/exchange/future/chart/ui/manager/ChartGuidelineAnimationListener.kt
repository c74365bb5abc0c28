/*
 * Each frame of a float animation moves the chart guideline to the current fraction. It then calls
 * onProgress with whether the fraction is at or below zero, and calls onComplete on every frame,
 * not only the last.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.animation.ValueAnimator
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback

class ChartGuidelineAnimationListener(
    private val binding: ActivityChartBinding?,
    private val onProgress: ChartInfoActCallback,
    private val onComplete: ChartInfoActTask
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator that yields Float values; any other value type throws
        // ClassCastException.
        val progress = animation.animatedValue as Float
        binding?.guideline?.setGuidelinePercent(progress)
        onProgress.invoke(progress <= 0f)
        onComplete.invoke()
    }
}
