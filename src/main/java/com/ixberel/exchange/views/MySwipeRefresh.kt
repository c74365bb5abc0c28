/*
 * Pull-to-refresh layout that decides, for each gesture, whether its parent, itself or a child
 * handles horizontal drags. dispatchTouchEvent claims the gesture on down and releases the parent
 * when horizontal movement exceeds vertical, until a vertical move sets beginScrolll.
 * onInterceptTouchEvent stops intercepting as soon as horizontal movement exceeds half the
 * vertical, so a child keeps the drag. finishRefresh stops the refresh at once.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefresh : SwipeRefreshLayout {
    private var startY = 0f
    private var startX = 0f
    /**
     * Once true, interception stays off until the next down, up or cancel.
     */
    private var mIsVpInDrag = false
    private var beginScrolll = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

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
                // Ratio 1 here: dx 10 with dy 15 counts as vertical, sets beginScrolll and keeps
                // the parent out for the rest of the gesture.
                if (Math.abs(xEnd - startX) > Math.abs(yEnd - startY.toInt())) {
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
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                mIsVpInDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (mIsVpInDrag) {
                    return false
                }
                // Ratio 0.5 here: the same dx 10 and dy 15 gives 10 > 7.5, so the child keeps the
                // drag and this layout does not intercept it, even though dispatchTouchEvent
                // treated the move as vertical.
                if (Math.abs(ev.x - startX) > Math.abs(ev.y - startY) * .5) {
                    mIsVpInDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> mIsVpInDrag = false
            MotionEvent.ACTION_CANCEL -> mIsVpInDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Clears isRefreshing immediately, which hides the refresh indicator.
     */
    fun finishRefresh(delay: Long) {
        isRefreshing = false
    }

}
