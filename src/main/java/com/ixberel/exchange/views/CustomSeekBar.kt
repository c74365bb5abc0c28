/*
 * Lays out a track and two thumbs, whose drawables come from CustomSeekBarDrawableSupplier with
 * indices 0, 1 and 2. xOf converts a 0..100 value into a thumb centre. onTouchEvent does the
 * reverse conversion, chooses a thumb on ACTION_DOWN, and on down, move and up updates that thumb,
 * redraws and notifies the listener.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Range seek bar over 0..100 with a low and a high thumb (the portfolio filter screen). Dragging
 * moves the nearer thumb; the low thumb never passes the high one. Every move reports both ends.
 */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSeekBarChangeListener {
        fun onSeekChanged(start: Double, end: Double)
    }

    private val lowThumb by lazy { CustomSeekBarDrawableSupplier(this, 0).invoke() as Drawable }
    private val highThumb by lazy { CustomSeekBarDrawableSupplier(this, 1).invoke() as Drawable }
    private val track by lazy { CustomSeekBarDrawableSupplier(this, 2).invoke() as Drawable }
    private var listener: OnSeekBarChangeListener? = null
    private var low = 0.0
    private var high = 100.0
    private var draggingLow = true

    fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) { listener = l }

    /**
     * Clamped against the current high value, so when raising both, set high first. With high at
     * 50, setProgressLow(70) stores 50.
     */
    fun setProgressLow(value: Double) { low = value.coerceIn(0.0, high); invalidate() }

    fun setProgressHigh(value: Double) { high = value.coerceIn(low, 100.0); invalidate() }

    /**
     * Widest thumb, at least 1 px. Half of it is kept free at each end of the track so the thumbs
     * are never cut off.
     */
    private val thumbSize get() = maxOf(lowThumb.intrinsicWidth, highThumb.intrinsicWidth, 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height wraps the taller thumb plus vertical padding. Width takes whatever the parent
        // offers.
        val h = maxOf(lowThumb.intrinsicHeight, highThumb.intrinsicHeight, 1) + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    private fun xOf(progress: Double): Int {
        // Distance the thumb centre can travel. At width 300, no padding and a 20 px thumb, that
        // is 280 px, so progress 50 maps to x = 10 + 140 = 150.
        val usable = width - paddingLeft - paddingRight - thumbSize
        return paddingLeft + thumbSize / 2 + (usable * progress / 100.0).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2
        val th = maxOf(track.intrinsicHeight, 2)
        track.setBounds(xOf(0.0), cy - th / 2, xOf(100.0), cy + th / 2)
        track.draw(canvas)
        for ((d, p) in listOf(lowThumb to low, highThumb to high)) {
            val w = maxOf(d.intrinsicWidth, 1)
            val h = maxOf(d.intrinsicHeight, 1)
            d.setBounds(xOf(p) - w / 2, cy - h / 2, xOf(p) + w / 2, cy + h / 2)
            d.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // At least 1, so a view narrower than its thumb does not divide by zero.
        val usable = (width - paddingLeft - paddingRight - thumbSize).coerceAtLeast(1)
        // Inverse of xOf, clamped. A touch left of the track start reads as 0, and one right of
        // its end reads as 100.
        val p = ((event.x - paddingLeft - thumbSize / 2) * 100.0 / usable).coerceIn(0.0, 100.0)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // On equal distances the high thumb follows, unless the touch lies left of low
                // (possible only when both thumbs share a spot). That way stacked thumbs can still
                // be pulled apart in either direction.
                draggingLow = Math.abs(p - low) < Math.abs(p - high) || (p < low)
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // Move and up fall through to the update below. Other actions, such as cancel, are
            // consumed without moving anything.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {}
            else -> return true
        }
        if (draggingLow) low = p.coerceAtMost(high) else high = p.coerceAtLeast(low)
        invalidate()
        listener?.onSeekChanged(low, high)
        return true
    }
}
