/*
 * A horizontal seek bar view that draws a track, a filled range between two pixel offsets, one
 * stretched thumb and a centred label, and reports the range as percentages. onMeasure turns the
 * stored percentages into pixel offsets, touch events move the offsets and write the percentages
 * back, and onDraw converts the offsets to percentages again for the listener. The percentage
 * fields are therefore the state that survives re-measuring, while the offsets are only meaningful
 * once mDistance has been set by a measure pass.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.SystemUtils
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.UIUtil

open class UpdateSeekBarView : View {
    /**
     * Filled segment, drawn from mOffsetLow to mOffsetHigh over the track.
     */
    private val hasScrollBarBg: Drawable by lazy {
        context.resources.getDrawable(R.drawable.seekbar_line_normal)
    }
    /**
     * Full-width track; its intrinsic size also sets the initial bar width and height in
     * initStyle.
     */
    private val notScrollBarBg: Drawable by lazy {
        context.resources.getDrawable(R.drawable.seekbar_line_slide)
    }
    /**
     * The only thumb drawable; its state switches between pressed and normal as touches begin and
     * end.
     */
    private val mThumbLow: Drawable by lazy {
        context.resources.getDrawable(R.drawable.switch_thumb_update)
    }
    private val textPaint: Paint = Paint()
    private var mBarChangeListener: OnSeekBarChangeListener? = null
    /**
     * Region code picked on ACTION_DOWN; each later ACTION_MOVE uses it to decide which offset to
     * drag.
     */
    private var mFlag = 0
    private var mScollBarWidth = 0
    private var mScollBarHeight = 0
    private var mThumbWidth = 0
    private var mThumbHeight = 0
    private var mThumbMarginTop = 0
    /**
     * Pixel x positions of the range ends, kept between mThumbWidth / 2 and mDistance +
     * mThumbWidth / 2.
     */
    private var mOffsetLow = 0.0
    private var mOffsetHigh = 0.0
    /**
     * Travel length in pixels, equal to the width minus one thumb width; it stays zero until the
     * first onMeasure.
     */
    private var mDistance = 0
    /**
     * Range ends as percentages from 0 to 100; onMeasure rebuilds the offsets from these values.
     */
    private var defaultScreenLow = 0.0
    /**
     * Set by the programmatic setters so that onDraw skips the listener; only an ACTION_DOWN with
     * a listener attached clears it.
     */
    private var isEdit = false
    private var defaultScreenHigh = 0.0

    /**
     * All three constructors apply the same text style and starting sizes, then initStyle replaces
     * the sizes with the drawables' intrinsic sizes.
     */
    constructor(context: Context) : super(context) {
        textPaint.color = getContext().resources.getColor(R.color.text_title_main)
        textPaint.textSize = SystemUtils.Dp2Px(getContext(), 14f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        mThumbWidth = 20
        mScollBarWidth = mThumbWidth * 15
        mThumbHeight = mThumbLow.intrinsicHeight
        mScollBarHeight = 100
        defaultScreenLow = 0.0
        defaultScreenHigh = 100.0
        initStyle()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        textPaint.color = getContext().resources.getColor(R.color.text_title_main)
        textPaint.textSize = SystemUtils.Dp2Px(getContext(), 14f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        mThumbWidth = 20
        mScollBarWidth = mThumbWidth * 15
        mThumbHeight = mThumbLow.intrinsicHeight
        mScollBarHeight = 100
        defaultScreenLow = 0.0
        defaultScreenHigh = 100.0
        initStyle()
    }

    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs
    ) {
        textPaint.color = getContext().resources.getColor(R.color.text_title_main)
        textPaint.textSize = SystemUtils.Dp2Px(getContext(), 14f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        mThumbWidth = 20
        mScollBarWidth = mThumbWidth * 15
        mThumbHeight = mThumbLow.intrinsicHeight
        mScollBarHeight = 100
        defaultScreenLow = 0.0
        defaultScreenHigh = 100.0
        initStyle()
    }

    /**
     * The thumb padding is zero dp, so the thumb width and height equal the drawable's intrinsic
     * size.
     */
    fun initStyle() {
        val res = getResources()
        mThumbLow.state = STATE_NORMAL
        mScollBarWidth = notScrollBarBg.intrinsicWidth
        mScollBarHeight = notScrollBarBg.intrinsicHeight
        val thumbPadding = UIUtil.dip2px(getContext(), 0.0)
        mThumbWidth = mThumbLow.intrinsicWidth + 2 * thumbPadding
        mThumbHeight = mThumbLow.intrinsicHeight + 2 * thumbPadding
    }

    /**
     * For a width of 300 and a thumb width of 20, mDistance is 280, and a low value of 50 percent
     * becomes 0.5 * 280 + 10 = 150 pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = measureWidth(widthMeasureSpec)
        mScollBarWidth = measuredWidth
        mOffsetHigh = (mScollBarWidth - mThumbWidth / 2).toDouble()
        mOffsetLow = (mThumbWidth / 2).toDouble()
        mDistance = mScollBarWidth - mThumbWidth
        mOffsetLow = formatDouble(defaultScreenLow / 100 * mDistance) + mThumbWidth / 2
        mOffsetHigh = formatDouble(defaultScreenHigh / 100 * mDistance) + mThumbWidth / 2
        // Height is the thumb height plus its top margin plus 2 pixels, whatever the height spec
        // asks for.
        setMeasuredDimension(measuredWidth, mThumbMarginTop + mThumbHeight + 2)
    }

    /**
     * Returns the spec size in every measure mode.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return specSize
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.EXACTLY) specSize else 100
    }

    /**
     * Draws the track, then the range, then the thumb and the label, and reports the current
     * percentages on every redraw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middleY = mThumbHeight / 2 + mThumbMarginTop
        val scollBarHalfHeight = mScollBarHeight / 2
        //画notScroll背景
        notScrollBarBg.setBounds(
            mThumbWidth / 2 + SystemUtils.Dp2Px(getContext(),2f),
            middleY - scollBarHalfHeight,
            mScollBarWidth - mThumbWidth / 2 - SystemUtils.Dp2Px(getContext(),2f),
            middleY - scollBarHalfHeight + mScollBarHeight
        )
        notScrollBarBg.draw(canvas)

        //画hasScroll背景
        hasScrollBarBg.setBounds(
            mOffsetLow.toInt(),
            middleY - scollBarHalfHeight,
            mOffsetHigh.toInt(),
            middleY - scollBarHalfHeight + mScollBarHeight
        )
        hasScrollBarBg.draw(canvas)

        //画左滑块
        mThumbLow.setBounds(
            0,
            mThumbMarginTop,
            (mOffsetLow + mThumbWidth / 2).toInt(),
            mThumbHeight + mThumbMarginTop
        )
        // The thumb bounds run from x = 0 to half a thumb past mOffsetLow, so the drawable is
        // stretched over the whole stretch left of the low end.
        mThumbLow.draw(canvas)

        //滑动百分比
        var barLowPercent: Double
        var barHighPercent: Double

        // This reverses the onMeasure mapping: (150 - 10) * 100 / 280 gives 50.0.
        barLowPercent = formatDouble(((mOffsetLow - mThumbWidth / 2) * 100) / mDistance)

        barHighPercent = formatDouble(((mOffsetHigh - mThumbWidth / 2) * 100) / mDistance)
        //回调进度数据
        if (mBarChangeListener != null && !isEdit) {
            // Because the listener is called from onDraw, it fires after every touch that calls
            // refresh, but not after setProgressLow or setProgressHigh.
            mBarChangeListener!!.onProgressChanged(this, barLowPercent, barHighPercent)
        }

        val text: String = getContext().getString(R.string.update_version_button)
        val bound = Rect()
        textPaint.getTextBounds(text, 0, text.length, bound)
        // Placing the baseline at height / 2 - bound.centerY() centres the text's glyph bounds
        // vertically in the view.
        canvas.drawText(
            text,
            (width / 2).toFloat(),
            (height / 2 - bound.centerY()).toFloat(),
            textPaint
        )
    }

    /**
     * Returns true for every action so that the view keeps receiving the MOVE and UP events of the
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (mBarChangeListener != null) {
                mBarChangeListener!!.onProgressBefore()
                isEdit = false
            }
            // The region is fixed at press time; moving the finger into a different region during
            // the gesture does not change which end is dragged.
            mFlag = getAreaFlag(event)
            if (mFlag == CLICK_ON_LOW) { //点在左滑块上
                mThumbLow.state = STATE_PRESSED
            } else if (mFlag == CLICK_ON_HIGH) {//点在右滑块上
            } else if (mFlag == CLICK_IN_LOW_AREA) {//点在左边的range区，但没在滑块
                mThumbLow.state = STATE_PRESSED
                // A tap clamps the low end into [mThumbWidth / 2, mDistance + mThumbWidth / 2] and
                // jumps it there, without moving the high end.
                mOffsetLow =
                    if (event.x < 0 ||
                        event.x <= mThumbWidth / 2
                    ) (mThumbWidth / 2).toDouble() else if (event.x > mScollBarWidth - mThumbWidth / 2) (mDistance + mThumbWidth / 2).toDouble() else formatDouble(
                        event.x.toDouble()
                    )
            } else if (mFlag == CLICK_IN_HIGH_AREA) {//点在右边的range区，但没在滑块
                mOffsetHigh = if (event.x >= mScollBarWidth - mThumbWidth / 2)
                    (mDistance + mThumbWidth / 2).toDouble()
                else
                    formatDouble(
                        event.x.toDouble()
                    )
            }
            refresh()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Dragging the low end past the high end pushes the high end along with it, so low
            // never ends up greater than high.
            if (mFlag == CLICK_ON_LOW) {
                if (event.x < 0 || event.x <= mThumbWidth / 2) {
                    mOffsetLow = (mThumbWidth / 2).toDouble()
                } else if (event.x >= mScollBarWidth - mThumbWidth / 2) {
                    mOffsetLow = (mDistance + mThumbWidth / 2).toDouble()
                    mOffsetHigh = mOffsetLow
                } else {
                    val offsetLow_temp = formatDouble(event.x.toDouble())
                    mOffsetLow = offsetLow_temp
                    if (mOffsetHigh - offsetLow_temp <= 0) {
                        mOffsetHigh =
                            if (offsetLow_temp <= mDistance + mThumbWidth / 2) offsetLow_temp else (mDistance + mThumbWidth / 2).toDouble()
                    }
                }
            } else if (mFlag == CLICK_ON_HIGH) {
                // Dragging the high end left of the minimum pulls both ends to the minimum;
                // crossing below the low end moves the low end down to match.
                if (event.x < mThumbWidth / 2) {
                    mOffsetHigh = (mThumbWidth / 2).toDouble()
                    mOffsetLow = ((mThumbWidth / 2).toDouble())
                } else if (event.x > mScollBarWidth - mThumbWidth / 2) {
                    mOffsetHigh = (mDistance + mThumbWidth / 2).toDouble()
                } else {
                    val offsetHigh_temp = formatDouble(event.x.toDouble())
                    mOffsetHigh = offsetHigh_temp
                    if (offsetHigh_temp - mOffsetLow <= 0) {
                        mOffsetLow =
                            if (offsetHigh_temp >= mThumbWidth / 2) offsetHigh_temp else (mThumbWidth / 2).toDouble()
                    }
                }
            }

            refresh()
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            mThumbLow.state = STATE_NORMAL
            if (mBarChangeListener != null) {
                mBarChangeListener!!.onProgressAfter()
            }
        }
        // Writes the offsets back as percentages so a later re-measure keeps the same range; the
        // guard avoids dividing by zero before layout.
        if (mDistance > 0) {
            defaultScreenLow = formatDouble(((mOffsetLow - mThumbWidth / 2) * 100) / mDistance)
            defaultScreenHigh = formatDouble(((mOffsetHigh - mThumbWidth / 2) * 100) / mDistance)
        }
        return true
    }

    /**
     * 获取当前点击的区域标识
     */
    fun getAreaFlag(event: MotionEvent): Int {
        // The checks run in order, so where the two thumb hit boxes overlap the low end wins.
        // Touches off the thumbs are split at the midpoint of the two offsets, and each side goes
        // to the nearer end.
        val bottom = mThumbMarginTop + mThumbHeight
        return if (event.y >= mThumbMarginTop && event.y <= bottom && event.x >= mOffsetLow - mThumbWidth / 2 && event.x <= mOffsetLow + mThumbWidth / 2) {
            CLICK_ON_LOW
        } else if (event.y >= mThumbMarginTop && event.y <= bottom && event.x >= mOffsetHigh - mThumbWidth / 2 && event.x <= mOffsetHigh + mThumbWidth / 2) {
            CLICK_ON_HIGH
        } else if (event.y >= mThumbMarginTop && event.y <= bottom && (event.x >= 0 && event.x < mOffsetLow - mThumbWidth / 2 || event.x > mOffsetLow + mThumbWidth / 2 && event.x <= (mOffsetHigh + mOffsetLow) / 2)) {
            CLICK_IN_LOW_AREA
        } else if (event.y >= mThumbMarginTop && event.y <= bottom && (event.x > (mOffsetHigh + mOffsetLow) / 2 && event.x < mOffsetHigh - mThumbWidth / 2 || event.x > mOffsetHigh + mThumbWidth / 2 && event.x <= mScollBarWidth)) {
            CLICK_IN_HIGH_AREA
        } else if (event.x >= 0 && event.x <= mScollBarWidth && event.y >= mThumbMarginTop && event.y <= bottom) {
            CLICK_INVAILD
        } else CLICK_OUT_AREA
    }

    private fun refresh() {
        invalidate()
    }

    //设置预设左侧进度值
    fun setProgressLow(progressLow: Double) {
        // Before the first measure, mDistance is 0 and the offset becomes mThumbWidth / 2, but
        // onMeasure later rebuilds the offset from defaultScreenLow.
        defaultScreenLow = (progressLow)
        mOffsetLow =
            formatDouble(((defaultScreenLow) / 100 * mDistance).toDouble()) + mThumbWidth / 2
        isEdit = true
        refresh()
    }

    //设置预设右侧进度值
    fun setProgressHigh(progressHigh: Double) {
        defaultScreenHigh = progressHigh
        mOffsetHigh =
            formatDouble(((defaultScreenHigh) / 100 * mDistance).toDouble()) + mThumbWidth / 2
        isEdit = true
        refresh()
    }

    /**
     * Passing null removes the listener; while none is set, ACTION_DOWN does not clear isEdit.
     */
    fun setOnSeekBarChangeListener(mListener: OnSeekBarChangeListener?) {
        this.mBarChangeListener = mListener
    }

    /**
     * Progress values are percentages rounded to two decimals; onProgressBefore runs on
     * ACTION_DOWN and onProgressAfter on ACTION_UP or ACTION_CANCEL.
     */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(
            seekBar: UpdateSeekBarView?,
            progressLow: Double,
            progressHigh: Double
        )

        //按下时回调
        fun onProgressBefore()

        //抬起时回调
        fun onProgressAfter()
    }

    companion object {
        private val TAG: String = "SeekBarPressure"

        private const val CLICK_INVAILD = 0
        private const val CLICK_ON_LOW = 1 //点位置在左滑块上
        private const val CLICK_ON_HIGH = 2 //点位置在右滑块上
        private const val CLICK_IN_LOW_AREA = 3 //点位置在左range
        private const val CLICK_IN_HIGH_AREA = 4 //点位置在右range
        private const val CLICK_OUT_AREA = 5

        /**
         * Rounds half-up to two decimals through the exact binary value of the double, so 33.3333
         * becomes 33.33.
         */
        fun formatDouble(pDouble: Double): Double {
            val bg = BigDecimal(pDouble)
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }


        /**
         * The pressed state also includes window focus; STATE_NORMAL is the empty set, which
         * clears both.
         */
        private val STATE_PRESSED = intArrayOf(
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused
        )
        private val STATE_NORMAL = intArrayOf()
    }
}
