/*
 * Draws a horizontal range bar with two thumbs. Each thumb's position is kept as the pixel offset
 * of its center (mOffsetLow, mOffsetHigh) and reported as a percentage from 0 to 100. onMeasure
 * turns the stored percentages defaultScreenLow and defaultScreenHigh into offsets, onTouchEvent
 * moves the offsets from touch x and writes the percentages back, and onDraw paints the track, the
 * span between the thumbs and the thumbs. A listener gets onProgressBefore on touch down,
 * onProgressChanged from each draw, and onProgressAfter on up or cancel.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.math.BigDecimal

class CopySeekBarView : View {
    private var mOffsetHigh = 0.0
    private var mOffsetLow = 0.0
    /**
     * Usable travel of a thumb center in pixels, which is the width minus one thumb width; a
     * percentage p maps to offset p / 100 * mDistance + mThumbWidth / 2.
     */
    private var mDistance = 0
    private var mBarChangeListener: OnSeekBarChangeListener? = null
    private val hasScrollBarBg by lazy {
        context.resources.getDrawable(R.drawable.bg_seekbar_checked_svg)
    }
    private val notScrollBarBg by lazy {
        context.resources.getDrawable(R.drawable.bg_seekbar_svg)
    }
    private val mThumbLow by lazy {
        context.resources.getDrawable(R.drawable.ic_seekbar_svg)
    }
    private val mThumbHigh by lazy {
        context.resources.getDrawable(R.drawable.ic_seekbar_svg)
    }
    /**
     * Area code from getAreaFlag at touch down; only CLICK_ON_LOW and CLICK_ON_HIGH let later
     * ACTION_MOVE events drag a thumb.
     */
    private var mFlag = 0
    /**
     * Set by setProgressLow and setProgressHigh to stop onDraw from calling onProgressChanged; it
     * is cleared on touch down, but only while a listener is set.
     */
    private var isEdit = false
    private var mScollBarWidth = 300

    private var mScollBarHeight = 100

    private var mThumbWidth = 20

    private var mThumbHeight = 56
    private val mThumbMarginTop = 10


    private var defaultScreenLow = 0.0

    private var defaultScreenHigh = 100.0

    constructor(context: Context) : super(context) {
        initStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs) {
        initStyle()
    }

    fun initStyle() {
        mThumbLow.state = STATE_NORMAL
        mThumbHigh.state = STATE_NORMAL
        // Track size starts from the unchecked background's intrinsic size; onMeasure later
        // replaces the width with the measured width.
        mScollBarWidth = notScrollBarBg.intrinsicWidth
        mScollBarHeight = notScrollBarBg.intrinsicHeight
        // The thumb will enlarge for 2 dp

        val thumbEnlarge = UIUtil.dip2px(context, 2.0)
        mThumbWidth = mThumbLow.intrinsicWidth + thumbEnlarge

        mThumbHeight = mThumbLow.intrinsicHeight + thumbEnlarge
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mScollBarWidth = measureWidth(widthMeasureSpec)
        mOffsetHigh = (mScollBarWidth - mThumbWidth / 2).toDouble()
        mOffsetLow = (mThumbWidth / 2).toDouble()
        mDistance = mScollBarWidth - mThumbWidth
        // Replaces the offsets set just above with values from the stored percentages. For
        // example, width 300 and thumb width 20 give mDistance 280, and 50 percent gives 140 + 10
        // = 150; mThumbWidth / 2 is integer division, so a 21 px thumb adds 10.
        mOffsetLow = (defaultScreenLow / 100 * mDistance).formatDouble() + mThumbWidth / 2
        mOffsetHigh = (defaultScreenHigh / 100 * mDistance).formatDouble() + mThumbWidth / 2
        // Width is the spec size whatever its mode; height fits the thumb, its top margin and 2
        // extra pixels.
        setMeasuredDimension(mScollBarWidth, mThumbHeight + mThumbMarginTop + 2)
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specSize = MeasureSpec.getSize(measureSpec)
        return specSize
    }

    private fun measureHeight(measureSpec: Int): Int {
        var result = 100
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = specSize
        if (specMode != MeasureSpec.EXACTLY) {
            result = 100
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track is centered on the thumb's vertical center: with margin 10, thumb height 56
        // and track height 8, centerY is 38 and the track spans 34 to 42.
        val centerY = mThumbMarginTop + mThumbHeight / 2
        val top = centerY - mScollBarHeight / 2
        val bottom = top + mScollBarHeight


        // The full track runs between the extreme thumb centers, and the checked background covers
        // only the part between the two thumbs; thumbs are drawn last so they sit on top.
        notScrollBarBg.setBounds(mThumbWidth / 2, top, mScollBarWidth - mThumbWidth / 2, bottom)
        notScrollBarBg.draw(canvas)
        hasScrollBarBg.setBounds(mOffsetLow.toInt(), top, mOffsetHigh.toInt(), bottom)
        hasScrollBarBg.draw(canvas)
        mThumbLow.setBounds(
            (mOffsetLow - mThumbWidth / 2).toInt(),
            mThumbMarginTop,
            (mOffsetLow + mThumbWidth / 2).toInt(),
            mThumbMarginTop + mThumbHeight
        )
        mThumbLow.draw(canvas)
        mThumbHigh.setBounds(
            (mOffsetHigh - mThumbWidth / 2).toInt(),
            mThumbMarginTop,
            (mOffsetHigh + mThumbWidth / 2).toInt(),
            mThumbMarginTop + mThumbHeight
        )
        mThumbHigh.draw(canvas)
        // Inverse of the onMeasure mapping: offset 150 with thumb width 20 and mDistance 280 gives
        // (150 - 10) * 100 / 280 = 50.0.
        val progressLow = ((mOffsetLow - mThumbWidth / 2) * 100 / mDistance).formatDouble()
        val progressHigh = ((mOffsetHigh - mThumbWidth / 2) * 100 / mDistance).formatDouble()
        // The listener hears onProgressChanged from every draw, not only from touches, so any
        // redraw while not editing reports the current range.
        if (mBarChangeListener != null) {
            if (!isEdit) {
                mBarChangeListener!!.onProgressChanged(this, progressLow, progressHigh)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mBarChangeListener != null) {
                    mBarChangeListener!!.onProgressBefore()
                    isEdit = false
                }
                mFlag = getAreaFlag(event)
                when (mFlag) {
                    CLICK_ON_LOW -> {
                        mThumbLow.state = STATE_PRESSED
                    }
                    CLICK_ON_HIGH -> {
                        mThumbHigh.state = STATE_PRESSED
                    }
                    CLICK_IN_LOW_AREA -> {
                        mThumbLow.state = STATE_PRESSED
                        // A tap in the low area jumps the low thumb's center to the tap x, clamped
                        // to both ends of travel; the high thumb does not move.
                        mOffsetLow = if (event.x < 0 || event.x <= mThumbWidth / 2) {
                            (mThumbWidth / 2).toDouble()
                        } else if (event.x > mScollBarWidth - mThumbWidth / 2) {
                            (mDistance + mThumbWidth / 2).toDouble()
                        } else {
                            event.x.toDouble().formatDouble()
                        }
                    }
                    CLICK_IN_HIGH_AREA -> {
                        mThumbHigh.state = STATE_PRESSED
                        // The high thumb is clamped only at the right end, since the high area
                        // lies right of the midpoint between the thumbs.
                        mOffsetHigh = if (event.x >= mScollBarWidth - mThumbWidth / 2) {
                            (mDistance + mThumbWidth / 2).toDouble()
                        } else {
                            event.x.toDouble().formatDouble()
                        }
                    }
                }
                refresh()
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging the low thumb past the high thumb pushes the high thumb along, so low
                // never exceeds high; past the right end both sit at the end.
                if (mFlag == CLICK_ON_LOW) {
                    if (event.x < 0 || event.x <= mThumbWidth / 2) {
                        mOffsetLow = (mThumbWidth / 2).toDouble()
                    } else if (event.x >= mScollBarWidth - mThumbWidth / 2) {
                        mOffsetLow = (mDistance + mThumbWidth / 2).toDouble()
                        mOffsetHigh = mOffsetLow
                    } else {
                        mOffsetLow = event.x.toDouble().formatDouble()
                        if (mOffsetHigh - mOffsetLow <= 0) {
                            mOffsetHigh = if (mOffsetLow <= mDistance + mThumbWidth / 2) {
                                mOffsetLow
                            } else {
                                (mDistance + mThumbWidth / 2).toDouble()
                            }
                        }
                    }
                } else if (mFlag == CLICK_ON_HIGH) {
                    // Mirror of the low case: dragging left of the start puts both thumbs at the
                    // start, and crossing below the low thumb pulls it down to match.
                    if (event.x < mThumbWidth / 2) {
                        mOffsetLow = (mThumbWidth / 2).toDouble()
                        mOffsetHigh = mOffsetLow
                    } else if (event.x > mScollBarWidth - mThumbWidth / 2) {
                        mOffsetHigh = (mDistance + mThumbWidth / 2).toDouble()
                    } else {
                        mOffsetHigh = event.x.toDouble().formatDouble()
                        if (mOffsetHigh - mOffsetLow <= 0) {
                            mOffsetLow =
                                if (mOffsetHigh >= mThumbWidth / 2) {
                                mOffsetHigh
                            } else {
                                (mThumbWidth / 2).toDouble()
                            }
                        }
                    }
                }
                refresh()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only the drawable states are reset here; no redraw is requested.
                mThumbLow.state = STATE_NORMAL
                mThumbHigh.state = STATE_NORMAL
                mBarChangeListener?.onProgressAfter()
            }
        }
        // Keep the stored percentages in step with the thumbs so a later measure keeps them.
        defaultScreenLow = ((mOffsetLow - mThumbWidth / 2) * 100 / mDistance).formatDouble()
        defaultScreenHigh = ((mOffsetHigh - mThumbWidth / 2) * 100 / mDistance).formatDouble()
        // Returning true claims every event, so the view keeps getting the later MOVE and UP
        // events of the gesture.
        return true
    }

    /**
     * 获得点击的区域 ，点击左边按钮，右边按钮，左边区域，右边区域，无效区域
     *
     * @param event 点击事件
     * @return 点击区域标志
     */
    fun getAreaFlag(event: MotionEvent): Int {
        val top = mThumbMarginTop
        val bottom = mThumbMarginTop + mThumbHeight
        // Checks run in order, so where the thumbs overlap the low thumb wins. Example with low
        // 100, high 200 and thumb 20: x 140 is left of midpoint 150 and gives CLICK_IN_LOW_AREA,
        // while x 160 gives CLICK_IN_HIGH_AREA.
        return when {
            event.y in top.toFloat()..bottom.toFloat() && event.x >= mOffsetLow - mThumbWidth / 2 && event.x <= mOffsetLow + mThumbWidth / 2 -> CLICK_ON_LOW

            event.y in top.toFloat()..bottom.toFloat() && event.x >= mOffsetHigh - mThumbWidth / 2 && event.x <= mOffsetHigh + mThumbWidth / 2 -> CLICK_ON_HIGH

            event.y in top.toFloat()..bottom.toFloat() && event.x >= 0F && event.x < mOffsetLow - mThumbWidth / 2 -> CLICK_IN_LOW_AREA
            event.y in top.toFloat()..bottom.toFloat() && event.x > mOffsetLow + mThumbWidth / 2 && event.x <= (mOffsetHigh + mOffsetLow) / 2 -> CLICK_IN_LOW_AREA

            event.y in top.toFloat()..bottom.toFloat() && event.x > (mOffsetHigh + mOffsetLow) / 2 && event.x < mOffsetHigh - mThumbWidth / 2 -> CLICK_IN_HIGH_AREA
            event.y in top.toFloat()..bottom.toFloat() && event.x > mOffsetHigh + mThumbWidth / 2 && event.x <= mScollBarWidth -> CLICK_IN_HIGH_AREA

            // Any other point inside the band and the bar width gives CLICK_INVAILD, which touch
            // down does not act on.
            event.x in 0F..mScollBarWidth.toFloat() && event.y in top.toFloat()..bottom.toFloat() -> CLICK_INVAILD
            else -> CLICK_OUT_AREA
        }
    }

    private fun refresh() {
       invalidate()
    }

    fun setProgressLow(progressLow: Double) {
        defaultScreenLow = progressLow
        // Before the first measure mDistance is 0, so the offset is just half a thumb width;
        // onMeasure later rebuilds it from defaultScreenLow.
        mOffsetLow = (progressLow / 100 * mDistance).formatDouble() + mThumbWidth / 2
        isEdit = true
        refresh()
    }

    fun setProgressHigh(progressHigh: Double) {
        defaultScreenHigh = progressHigh
        mOffsetHigh = (progressHigh / 100 * mDistance).formatDouble() + mThumbWidth / 2
        isEdit = true
        refresh()
    }

    fun setOnSeekBarChangeListener(mListener: OnSeekBarChangeListener?) {
        mBarChangeListener = mListener
    }

    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: CopySeekBarView?, progressLow: Double, progressHigh: Double)
        fun onProgressBefore()
        fun onProgressAfter()
    }

    companion object {
        private const val TAG = "SeekBarPressure"
        /**
         * Drawable state sets for the thumbs: empty when normal, pressed plus window-focused while
         * touched.
         */
        private val STATE_NORMAL = intArrayOf()
        private val STATE_PRESSED = intArrayOf(
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused
        )
        private const val CLICK_INVAILD = 0
        private const val CLICK_ON_LOW = 1
        private const val CLICK_ON_HIGH = 2
        private const val CLICK_IN_LOW_AREA = 3
        private const val CLICK_IN_HIGH_AREA = 4
        private const val CLICK_OUT_AREA = 5

        /**
         * Rounds to two decimals, half up, so 0.125 becomes 0.13; all offsets and percentages pass
         * through it.
         */
        fun Double.formatDouble(): Double {
            val bd = BigDecimal(this)
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }


}
