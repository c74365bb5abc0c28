/*
 * Draws the latest-price tag at the right edge of a K-line chart. The tag is a rounded label with
 * the last price, an optional countdown to the current candle's close beneath it, an optional icon
 * to its left, and a dashed horizontal line running toward the price point. setLatestKLine and
 * setShowCountDown supply the candle, its period and the countdown switch. startCountdown then
 * runs a once-per-second Rx ticker that rebuilds countdownText, resizes the view through
 * updateIndicatorHeight and redraws it. Taps and long presses on the label's area flip
 * indicatorIsMarked and report it through LastPriceClickListener, and scrolls are forwarded
 * unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPxFloat
import com.ixberel.exchange.baseConfig.dpToPxInt
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * init already calls mKLinePermissionUseCase, so the injected fields must be filled before the
 * generated superclass constructor returns.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class LatestPriceIndicator(context: Context, attrs: AttributeSet?) : Hilt_LatestPriceIndicator(context, attrs), GestureDetector.OnGestureListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * X pixel of the last price on the chart, set through setLastPriceIsOutPhone. onDraw starts
     * the dashed line here unless this point lies at or past the label.
     */
    private var lastPriceX = 0f
    /**
     * Handle of the running countdown ticker, or null when none runs. It is disposed on detach, on
     * disable and before every restart.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Passed with instrumentCode, klineViewModel and permissionType to canAccessKline, which gates
     * the icon and the marked colours.
     */
    private var instrumentKind: InstrumentKind? = null
    private var instrumentCode: String? = null

    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    @Inject
    lateinit var mStringsManager: StringsManager

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    /**
     * Receiver of toggle and scroll callbacks. While it is null, gestures still flip the marked
     * state, but nothing is told.
     */
    private var listener: LastPriceClickListener? = null
    /**
     * The countdown needs both this candle and currentKLinePeriod to be non-null.
     */
    private var lastKlineEntity: KLineEntity? = null
    private var currentKLinePeriod: KLinePeriod? = null

    interface LastPriceClickListener {
        fun toggle(isMarked: Boolean)
        fun scroll(e: MotionEvent)
    }

    /**
     * Flipped by single tap and long press. When it is set and access is allowed, the label draws
     * white text on the theme colour, and the icon is hidden.
     */
    var indicatorIsMarked = false
    /**
     * Drawn in the label and also measured by onTouchEvent to size the touch area.
     */
    var lastPriceText = ""
    /**
     * Empty means there is no countdown row, and updateIndicatorHeight then picks the 15 dp
     * height.
     */
    private var countdownText = ""

    // 是否允许显示图标
    var shown = true
    /**
     * Left edge of the label, or of the icon when one is drawn, as of the last onDraw. The dashed
     * line ends here.
     */
    private var indicatorX = 0

    // 文字的画笔
    private val textPaint: Paint = Paint()

    // 背景圆角矩形的画笔
    private val backgroundPaint: Paint = Paint()

    // 虚线的画笔
    private val dashPaint: Paint = Paint()

    private val placeOrderType = KLineViewPlaceOrderType.MarkOrder

    // 右侧的padding
    private val mViewPadding8 by lazy { dpToPxInt(8) }

    // 字体大小
    private val mTextSize10 by lazy { dpToPxFloat(10) }

    // 文字两侧的padding
    private val mTextPadding2 by lazy { dpToPxInt(2) }

    /**
     * Used only in onTouchEvent's hit-area boundary.
     */
    private val mViewPadding2 by lazy { dpToPxInt(2) }

    // 是否显示倒计时
    private var isCountdownEnabled = true

    // 当前指标高度
    var indicatorHeight = dpToPxInt(15)
    /**
     * Gap between icon and label, used only in the single-row layout.
     */
    private val mIconPadding2 by lazy { dpToPxInt(2) }
    /**
     * Half of this width is the margin used when deciding where the dashed line starts.
     */
    private val mCandleWith by lazy { dpToPxInt(2) }
    /**
     * Unmarked: theme-coloured text on theme_03. Marked: white text on the theme colour. The
     * dashed line is always the theme colour.
     */
    private val mColorTheme by lazy { context.getColor(R.color.theme) }
    private val mColorWhite by lazy { context.getColor(R.color.typo_color_white) }
    private val mColorThemeLight by lazy { context.getColor(R.color.theme_03) }

    /**
     * klineViewModel and permissionType are passed unchanged to canAccessKline.
     */
    private var klineViewModel = KlineViewModel.Defalut
    private var permissionType = 1

    /**
     * Only onTouchEvent feeds this detector, and this view receives its callbacks.
     */
    private val gestureDetector = GestureDetectorCompat(context, this)

    /**
     * If the drawable is missing, iconWidth and iconHeight become 0, so the layout arithmetic
     * below ignores the icon.
     */
    private val icon = resources.getDrawable(R.drawable.ic_round_play_arrow_24, null)
    private val iconWidth = icon?.intrinsicWidth ?: 0
    private val iconHeight = icon?.intrinsicHeight ?: 0

    /**
     * Checked twice per countdown-branch onDraw, so the background width and the icon drawing
     * follow the same answer within one frame.
     */
    private fun isIconShown() =
        icon != null && !indicatorIsMarked && shown && mKLinePermissionUseCase.canAccessKline(
            instrumentKind,
            klineViewModel,
            instrumentCode,
            permissionType
        )

    /**
     * Sets the text size and a 10 px on, 10 px off dash. It then applies the countdown switch
     * saved under "isShowCountdown", which also sets the starting height.
     */
    init {
        val vertLinePaint = Paint()
        val dotEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        vertLinePaint.strokeWidth = 1f
        textPaint.textSize = mTextSize10

        dashPaint.setPathEffect(dotEffect)
        vertLinePaint.color = mColorTheme

        dashPaint.setColor(mColorTheme)
        val enabled = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowCountdown")
        setShowCountDown(enabled)
    }

    /**
     * Always refreshes the text once, so the height is right at once. The ticker starts only when
     * a candle and period exist, the countdown is enabled, and the candle's date times 1000 is
     * earlier than now.
     */
    private fun startCountdown() {
        // Drop any previous ticker first, so repeated calls from attach, setShowCountDown and
        // setLatestKLine never leave two subscriptions updating the text.
        countdownDisposable?.dispose()
        countdownDisposable = null
        updateCountdownText()
        val kline = lastKlineEntity
        val period = currentKLinePeriod
        if (kline == null || period == null || !isCountdownEnabled || kline.date * 1000 >= System.currentTimeMillis()) return
        // interval first fires after one second, and throttleFirst drops any tick within 500 ms of
        // the one before. Ticks are observed on the main thread, so updateCountdownText can touch
        // the view.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateCountdownText()
        }
    }

    /**
     * With no candle it clears the text and shrinks to one row. Otherwise it computes close =
     * dateShow + period length, and remaining time = close − now, floored at zero.
     */
    private fun updateCountdownText() {
        val kline = lastKlineEntity
        val period = currentKLinePeriod
        if (kline == null || period == null) {
            countdownText = ""
            updateIndicatorHeight()
            invalidate()
            return
        }
        val now = System.currentTimeMillis() / 1000 * 1000 // 只保留秒
        val klineTime = kline.dateShow
        val klineInstant = java.time.Instant.ofEpochMilli(klineTime)
        val nowInstant = java.time.Instant.ofEpochMilli(now)
        // Any period not listed here is counted as 30 days.
        val duration = when (period) {
            KLinePeriod.OneMinute -> java.time.Duration.ofMinutes(1)
            KLinePeriod.OneMinuteRealTime -> java.time.Duration.ofMinutes(1)
            KLinePeriod.ThreeMinutes -> java.time.Duration.ofMinutes(3)
            KLinePeriod.FiveMinutes -> java.time.Duration.ofMinutes(5)
            KLinePeriod.FifteenMinutes -> java.time.Duration.ofMinutes(15)
            KLinePeriod.ThirtyMinutes -> java.time.Duration.ofMinutes(30)
            KLinePeriod.OneHour -> java.time.Duration.ofHours(1)
            KLinePeriod.TwoHours -> java.time.Duration.ofHours(2)
            KLinePeriod.FourHours -> java.time.Duration.ofHours(4)
            KLinePeriod.SixHours -> java.time.Duration.ofHours(6)
            KLinePeriod.TwelveHours -> java.time.Duration.ofHours(12)
            KLinePeriod.OneDay -> java.time.Duration.ofDays(1)
            KLinePeriod.OneWeek -> java.time.Duration.ofDays(7)
            else -> java.time.Duration.ofDays(30) // OneMonth
        }
        // Example: a 5-minute candle with dateShow 600 000 ms closes at 900 000. At now = 780 000
        // the remaining time is 120 s.
        val result = klineInstant.plusMillis(duration.toMillis())

        // 如果当前时间已超过K线窗口结束时间，则剩余时间按0计算
        val diff = java.time.Duration.between(nowInstant, result).let {
            if (it.isNegative) java.time.Duration.ZERO else it
        }.let {
            java.time.Duration.ofSeconds(kotlin.math.abs(it.seconds))
        }
        // Week and longer show days and hours and drop minutes. For example, 2 days 5 h 30 min
        // gives "2D:05H".
        val text = when (period) {
            KLinePeriod.OneMinute -> {
                val s = diff.seconds
                // One-minute candles show minutes and seconds, for example 42 s left gives "00:42".
                String.format("%02d:%02d", s / 60, s % 60)
            }

            // The first field is totalSeconds / 60 and the second totalSeconds % 60. So 120 s
            // shows "02:00", and a full 3600 s shows "60:00".
            KLinePeriod.OneMinuteRealTime,
            KLinePeriod.ThreeMinutes,
            KLinePeriod.FiveMinutes,
            KLinePeriod.FifteenMinutes,
            KLinePeriod.ThirtyMinutes,
            KLinePeriod.OneHour -> {
                val totalSeconds = diff.seconds
                val h = totalSeconds / 60
                val m = totalSeconds % 60
                String.format("%02d:%02d", h, m)
            }

            KLinePeriod.TwoHours,
            KLinePeriod.FourHours,
            KLinePeriod.SixHours,
            KLinePeriod.TwelveHours,
            KLinePeriod.OneDay -> {
                // Example: 5400 s left gives "01:30:00".
                val totalSeconds = diff.seconds
                val h = totalSeconds / 3600
                val m = (totalSeconds % 3600) / 60
                val s = totalSeconds % 60

                String.format("%02d:%02d:%02d", h, m, s)
            }

            // OneWeek, OneMonth
            else ->
                String.format("%dD:%02dH", diff.toDays(), (diff.seconds % 86400) / 3600)
        }
        // Every tick goes through updateIndicatorHeight, so each second also requests a layout,
        // even when the height is unchanged.
        countdownText = text
        updateIndicatorHeight()
        invalidate()
    }

    /**
     * 30 dp fits the price and countdown rows, and 15 dp fits one. onMeasure reads
     * indicatorHeight, so requestLayout is what makes a change take effect.
     */
    private fun updateIndicatorHeight() {
        indicatorHeight = dpToPxInt(if (isCountdownEnabled && countdownText.isNotEmpty()) 30 else 15)
        requestLayout()
        invalidate()
    }

    /**
     * Detaching disposes the ticker, so reattaching has to restart it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The icon and the dashed line are vertically centred on this value in both layouts.
        val paddingY = height / 2

        if (indicatorIsMarked && mKLinePermissionUseCase.canAccessKline(instrumentKind, klineViewModel, instrumentCode, permissionType)) {
            textPaint.color = mColorWhite
            backgroundPaint.color = mColorTheme
        } else {
            textPaint.color = mColorTheme
            backgroundPaint.color = mColorThemeLight
        }
        val rad = KViewUtils.cornerRadii

        // Both rows are right-aligned to the same edge, and the label is as wide as the wider
        // text. Example: width 400, price 60 px, countdown 40 px, paddings 2 and 8 px gives
        // indicatorX = 328, priceX = 328 and countdownX = 348.
        if (isCountdownEnabled && countdownText.isNotEmpty()) {
            // 倒计时在下
            val priceWidth = textPaint.measureText(lastPriceText).toInt()
            val countdownWidth = textPaint.measureText(countdownText).toInt()
            indicatorX = width - Math.max(priceWidth, countdownWidth) - mTextPadding2 * 2 - mViewPadding8
            val priceX = width - priceWidth - mTextPadding2 * 2 - mViewPadding8
            val countdownX = width - countdownWidth - mTextPadding2 * 2 - mViewPadding8
            // 先绘制背景
            val path = Path()
            // With the icon, the background reaches iconWidth further left to enclose it, with no
            // gap.
            val rect = if (isIconShown()) RectF((indicatorX - iconWidth).toFloat(), 0f, (width - mViewPadding8).toFloat(), indicatorHeight.toFloat())
            else RectF(indicatorX.toFloat(), 0f, (width - mViewPadding8).toFloat(), indicatorHeight.toFloat())
            path.addRoundRect(rect, rad, Path.Direction.CW)
            canvas.drawPath(path, backgroundPaint)
            // 上方最新价格
            val priceBaseLineY = (height / 4).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(lastPriceText, (priceX + mTextPadding2).toFloat(), priceBaseLineY, textPaint)
            // 下方倒计时
            val countdownBaseLineY = (height * 3 / 4).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(countdownText, (countdownX + mTextPadding2).toFloat(), countdownBaseLineY, textPaint)
            // 绘制icon
            if (isIconShown()) {
                // Moving indicatorX to the icon's left edge makes the dashed line stop at the
                // icon.
                indicatorX -= iconWidth
                val iconTop = paddingY - iconHeight / 2
                icon?.setBounds(indicatorX, iconTop, indicatorX + iconWidth, iconTop + iconHeight)
                icon?.draw(canvas)
            }
        } else {
            val priceWidth = textPaint.measureText(lastPriceText).toInt()
            indicatorX = width - priceWidth - mTextPadding2 * 2 - mViewPadding8
            // 先绘制背景
            val path = Path()
            val rect = RectF(indicatorX.toFloat(), 0f, (width - mViewPadding8).toFloat(), indicatorHeight.toFloat())
            path.addRoundRect(rect, rad, Path.Direction.CW)
            canvas.drawPath(path, backgroundPaint)
            // 价格
            val priceBaseLineY = (height / 2).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(lastPriceText, (indicatorX + mTextPadding2).toFloat(), priceBaseLineY, textPaint)
            // 绘制icon
            if (isIconShown()) {
                // In the single-row layout the icon sits left of the background, with an
                // mIconPadding2 gap.
                indicatorX -= iconWidth + mIconPadding2
                val iconTop = paddingY - iconHeight / 2
                icon?.setBounds(indicatorX, iconTop, indicatorX + iconWidth, iconTop + iconHeight)
                icon?.draw(canvas)
            }
        }
        // Example with indicatorX 328 and a 2 px candle: lastPriceX 350 draws the line from 0,
        // while lastPriceX 100 draws it from 100 to 328.
        if ((lastPriceX) > (indicatorX - mCandleWith / 2)) {
            val lineY = paddingY.toFloat()
            canvas.drawLine(0f, lineY, indicatorX.toFloat(), lineY, dashPaint)
        } else {
            val lineY = paddingY.toFloat()
            canvas.drawLine(lastPriceX, lineY, indicatorX.toFloat(), lineY, dashPaint)
        }
    }

    /**
     * Returning true lets the detector go on to report the tap, scroll and long press of this
     * gesture.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

    /**
     * Same toggle as onSingleTapUp. Unmarking also sets shown back to true.
     */
    override fun onLongPress(e: MotionEvent) {
        val wasMarked = indicatorIsMarked
        indicatorIsMarked = !wasMarked
        if (wasMarked) {
            shown = true
        }
        listener?.toggle(indicatorIsMarked)
        invalidate()
    }

    /**
     * Width comes from the parent's spec whatever its mode, and the height is always
     * indicatorHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = indicatorHeight // 动态高度
        setMeasuredDimension(width, height)
    }

    /**
     * Passes the current event to the listener and consumes the scroll.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        listener?.scroll(e2)
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val wasMarked = indicatorIsMarked
        indicatorIsMarked = !wasMarked
        if (wasMarked) {
            shown = true
        }
        listener?.toggle(indicatorIsMarked)
        invalidate()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Logged-out users get no gesture handling, and the event is left unconsumed.
        if (!mUserSessionManager.userManager.isLoggedIn) return false
        var re = false
        val textWidth = textPaint.measureText(lastPriceText).toInt()
        // Only touches right of width − price text width − iconWidth − 8 dp − 2 dp reach the
        // detector. Touches further left return false.
        if (event.x > (width - textWidth - iconWidth - mViewPadding8 - mViewPadding2)) {
            re = gestureDetector.onTouchEvent(event)
        }
        return re
    }

    /**
     * Redraws only when the x position actually changes.
     */
    fun setLastPriceIsOutPhone(x: Float) {
        if (lastPriceX == x) return
        lastPriceX = x
        invalidate()
    }

    fun setListener(listener: LastPriceClickListener) {
        this.listener = listener
    }

    /** The chart's newest candle and its period: the countdown runs to that candle's close. */
    fun setLatestKLine(kline: KLineEntity, period: KLinePeriod) {
        lastKlineEntity = kline
        currentKLinePeriod = period
        // When the countdown is disabled, the candle is only stored, so a later
        // setShowCountDown(true) can start from it.
        if (isCountdownEnabled) startCountdown()
    }

    /**
     * Disabling stops the ticker but keeps countdownText. Because the height check also needs
     * isCountdownEnabled, the view still drops to one row.
     */
    fun setShowCountDown(showCountDown: Boolean) {
        isCountdownEnabled = showCountDown
        updateIndicatorHeight()
        if (isCountdownEnabled) {
            startCountdown()
        } else {
            countdownDisposable?.dispose()
            countdownDisposable = null
        }
    }
}
