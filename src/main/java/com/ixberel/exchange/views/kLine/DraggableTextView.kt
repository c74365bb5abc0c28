/*
 * Text view the user can drag with a finger, moved by changing its translation rather than its
 * layout position.
 */
package com.ixberel.exchange.views.kLine

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class DraggableTextView : AppCompatTextView {
    var lastTouchX = 0f
    var lastTouchY = 0f

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        // Raw screen coordinates stay fixed while the view itself moves, so each move adds the
        // finger's change since the previous event without the new offset feeding back.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                translationX += dx
                translationY += dy
            }
        }
        lastTouchX = x
        lastTouchY = y
        // Every touch event is consumed and super is never called, so the base TextView touch
        // handling does not run.
        return true
    }
}
