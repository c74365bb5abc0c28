/*
 * Draws a fixed-height horizontal price marker: a dashed line across the view's vertical middle, a
 * bordered price label on the left and a filled price tag on the right, all showing the same text.
 * A caller places the view with setPrice, which stores the text and moves the view so its center
 * lands on a given y. getCenterY, getEditPriceRect and isTouchOnLine then report that position
 * back. onDraw recomputes textLeft on each pass, so the tag rectangle only holds real values after
 * a draw. Touches on the right tag reach the gesture detector only for a logged-in user, and a tap
 * or long press flips a selected flag that is passed to the registered listener.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderPriceLine : Hilt_OrderPriceLine,GestureDetector.OnGestureListener {

    private  var linePaint = Paint()
    private  var textPaint = Paint()
    private  var labelPaint = Paint()
    private  var dashPaint = Paint()
    private  var bgPaint = Paint()
    /**
     * Starts at 0, but init replaces it with the theme color through setBgColor.
     */
    private var mBgColor = DEFAULT_VALUE

    private var priceText: String? = null
    /**
     * Chooses the themed dashed line with the left label in onDraw; setPrice sets it.
     */
    private var hasPrice = false
    var isEditText = false
    var isTouching = false

    private var selected = false
    private var placeOrderListener : PlaceOrderClickListener? = null
    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returning true makes the detector consume ACTION_DOWN, which keeps the rest of the gesture
     * coming to this view so tap and long press can be recognised.
     */
    override fun onDown(p0: MotionEvent): Boolean {
        return true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec size, while height is always mViewHeight whatever the
        // spec asks.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),mViewHeight)
    }

    override fun onShowPress(p0: MotionEvent) {

    }

    /**
     * Tap and long press both flip selected and report the new state; with no listener set, only
     * the flag changes.
     */
    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        selected = !selected
        placeOrderListener?.onToggled(selected)
        return true
    }

    override fun onScroll(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        return false
    }

    override fun onLongPress(p0: MotionEvent) {
        selected = !selected
        placeOrderListener?.onToggled(selected)
    }

    override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        return false
    }

    /**
     * Assigned in init rather than at declaration, with this view as its listener.
     */
    private val gestureDetector : GestureDetectorCompat

    private val mTextPadding2 by lazy { resources.getDimensionPixelSize(R.dimen.text_padding_2) }
    private val mTextSize10 by lazy { resources.getDimensionPixelSize(R.dimen.text_size_10) }
    private val mTextSize12 by lazy { resources.getDimensionPixelSize(R.dimen.text_size_12) }
    private val mViewPadding2 by lazy { resources.getDimensionPixelSize(R.dimen.view_padding_2) }
    private val mViewPadding8 by lazy { resources.getDimension(R.dimen.view_padding_8) }
    private val mTextBigBgRound by lazy { resources.getDimension(R.dimen.text_big_bg_round) }
    private val mViewHeight by lazy { resources.getDimensionPixelSize(R.dimen.view_height) }
    private val mColorGrey by lazy { ContextCompat.getColor(context, R.color.color_main_grey) }
    private val mColorTheme by lazy { ContextCompat.getColor(context, R.color.theme) }
    private val mColorWhite by lazy { ContextCompat.getColor(context, R.color.white) }
    constructor(context: Context?) : super(context)

    /**
     * The lazy delegates above exist before this block runs because Kotlin runs initializers in
     * declaration order; moving this block above them would leave their delegates unset when
     * mColorTheme and the text sizes are read.
     */
    init {
        setWillNotDraw(false)
        gestureDetector = GestureDetectorCompat(getContext(), this)
        linePaint = Paint()
        linePaint.strokeWidth = 4f
        linePaint.color = mColorTheme
        textPaint = Paint()
        textPaint.strokeWidth = 4f;
        textPaint.textSize = mTextSize10.toFloat()
        textPaint.color = mColorWhite
        labelPaint = Paint()
        labelPaint.strokeWidth = 4f
        labelPaint.textSize = mTextSize12.toFloat()
        labelPaint.color = mColorTheme
        bgPaint = Paint()
        dashPaint = Paint()
        dashPaint.strokeWidth = 2f
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        setBgColor(mColorTheme)
    }

    fun isTouchOnLine(event: MotionEvent): Boolean {
        // Compares against the view's translated y, so event.y must be in the parent's
        // coordinates, and both edges are excluded. Example: y 200 and height 40 accept 200 <
        // event.y < 240.
        return event.y > y && event.y < y + mViewHeight

    }

    /**
     * A null y throws at the non-null assertion; a null price still sets hasPrice but leaves
     * onDraw drawing nothing.
     */
    fun setPrice(price: String?, y: Float?) {
        hasPrice = true
        priceText = price
        // The view is positioned so that its vertical center sits on the given y
        this.y = y!! - mViewHeight / 2
        invalidate()
    }

    fun getCenterY(): Float {
        // Inverse of the placement in setPrice, using the same integer halving of mViewHeight.
        return y + mViewHeight / 2
    }

    // Left, top, width and height of the price tag drawn on the right side
    fun getEditPriceRect(): Array<Float> {
        // textLeft is written in onDraw, so before the first draw this reports 0 as the left edge.
        return arrayOf(textLeft, y, width.toFloat(), mViewHeight.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfHeight = mViewHeight / 2
        // Without text nothing is drawn, not even the line.
        if (priceText != null) {
            if (hasPrice) {
                dashPaint.color = mColorTheme
                canvas.drawLine(0f, halfHeight.toFloat(), width - mViewPadding8, halfHeight.toFloat(), dashPaint)
                val labelCenter = mViewHeight / 2
                val descent = labelPaint.descent()
                val ascent = labelPaint.ascent()
                // Baseline shift that centers the text vertically: with ascent -11 and descent 3
                // it is 4, so a center of 20 gives a baseline of 24.
                val labelOffset = (-(descent + ascent)) / 2
                val priceX = labelPaint.measureText(priceText)
                bgPaint.style = Paint.Style.FILL
                // The outer rectangle, in the current bgPaint color, spans the label text width
                // plus two mViewPadding2 paddings and starts mViewPadding8 from the left.
                canvas.drawRoundRect(
                    RectF(
                        mViewPadding8,
                        0f,
                        priceX + mViewPadding2 * 2 + mViewPadding8,
                        mViewHeight.toFloat()
                    ), mTextBigBgRound, mTextBigBgRound, bgPaint
                )
                // White inner box leaves a 2px themed border around the left label
                bgPaint.style = Paint.Style.FILL
                bgPaint.color = Color.parseColor("#ffffff")
                canvas.drawRoundRect(
                    RectF(
                        mViewPadding8 + 2,
                        2f,
                        priceX + mViewPadding2 * 2 + mViewPadding8 - 2,
                        mViewHeight - 2f
                    ),
                    mTextBigBgRound, mTextBigBgRound, bgPaint
                )
                canvas.drawText(priceText!!, mViewPadding8 + mTextPadding2, labelCenter.toFloat() + labelOffset, labelPaint)
            } else {
                dashPaint.color = mColorGrey
                canvas.drawLine(0f, halfHeight.toFloat(), width - mViewPadding8, halfHeight.toFloat(), dashPaint)
            }
            val tagCenter = mViewHeight / 2
            val descent1 = textPaint.descent()
            val ascent1 = textPaint.ascent()
            val tagOffset = (-(descent1 + ascent1)) / 2
            val priceX1 = textPaint.measureText(priceText)
            // Right-aligns the tag so it ends mViewPadding8 from the edge, where the dashed line
            // also stops. Example: width 1000, text 60, mTextPadding2 4 and mViewPadding8 16 give
            // textLeft 916, with the text drawn from 920.
            textLeft = width - priceX1 - mTextPadding2 * 2 - mViewPadding8
            val path = Path()
            path.addRoundRect(
                RectF(
                    textLeft,
                    (mViewPadding2 / 2).toFloat(),
                    width - mViewPadding8,
                    (mViewHeight - mViewPadding2).toFloat()
                ),
                mTextBigBgRound,
                mTextBigBgRound,
                Path.Direction.CW
            )
            // Restores the background color after the white inner box changed bgPaint.
            bgPaint.color = mBgColor
            canvas.drawPath(path, bgPaint)
            canvas.drawText(priceText!!, textLeft + mTextPadding2, tagCenter.toFloat() + tagOffset, textPaint)
        }
    }


   /**
    * Left edge of the right tag from the last draw; getEditPriceRect reads it.
    */
   var textLeft = 0F

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var consume = false
        // Only touches on the right-hand price tag are handled
        if(mUserSessionManager.userManager.isLoggedIn) {
            // The hit zone is only the text width measured from the right edge, without paddings:
            // width 1000 and text 60 accept x above 940.
            val textWidth = textPaint.measureText(priceText ?: "").toInt()
            if (event.x > width - textWidth) {
                consume = gestureDetector.onTouchEvent(event)
            }
        }
        // Returning false for other touches, and for every touch when logged out, leaves them for
        // other views.
        return consume
    }

    /**
     * Receives the selected state each time a tap or long press flips it.
     */
    interface PlaceOrderClickListener {
        fun onToggled(on: Boolean)
    }

    /**
     * The argument is applied directly as a color value to the line, dash and background paints,
     * and is kept in mBgColor for onDraw.
     */
    fun setBgColor(resId: Int) {
        linePaint.color = resId
        dashPaint.color = resId
        bgPaint.color = resId
        mBgColor = resId
        invalidate()
    }

    /**
     * Replaces any earlier listener, so only one is notified.
     */
    fun setListener(clickListener: PlaceOrderClickListener) {
        this.placeOrderListener = clickListener
    }
}
