/*
 * Lays out radio buttons in wrapping rows when horizontal, or in wrapping columns when vertical,
 * instead of in a single line. onMeasure measures each child, works out its rectangle and stores
 * it in childRects, and onLayout only replays those stored rectangles, so a measure pass must
 * cover every child before layout. Only the wrapping axis is computed from content; the other axis
 * takes the spec size.
 */
package com.ixberel.exchange.baseui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

class MultiLineRadioGroup(context: Context, attr: AttributeSet?) : RadioGroup(context, attr) {
    /**
     * Keyed by child view and cleared at the start of each measure pass, so onLayout sees only the
     * positions from the latest measurement.
     */
    private val childRects = HashMap<View, Rect>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Throws if a child has no stored rectangle, for example one added after the last
            // onMeasure.
            val rect = childRects[child]!!

            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var selfWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var selfHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        when (orientation) {
            HORIZONTAL -> {
                selfHeight = View.MeasureSpec.getSize(heightMeasureSpec)
                // Right edge a row may reach; a child whose right edge would pass it starts a new
                // row.
                val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec) - paddingRight
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                    maxWidth - paddingLeft,
                    View.MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    selfHeight - paddingBottom - paddingTop,
                    View.MeasureSpec.getMode(heightMeasureSpec)
                )
                var offsetX = paddingLeft
                var offsetY = paddingTop
                childRects.clear()
                var deltaY = 0
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    measureChild(child, childWidthSpec, childHeightSpec)
                    // deltaY tracks the tallest child seen in the current row, which becomes the
                    // step down to the next row.
                    deltaY = Math.max(deltaY.toDouble(), child.measuredHeight.toDouble()).toInt()
                    var right = offsetX + child.measuredWidth
                    // Example: with paddingLeft 10, maxWidth 300 and children 120 wide, the first
                    // goes at 10..130 and the second at 130..250; the third would end at 370, so
                    // it wraps to 10..130 on the next row.
                    if (right > maxWidth) {
                        offsetX = paddingLeft
                        offsetY += deltaY
                        right = offsetX + child.measuredWidth
                        // The new row's height restarts from the child that opened it.
                        deltaY = child.measuredHeight
                    }
                    val bottom = offsetY + child.measuredHeight
                    childRects[child] = Rect(offsetX, offsetY, right, bottom)
                    offsetX = right
                }
                // Top of the last row plus its tallest child plus bottom padding; with no children
                // this is paddingTop + paddingBottom.
                var measuredHeight = offsetY + deltaY + paddingBottom

                // EXACTLY forces the spec size, AT_MOST caps the content height at it, and
                // UNSPECIFIED keeps the content height.
                when (View.MeasureSpec.getMode(heightMeasureSpec)) {
                    View.MeasureSpec.EXACTLY -> measuredHeight = selfHeight
                    View.MeasureSpec.AT_MOST -> measuredHeight =
                        Math.min(measuredHeight.toDouble(), selfHeight.toDouble()).toInt()

                    View.MeasureSpec.UNSPECIFIED -> {}
                }
                selfHeight = measuredHeight
            }

            VERTICAL -> {
                selfWidth = View.MeasureSpec.getSize(widthMeasureSpec)
                // Mirror of the horizontal case: a column wraps when a child's bottom would pass
                // maxHeight, and deltaX holds the widest child of the current column.
                val maxHeight = View.MeasureSpec.getSize(heightMeasureSpec) - paddingBottom
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                    selfWidth - paddingLeft - paddingRight,
                    View.MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    maxHeight - paddingTop,
                    View.MeasureSpec.getMode(heightMeasureSpec)
                )
                var offsetX = paddingLeft
                var offsetY = paddingTop
                childRects.clear()
                var deltaX = 0
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    measureChild(child, childWidthSpec, childHeightSpec)
                    deltaX = Math.max(deltaX.toDouble(), child.measuredWidth.toDouble()).toInt()
                    var bottom = offsetY + child.measuredHeight
                    if (bottom > maxHeight) {
                        offsetY = paddingTop
                        offsetX += deltaX
                        bottom = offsetY + child.measuredHeight
                        deltaX = child.measuredWidth
                    }
                    val right = offsetX + child.measuredWidth
                    childRects[child] = Rect(offsetX, offsetY, right, bottom)
                    offsetY = bottom

                }
                // Left edge of the last column plus its widest child plus right padding, then
                // bounded by the width spec mode in the same way as the height above.
                var measuredWidth = offsetX + deltaX + paddingRight
                when (View.MeasureSpec.getMode(widthMeasureSpec)) {
                    View.MeasureSpec.EXACTLY -> measuredWidth = selfWidth
                        View.MeasureSpec.AT_MOST -> measuredWidth =
                            Math.min(measuredWidth.toDouble(), selfWidth.toDouble()).toInt()

                    View.MeasureSpec.UNSPECIFIED -> {}

                }
                selfWidth = measuredWidth
            }
        }
        // Horizontal mode keeps the width spec size and vertical mode keeps the height spec size;
        // only the wrapping dimension was recomputed.
        setMeasuredDimension(selfWidth, selfHeight)
    }

}
