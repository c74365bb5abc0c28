/*
 * The refresh layout drives one centred spinner through three callbacks: drags set its opacity and
 * turn, state changes show or hide it, and the finish call fades it out. The spinner's alpha is
 * the only state the three share.
 */
package com.ixberel.exchange.widget.smartheader

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

// Pull-to-refresh header: a spinner that fades in while pulled, spins while refreshing and fades out when done.
class AnimatedRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    com.scwang.smart.refresh.layout.simple.SimpleComponent(context, attrs, defStyle), RefreshHeader {

    private val spinner = ProgressBar(context).apply { isIndeterminate = true; alpha = 0f }

    init {
        gravity = Gravity.CENTER
        // Sizes are in dp turned into pixels; at density 2 the spinner is 56 px square with 24 px
        // padding above and below.
        val size = (28 * resources.displayMetrics.density).toInt()
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        addView(spinner, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Only finger drags count. Percent can pass 1 when pulled beyond the header's height, so
        // alpha is clamped while rotation keeps growing: 1.5 gives 540 degrees.
        if (isDragging) { spinner.alpha = percent.coerceIn(0f, 1f); spinner.rotation = percent * 360f }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) spinner.alpha = 1f
        if (newState == RefreshState.None) spinner.alpha = 0f
    }

    /**
     * The returned 200 ms is how long the layout waits before closing the header, matching the
     * fade's duration.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        spinner.animate().alpha(0f).setDuration(200).start()
        return 200
    }
}
