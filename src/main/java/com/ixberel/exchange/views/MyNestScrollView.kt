/*
 * Vertical scroll container that decides, for each gesture, whether its parent or its children get
 * horizontal drags. dispatchTouchEvent claims the gesture from the parent on down and hands it
 * back if the moves are mostly horizontal. Once a vertical move is seen, beginScrolll keeps the
 * claim until up or cancel. Separately, onInterceptTouchEvent sets mIsVpInDrag so this view stops
 * stealing a mostly horizontal drag from a child. Both methods measure from startX and startY,
 * which are reset on each down.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class MyNestScrollView : NestedScrollView {
    private var startY = 0f
    private var startX = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    /**
     * Set once onInterceptTouchEvent judges the gesture horizontal. Until the next down, up or
     * cancel, that method returns false without measuring again.
     */
    private var mIsVpInDrag = false
    private var beginScrolll = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val xEnd = ev.x.toInt()
                val yEnd = ev.y.toInt()

                // Horizontal wins only if it exceeds 1.2 times the vertical distance. With dx 30
                // and dy 20, 30 > 24, so the parent is released; with dx 20 and dy 20 the move
                // counts as vertical and sets beginScrolll.
                if (abs(xEnd - startX) > abs(yEnd - startY.toInt()) * 1.2) {
                    // After any vertical move in this gesture, later horizontal moves no longer
                    // release the parent.
                    if (!beginScrolll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    beginScrolll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            }
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsVpInDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (mIsVpInDrag) {
                    return false
                }
                val endY = ev.y
                val endX = ev.x
                // Uses the same 1.2 ratio. A horizontal drag leaves the gesture to the child, so a
                // sideways-scrolling child keeps it.
                if (Math.abs(endX - startX) > Math.abs(endY - startY) * 1.2) {
                    mIsVpInDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsVpInDrag = false
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
}
