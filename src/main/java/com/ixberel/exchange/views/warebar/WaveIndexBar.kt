/*
 * Draws the letters top to bottom, each in an equal slice of the padded height, and maps a touch's
 * y to one of those slices. A down, or a move into another slice, highlights that letter and
 * reports it to both listeners. One listener takes the letter and the other takes the letter with
 * its position. isTouching holds from a down until any other action, and setmCurrentIndex moves
 * the highlight without reporting.
 */
package com.ixberel.exchange.views.warebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

// Vertical index bar (A, B, C ...): touching or sliding over a letter reports it; the current letter is highlighted.
open class WaveIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnSelectIndexItemListener { fun onSelectIndexItem(letter: String) }

    private var items: Array<out String> = emptyArray()
    /**
     * -1 means no letter is highlighted.
     */
    private var current = -1
    private var listener: OnSelectIndexItemListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 11 * resources.displayMetrics.scaledDensity }
    var isTouching = false
        private set
    val isSelecting get() = isTouching

    fun setIndexItems(vararg letters: String) { items = letters; requestLayout(); invalidate() }
    fun setIndexItems2(vararg letters: String) = setIndexItems(*letters)
    @JvmName("setIndexItemsArray")
    fun setIndexItems2(letters: Array<String>?) = setIndexItems(*(letters ?: emptyArray()))
    fun setmCurrentIndex(index: Int) { if (index != current) { current = index; invalidate() } }
    fun setOnSelectIndexItemListener(l: OnSelectIndexItemListener?) { listener = l }
    private var positionListener: ((String, Int) -> Unit)? = null
    // Same report with the letter's position in the bar.
    fun setOnSelectIndexItemListener(l: ((letter: String, position: Int) -> Unit)?) { positionListener = l }

    /**
     * Example: a height of 280 with 10px padding on each side and 26 letters gives 10px per
     * letter. With no letters it gives 0.
     */
    private fun itemHeight() = if (items.isEmpty()) 0f else (height - paddingTop - paddingBottom).toFloat() / items.size

    override fun onDraw(canvas: Canvas) {
        val h = itemHeight()
        items.forEachIndexed { i, s ->
            paint.color = if (i == current) Color.parseColor("#FF8A00") else Color.GRAY
            canvas.drawText(s, width / 2f, paddingTop + h * i + (h - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isTouching = true
                // With paddingTop 10 and 10px slices, a y of 65 gives slice 5. coerceIn keeps
                // drags above or below the bar on the end letters.
                val i = ((event.y - paddingTop) / itemHeight()).toInt().coerceIn(0, items.size - 1)
                // A down always reports, even on the letter already highlighted.
                if (i != current || event.actionMasked == MotionEvent.ACTION_DOWN) { current = i; invalidate(); listener?.onSelectIndexItem(items[i]); positionListener?.invoke(items[i], i) }
            }
            else -> isTouching = false
        }
        // Returns true so the view keeps getting the rest of the gesture.
        return true
    }
}
