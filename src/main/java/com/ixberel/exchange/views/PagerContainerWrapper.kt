/*
 * A LinearLayout around a direct ViewPager2 child that steers whether its parent may intercept
 * each touch gesture. On ACTION_DOWN it records the start point and leaves the parent free to
 * intercept. On ACTION_MOVE it blocks the parent for drags along the pager's axis, unless the drag
 * runs past the first or last page. It releases the parent for drags across that axis, and on UP
 * or CANCEL. It always returns the default intercept result, so it only steers the parent and
 * never consumes events itself.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PagerContainerWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private var viewPager: ViewPager2? = null

    /**
     * Because this is true, ACTION_DOWN passes false to requestDisallowInterceptTouchEvent,
     * leaving the parent free to intercept.
     */
    private val allowParentIntercept=true


    /**
     * onFinishInflate is the only place viewPager is set, so this wrapper must be inflated from
     * XML. Only direct children are searched, and the first ViewPager2 wins.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // find child ViewPager2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the pager's user input is disabled, the parent's interception is left untouched.
        if (viewPager!!.isUserInputEnabled) {
            // with a single page there is nothing to hand over to the parent
            if (viewPager?.adapter == null || viewPager?.adapter!!.itemCount > 1) {
                if (ev.action != MotionEvent.ACTION_DOWN) {
                    if (ev.action == MotionEvent.ACTION_UP) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (ev.action == MotionEvent.ACTION_MOVE) {

                        val x = ev.x.toInt()
                        val y = ev.y.toInt()

                        // lastTouch is set only on ACTION_DOWN, so dx and dy measure distance from
                        // the gesture start. For example, a down at (100,200) and a move to
                        // (130,210) give dx 30 and dy 10, which counts as a horizontal drag.
                        val dx: Int = abs(x - lastTouchX)
                        val dy: Int = abs(y - lastTouchY)

                        if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                            if (viewPager?.adapter != null) {
                                val pageIndex = viewPager?.currentItem
                                val totalCount = viewPager?.adapter!!.itemCount

                                // When dx equals dy, neither branch runs and the previous disallow
                                // state stays.
                                if (dy > dx) {
                                    // scroll vertical
                                    if (pageIndex != null && pageIndex == 0 && y - lastTouchY > 0) {
                                        // reach top and continue moving down
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else if (pageIndex != null && pageIndex == totalCount - 1 && y - lastTouchY < 0) {
                                        // reach bottom and continue moving up
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else {
                                        // On a middle page, or at an edge while dragging inward,
                                        // the pager keeps the vertical drag.
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    }
                                } else if (dx > dy) {
                                    // scroll horizontal
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        } else {
                            // ORIENTATION_HORIZONTAL
                            if ((viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL)) {
                                if (viewPager?.adapter != null) {
                                    if (dx > dy) {
                                        // scroll horizontal
                                        val pageIndex = viewPager?.currentItem
                                        val totalCount = viewPager?.adapter!!.itemCount

                                        // For example, on page 0 with the finger moving right, x -
                                        // lastTouchX is positive, so the parent may take the
                                        // swipe.
                                        if (pageIndex != null && pageIndex == 0 && x - lastTouchX > 0) {
                                            // reach left and continue moving right
                                            parent.requestDisallowInterceptTouchEvent(false)
                                        } else if (pageIndex != null && pageIndex == totalCount - 1 && x - lastTouchX < 0) {
                                            // reach right and continue moving left
                                            parent.requestDisallowInterceptTouchEvent(false)
                                        } else {
                                            // the ViewPager2 keeps the swipe
                                            parent.requestDisallowInterceptTouchEvent(true)
                                        }
                                    }
                                    else if (dy > dx) {
                                        // scroll vertical
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                            }
                        }
                    } else if (ev.action == MotionEvent.ACTION_CANCEL) {
                        // A cancelled gesture always releases the parent.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // remember where the gesture started
                    lastTouchX = ev.x.toInt()
                    lastTouchY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
                }
            }
        }
        // Returning the superclass result means this wrapper never takes the gesture for itself.
        return super.onInterceptTouchEvent(ev)
    }
}
