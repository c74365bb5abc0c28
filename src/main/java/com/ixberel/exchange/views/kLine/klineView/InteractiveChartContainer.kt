/*
 * Routes each touch event through its own down, move and up handling first, then to a
 * ScaleGestureDetector and a GestureDetector whose callbacks this class implements. Horizontal
 * drags and flings change chartScroll, clamped by the overridden scrollTo, and computeScroll
 * advances a running fling frame by frame. Pinches change barScale, which also backs getScaleX and
 * setScaleX, while a touch that starts inside the right axisWidth pixels turns vertical drags into
 * yStretch changes. Subclasses supply maxScroll, axisWidth and the selection, y-scale and edge
 * callbacks, and read these fields when drawing.
 */
package com.ixberel.exchange.views.kLine.klineView

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.OverScroller

/**
 * Touch layer of the k-line chart: horizontal scroll and fling, pinch zoom (scaleX), long-press
 * selection and dragging the price axis. The scroll is the chart's own value, so child layers stay put.
 */
abstract class InteractiveChartContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    /** NONE: the price range follows the visible bars; AUTO: the user has stretched it on the price axis. */
    enum class YScaleMode { NONE, AUTO }

    /** Pixels scrolled back from the newest bar. */
    var chartScroll = 0
    /**
     * Horizontal zoom factor. onScale keeps it in 0.3..3, while setScaleX stores any value
     * unclamped.
     */
    var barScale = 1f
    var yScaleMode = YScaleMode.NONE
    /**
     * Price-range factor, kept in 0.2..5. Only an axis drag in onScroll changes it here.
     */
    var yStretch = 1f
    /**
     * While true, single-pointer moves go to onSelect, and onScroll and onFling do nothing. Only
     * onLongPress sets it in this class.
     */
    var longPressing = false
    /**
     * Set at ACTION_DOWN when the touch starts over the price axis, and cleared on up or cancel.
     */
    private var axisDrag = false
    private val gestureDetector = GestureDetector(context, this)
    private val scaleDetector = ScaleGestureDetector(context, this)
    private val scroller = OverScroller(context)

    abstract val maxScroll: Int
    abstract val axisWidth: Float
    abstract fun onSelect(e: MotionEvent)
    abstract fun onYScaleChanged(mode: YScaleMode, manual: Boolean)
    abstract fun onScrollEdge(left: Boolean)
    open fun onTouchDown() {}
    open fun onTouchUp() {}

    init {
        // A ViewGroup skips onDraw by default, so this is needed for the chart's drawing to run.
        setWillNotDraw(false)
    }

    override fun getScaleX(): Float = barScale

    override fun setScaleX(scaleX: Float) {
        barScale = scaleX
        invalidate()
    }

    override fun scrollTo(x: Int, y: Int) {
        // Clamps to 0..maxScroll without calling super, so the view's own scrollX stays 0. If
        // maxScroll is negative, say -50, the range becomes 0..0 and the result is 0, instead of
        // coerceIn throwing on an empty range.
        chartScroll = x.coerceIn(0, maxOf(0, maxScroll))
        invalidate()
    }

    override fun computeScroll() {
        // Returns true while a fling is still moving. Each frame posts the next one until the
        // scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // For example, with width 1080 and axisWidth 120, a touch at x > 960 starts an
                // axis drag.
                axisDrag = event.x > width - axisWidth
                onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> if (longPressing && event.pointerCount == 1) onSelect(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                axisDrag = false
                onTouchUp()
            }
        }
        // Both detectors see every event after the handling above. Returning true keeps the rest
        // of the gesture coming to this view.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Stops a running fling, so a new touch grabs the chart where it is.
        if (!scroller.isFinished) scroller.forceFinished(true)
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Skipped during a pinch, so two fingers do not also pan the chart.
        if (longPressing || scaleDetector.isInProgress) return false
        if (axisDrag) {
            // Dragging the price axis down stretches the range, dragging it up squeezes it.
            yStretch = (yStretch * (1 - distanceY / height)).coerceIn(0.2f, 5f)
            // The callback fires only on the switch into AUTO, with manual = true, not on every
            // drag step.
            if (yScaleMode != YScaleMode.AUTO) {
                yScaleMode = YScaleMode.AUTO
                onYScaleChanged(YScaleMode.AUTO, true)
            }
            invalidate()
            return true
        }
        // Moving the finger right gives a negative distanceX and moves toward older bars. For
        // example, chartScroll 100 with a 30 px drag to the right becomes 130.
        scrollTo(chartScroll - distanceX.toInt(), 0)
        // true means the oldest end and false the newest. The callback repeats on every scroll
        // step while the chart sits at an edge.
        if (chartScroll >= maxScroll) onScrollEdge(true) else if (chartScroll == 0) onScrollEdge(false)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        longPressing = true
        onSelect(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (longPressing || axisDrag) return false
        // A positive velocityX (finger moving right) raises currX, matching the scroll direction.
        // The limits are the same 0..max(0, maxScroll) as scrollTo.
        scroller.fling(chartScroll, 0, velocityX.toInt(), 0, 0, maxOf(0, maxScroll), 0, 0)
        postInvalidateOnAnimation()
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // For example, 2.8 × 1.2 = 3.36 is cut to 3.
        barScale = (barScale * detector.scaleFactor).coerceIn(0.3f, 3f)
        invalidate()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}
}
