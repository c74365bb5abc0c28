/*
 * Draws a one-row price marker: a dashed line from the left edge into a rounded price label at the
 * right, an optional add-order icon beside the label, and an optional outlined badge that repeats
 * the price at the left. showLabel moves the widget to a touch's height, stores its text and
 * flags, and triggers a redraw. Touches on the right-hand label area go to a GestureDetectorCompat
 * whose callbacks, in this class, set or toggle the pinned state and report it through
 * IndexPriceClickListener. onTouchEvent, the tap and long-press callbacks, and the icon drawing
 * each call canAccessKline first.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.KlineViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PriceLabelWidget @JvmOverloads constructor(
    context: Context
) : Hilt_PriceLabelWidget(context), GestureDetector.OnGestureListener {

    companion object {
        // 默认标志值
        private const val defaultFlag = 0
    }

    /**
     * The box height and the icon's vertical centre use this 18dp value, the same as the measured
     * view height below.
     */
    private val mViewHeight by lazy { resources.getDimensionPixelSize(R.dimen.dp_18) }
    private val mViewPadding8 by lazy { resources.getDimensionPixelSize(R.dimen.dp_8) }
    private val mIconPadding2 by lazy { resources.getDimensionPixelSize(R.dimen.dp_2) }

    private val mKlineCrossLaberBgColor by lazy {context.getColor(R.color.kline_cross_line_labelbg_color)}
    private val mKlineColor by lazy { context.getColor(R.color.kline_cross_line_dash_color)}
    private val mActivatedColor by lazy { context.getColor(R.color.activatedColor)}

    private val mViewHeight18 by lazy { resources.getDimensionPixelSize(R.dimen.dp_18) }
    private val mViewPadding2 by lazy { resources.getDimensionPixelSize(R.dimen.dp_2) }
    private val mTextBigBgRound by lazy { resources.getDimension(R.dimen.dp_9) }
    private val mColorWhite by lazy { context.getColor(R.color.white) }

    private val mTextPadding2 by lazy { resources.getDimensionPixelSize(R.dimen.dp_2) }
    private val mTextSize10 by lazy { resources.getDimensionPixelSize(R.dimen.dp_10) }
    private val mTextSize12 by lazy { resources.getDimensionPixelSize(R.dimen.dp_12) }
    private val mGestureDetector: GestureDetectorCompat
    private val mDashPaint: Paint = Paint()
    private var mTextPaint: Paint = Paint()
    private val mBigTextPaint: Paint = Paint()
    private val mBgPaint: Paint = Paint()

    private var textStartX: Int = 0
    /**
     * This flag shows the left-hand badge. showLabel sets it to true when pinned, and nothing in
     * this class sets it back to false.
     */
    var mBigTextVisible = false

    private val mIconDrawable: Drawable

    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    // 权限工具类
    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    // 外部调用权限时传入这两个必要参数
    var mInstrumentKind: InstrumentKind? = null
    /**
     * Kind, id, direction and the view model are the four arguments of every canAccessKline call
     * here, so set them before the widget is shown or touched.
     */
    var mInstrumentId: String? = null

    // 方向参数，默认为 1
    var mPriceDirection: Int = 1

    private val mIconWidth: Int
    private val mIconHeight: Int

    /**
     * Long press sets this flag, a single tap toggles it, and showLabel overwrites it. While it is
     * set, the label background uses the activated colour and the icon is hidden.
     */
    private var mPinned = false
    var mText = ""
    var mVisible = true

    private var mPriceClickListener: IndexPriceClickListener? = null

    /**
     * This field is private and assigned only here, so every permission check passes
     * KlineViewModel.Defalut.
     */
    private var mKlineViewModel: KlineViewModel = KlineViewModel.Defalut

    init {
        setWillNotDraw(false)
        mGestureDetector = GestureDetectorCompat(context, this)
        mDashPaint.apply {
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            strokeWidth = 1f
            color = mKlineColor
        }
        mBgPaint.color = mKlineCrossLaberBgColor

        mTextPaint = Paint().apply {
            color = Color.WHITE
            textSize = mTextSize10.toFloat()
        }

        mBigTextPaint.apply {
            textSize = mTextSize12.toFloat()
            color = mActivatedColor
        }

        // 加载图标 VectorDrawable
        mIconDrawable = resources.getDrawable(R.drawable.img_chart_label_add_order, null)

        mIconWidth = mIconDrawable.intrinsicWidth
        mIconHeight = mIconDrawable.intrinsicHeight

    }

    fun setListener(priceClick: IndexPriceClickListener) {
        mPriceClickListener = priceClick
    }

    fun showLabel(ev: MotionEvent, text: String, visible: Boolean, pinned: Boolean) {
        // Centres the 18dp view on the touch. For example, with 18dp = 54 px, a touch at y = 300
        // gives a top of 273; note that 54 / 2 is integer division.
        y = ev.y - mViewHeight18 / 2
        mVisible = visible
        mText = text
        mPinned = pinned
        if (pinned) {
            mBigTextVisible = true
        }
        invalidate()
    }

    /**
     * The width takes the spec size whatever its mode, and the height is always 18dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            mViewHeight18
        )
    }

    /**
     * Returning true on down makes the detector report the gesture as handled, so this view keeps
     * receiving the rest of it and the tap, scroll and long-press callbacks can fire.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * A long press only ever pins, never unpins, and it reports true. When access is denied, the
     * state is left untouched.
     */
    override fun onLongPress(e: MotionEvent) {
        if (mKLinePermissionUseCase.canAccessKline(mInstrumentKind,mKlineViewModel,mInstrumentId,mPriceDirection)){
            mPinned = true
            mPriceClickListener?.onStateChanged(true)
            invalidate()
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // While the label is unpinned, every scroll step reports true to the listener without
        // changing mPinned.
        if (!mPinned) {
            mPriceClickListener?.onStateChanged(true)
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * A tap flips the pin state and reports the new value; for example, going from unpinned to
     * pinned reports true. The tap is consumed even when access is denied.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (mKLinePermissionUseCase.canAccessKline(mInstrumentKind, mKlineViewModel, mInstrumentId, mPriceDirection)) {
            mPinned = !mPinned
            val isPinned = mPinned
            mPriceClickListener?.onStateChanged(isPinned)
            invalidate()
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ✅ 使用 UseCase 统一判断权限
        val hasPermission = mKLinePermissionUseCase.canAccessKline(mInstrumentKind,mKlineViewModel,mInstrumentId,mPriceDirection)

        // Returning false, including on ACTION_DOWN, means this view declines the gesture, so the
        // rest of that gesture's events are not delivered here.
        if (!hasPermission)
            return false

        // The hit area is everything to the right of width − textWidth − iconWidth − 8dp − 2dp.
        // For example, width 1000, text 80, icon 36, 8dp = 24 and 2dp = 6 give 854, so a touch at
        // x = 900 reaches the detector.
        val consumed = event.x > width - mTextPaint.measureText(mText).toInt() - mIconWidth - mViewPadding8 - mViewPadding2
        if (consumed) {
            return mGestureDetector?.onTouchEvent(event) ?: false
        }

        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This local y, half the 18dp height, shadows the View's y property for the rest of
        // onDraw.
        val y = mViewHeight / 2
        // 绘制文本
        textStartX = width
        val textWidth: Int = mTextPaint.measureText(mText).toInt()
        // With width 1000, text 80, 2dp = 6 and 8dp = 24, textStartX is 884, so the box spans 884
        // to 976, which is the text width plus padding on both sides.
        textStartX -= (textWidth + mTextPadding2 * 2 + mViewPadding8)

        val rect = RectF(
            textStartX.toFloat(),
            0f,
            (width - mViewPadding8).toFloat(),
            mViewHeight.toFloat()
        )

        val path = Path()
        path.addRoundRect(rect, KViewUtils.cornerRadii, Path.Direction.CW)
        canvas.drawLine(0f, (height / 2).toFloat(), textStartX.toFloat(), (height / 2).toFloat(), mDashPaint)

        // The colour is chosen anew on each frame, which also undoes the white that the badge
        // drawing below leaves on mBgPaint.
        if (mPinned)
            mBgPaint.color = mActivatedColor
        else {
            mBgPaint.color = mKlineCrossLaberBgColor
        }

        canvas.drawPath(path, mBgPaint)
        canvas.drawText(
            mText,
            (textStartX + mTextPadding2).toFloat(),
            (mViewHeight / 2
                    - (mTextPaint.descent() + mTextPaint.ascent()) / 2),
            mTextPaint
        )

        // ✅ 权限校验控制图标绘制
        if (mIconDrawable != null && mVisible && !mPinned &&
            mKLinePermissionUseCase.canAccessKline(mInstrumentKind, mKlineViewModel, mInstrumentId, mPriceDirection)
        ) {
            // The icon sits left of the box with a 2dp gap. Continuing the example, its left edge
            // is 884 − 36 − 6 = 842, and it is centred vertically on the local y.
            textStartX -= (mIconWidth + mIconPadding2)
            val iconLeft = textStartX
            val iconTop = y - mIconHeight / 2
            mIconDrawable.setBounds(iconLeft, iconTop, iconLeft + mIconWidth, iconTop + mIconHeight)
            mIconDrawable.draw(canvas)
        }

        if (mBigTextVisible) {
            val baseline: Float = mViewHeight18 / 2 -
                    (mBigTextPaint.descent() + mBigTextPaint.ascent()) / 2
            val bigTextWidth = mBigTextPaint.measureText(mText)
            mBgPaint.apply {
                style = Paint.Style.FILL
                color = mActivatedColor
            }
            // The badge is an activated-colour rounded rectangle with a white one drawn on top,
            // inset by 2 raw pixels on each side. This leaves a 2 px ring around the
            // activated-colour text.
            canvas.drawRoundRect(
                RectF(
                    mViewPadding8.toFloat(),
                    0f,
                    (bigTextWidth + mViewPadding2 * 2 + mViewPadding8),
                    mViewHeight18.toFloat()
                ), mTextBigBgRound, mTextBigBgRound, mBgPaint
            )

            mBgPaint.apply {
                style = Paint.Style.FILL
                color = mColorWhite
            }
            canvas.drawRoundRect(
                RectF(
                    (mViewPadding8 + 2).toFloat(),
                    2f,
                    (bigTextWidth + mViewPadding2 * 2 + mViewPadding8 - 2).toFloat(),
                    (mViewHeight18 - 2).toFloat()
                )
                , mTextBigBgRound, mTextBigBgRound, mBgPaint
            )
            canvas.drawText(mText, (mViewPadding8 + mTextPadding2).toFloat(), baseline, mBigTextPaint)
        }
    }

    /**
     * Receives the pin state: the toggled value after a tap, true after a long press, and true on
     * each scroll step while unpinned.
     */
    interface IndexPriceClickListener {
        fun onStateChanged(pin: Boolean)
    }
}
