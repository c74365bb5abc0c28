/*
 * Draws one position's price line on a K-line chart: a return badge on the left, a size badge next
 * to it, an average-price badge near the right edge, and a line joining them. bindPosition sets
 * the vertical position, stores the position and writes its computed return ratio into
 * position.roe, then redraws. onDraw reads the stored entity and records touchBoundaryX and lineX
 * as it lays out the badges; hitTest and getLineX use those values, so they reflect the last drawn
 * layout. updateStatus chooses the line style: solid with a ring when activated, dashed with a
 * ring when associated, plain dashed otherwise. getData turns the stored position into a
 * PlaceOrderEntity.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract2
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.LineType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

/**
 * The view is built from code only; the superclass gets a null attribute set and default style 0.
 */
@AndroidEntryPoint
class PositionPriceLineView @JvmOverloads constructor(context: Context) :
    Hilt_PositionPriceLineView(context, null, 0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Changed only through updateStatus. In onDraw activated is checked before associated, and it
     * also forces the theme colour on the return badge.
     */
    var activated: Boolean = false
        private set
    var associated = false
        private set
    override fun getActivateStatus() = activated
    override fun getAssociatedStatus() = associated

    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    @Inject
    lateinit var mStringsManager: StringsManager

    @Inject
    lateinit var mConfigManager: ConfigManager

    @Inject
    lateinit var mMarketManager: MarketManager
    var viewTag: String? = null
    /**
     * Set by bindPosition. Until then onDraw draws text built from null values and getData falls
     * back to its defaults.
     */
    private var positionEntity: PerpPositionEntity? = null
    /**
     * The JvmName keeps the generated setter from clashing with the explicit setAdded(Boolean) on
     * the JVM.
     */
    @set:JvmName("setAddedProperty")
    var added = false
    /**
     * X of the ring centre, half of mWidth20 left of the price badge; recomputed on every draw.
     */
    private var lineX = 0f

    //tag内容范围
    private var touchBoundaryX = 0f;
    /**
     * Decimal places for price and size text; bindPosition overwrites both.
     */
    var priceScale = 2;
    var sizeScale = 2;

    //画笔
    private val linePaint = Paint() //画线
    private val textPaint = Paint() //写字
    private val fillPaint = Paint() //填充背景
    private val dashPaint = Paint() //线的虚线

    private val mCircleStrokeWidth: Float by lazy { resources.getDimension(R.dimen.kline_order_line_circle_stroke_width) }
    private val mWidth20: Float by lazy { resources.getDimension(R.dimen.dp_20) }

    private val mOrderLineRoundRadius: Float by lazy { resources.getDimension(R.dimen.kline_order_line_round_radius) }
    private val mPositionLineRoundRadius: Float by lazy { resources.getDimension(R.dimen.kline_position_line_round_radius) }

    private val mViewPadding8: Int by lazy { resources.getDimensionPixelSize(R.dimen.dp_8) }
    private val mTextPadding2: Float by lazy { resources.getDimension(R.dimen.px_2) }

    //设置标签尺寸
    private val mTextSize10: Float by lazy { resources.getDimension(R.dimen.dp_10) }
    private val mViewHeight: Float by lazy { resources.getDimension(R.dimen.dp_16) }
    private val mTextBgRound: Float by lazy { resources.getDimension(R.dimen.dp_2) }

    private val mColorTheme: Int by lazy { ContextCompat.getColor(context, R.color.colorTheme) }
    private val mTextColorWhite: Int by lazy { ContextCompat.getColor(context, R.color.textColorPrimary) }
    /**
     * Stays -1 until initPaints loads it from ColorManager.
     */
    private var longColor = -1
    private var shortColor = -1
    private var lineColor = -1
    private val mRoundColor: Int by lazy { ContextCompat.getColor(context, R.color.colorOrderLinePriceLineBg) }

    private val roundPaint = Paint()

    private var longBgColor = -1
    private var shortBgColor = -1

    /**
     * initPaints fills the colour fields that start at -1 and calls setWillNotDraw(false) so that
     * onDraw runs.
     */
    init {
        initPaints()
        initPaints()
        initPaints()
    }

    // 多仓或买入方向用多头颜色，否则用空头颜色
    fun getDirectionColor(direction: String?): Int {
        // Only the exact lowercase strings "long" or "buy" pick the long colour; null, "sell" or
        // any other value gives the short colour.
        return if (direction == "long" || direction == "buy") longColor else shortColor
    }

    /**
     * True when the touch y falls inside the strip from the view's y to y plus mViewHeight, and x
     * is right of lineX (ring and price badge) or left of touchBoundaryX (return and size badges).
     * The line between them does not count as a hit.
     */
    override fun hitTest(event: MotionEvent): Boolean {
        val yDown = event.y
        val xDown = event.x
        if (yDown > y && yDown < y + mViewHeight && (xDown > lineX || xDown < touchBoundaryX)) {
            return true
        }
        return false
    }

    private fun initPaints() {
        setWillNotDraw(false)
        val colorManager = ColorManager(context)
        longColor = colorManager.getColorLong()
        shortColor = colorManager.getColorShort()
        longBgColor = colorManager.getColorLongLightSoild()
        shortBgColor = colorManager.getColorShortLightSoild()
        linePaint.apply {
            strokeWidth = 1f
        }
        textPaint.apply {
            textSize = mTextSize10.toFloat()
            color = mColorTheme
        }
        // Dashes are 10 px drawn, 10 px skipped.
        val effect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        dashPaint.apply {
            pathEffect = effect
            strokeWidth = 1f
        }
        linePaint.color = mColorTheme
        dashPaint.color = mColorTheme
    }

    /**
     * Stores both flags and redraws, since onDraw picks the line style and badge colour from them.
     */
    override fun updateStatus(activateStatus: Boolean, associatedStatus: Boolean) {
        this.activated = activateStatus
        this.associated = associatedStatus

        invalidate()
    }

    fun setAdded(added: Boolean) {
        this.added = added
    }

    //持仓的价格线
    fun bindPosition(
        position: PerpPositionEntity,
        point: Float,
        sizeScale: Int,
        priceScale: Int
    ) {
        //设置文字居中
        y = point - mViewHeight / 2
        this.sizeScale = sizeScale
        this.priceScale = priceScale
        positionEntity = position

        // 多空 正负
        val directionPow =
            if (position.direction == "long" || position.direction == "buy") 1.0 else -1.0 // 多 +1 空 - 1

        // Live market data is looked up by instrument_name; without an entry, both price choices
        // below fall back to the position's own mark price.
        val marketData: MarketData? = mMarketManager.perpetualManager.marketDataMap[position.instrument_name]
        //是否用标记价格显示
        val mIndexPrice: Double = if (mConfigManager.isUseMarkPrice()) {
            marketData?.mark_price ?: position.mark_price
        } else {
            marketData?.last_price ?: position.mark_price
        }

        // PnL = (index price - average price) * |size| * sign, where only "long" or "buy" gives +1. For
        // example, index 110, average 100, size 2 gives 20 for long or buy and -20 for anything else.
        val roe = BigDecimal.valueOf(mIndexPrice).subtract2(position.average_price)
            .multiply2(abs(position.size))
            .multiply2(directionPow.toDouble())

        // Cross is PnL / |size| / mark price * leverage, e.g. 20 / 2 / 110 * 10 ≈ 0.909. It always
        // divides by the mark price (market first, else the position's), even when the index price came from the last price.
        position.roe = (if ("Cross".equals(position.margin_type, ignoreCase = true)) {
            // 全仓需要乘杠杆
            orangex_muti(
                orangex_divide(orangex_divide(roe, abs(position.size)), marketData?.mark_price ?: position.mark_price),
                position.getLeverageBySide()
            )
        } else {
            // Any other margin type divides PnL by the position margin, e.g. 20 / 10 = 2.0, which
            // onDraw formats as a signed percent.
            orangex_divide(roe, position.margin)
        }).toDouble()
        invalidate()
    }


    /**
     * Badges are laid out left to right from x = 10: return, then size right after it. The price
     * badge is anchored 8dp from the right edge, and the line fills the gap between them.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // lineHeight is the vertical centre. drawY is the baseline that centres the text, because
        // ascent is negative and (descent + ascent) / 2 is the offset from the baseline to the
        // glyph middle.
        val lineHeight = mViewHeight / 2.toFloat()
        val drawY = mViewHeight / 2.toFloat() - (textPaint.descent() + textPaint.ascent()) / 2

        // 收益率区域
        val roeStr =
            mStringsManager.formatSignedPercentString(positionEntity?.roe.toString())
        val roeWidth = textPaint.measureText(roeStr)
        // The return badge runs from x = 10 to 10 + text width + two paddings, e.g. width 40 and
        // padding 2 give 10..54.
        val roeRect = RectF(10f, 0f, mTextPadding2 * 2 + (roeWidth + 10f), mViewHeight.toFloat())
        // Activated uses the theme colour, a negative return the short colour, zero or positive
        // the long colour, and no position the theme colour.
        fillPaint.color = positionEntity?.roe?.let {
            if (activated) {
                mColorTheme.toInt()
            } else if (it < 0) {
                shortColor.toInt()
            } else {
                longColor.toInt()
            }
        } ?: mColorTheme.toInt()
        textPaint.color = mTextColorWhite.toInt()
        val roeRoundPath = Path()
        roeRoundPath.addRoundRect(roeRect, KViewUtils.leftRoundRadii, Path.Direction.CW)

        canvas.drawPath(roeRoundPath, fillPaint)
        canvas.drawText(roeStr, mTextPadding2 + 10f, drawY, textPaint)


        //数量区域
        val sizeWidth =
            mStringsManager.showWithAccuracy(
                sizeScale,
                abs(positionEntity?.size ?: 0.0)
            )
        val textWidth = textPaint.measureText(sizeWidth)
        touchBoundaryX =
            10 + (roeWidth + mTextPadding2 * 2) + textWidth + mTextPadding2 * 2
        // The size badge starts where the return badge ends. Its right edge is touchBoundaryX,
        // e.g. 54 + 30 + 4 = 88 for text width 30.
        val sizeRect = RectF(
            (roeWidth + mTextPadding2 * 2 + 10).toFloat(),
            0f,
            touchBoundaryX,
            mViewHeight.toFloat()
        )

        // The light long background is used for "long" or "buy" and the light short one otherwise,
        // matching the text colour from getDirectionColor.
        fillPaint.color =

            when (positionEntity?.direction) {
                "long" -> longBgColor.toInt()
                "buy" -> longBgColor.toInt()
                else -> shortBgColor.toInt()
            }

        textPaint.color = getDirectionColor(positionEntity?.direction)
        val sizeColorRoundPath = Path()
        sizeColorRoundPath.addRoundRect(sizeRect, KViewUtils.middleRoundRadii, Path.Direction.CW)
        canvas.drawPath(sizeColorRoundPath, fillPaint)
        canvas.drawText(
            sizeWidth,
            (roeWidth + mTextPadding2 * 2 + 10).toFloat() + mTextPadding2,
            drawY,
            textPaint
        )

        //价格区域
        val avgLineStartX = touchBoundaryX


        // The badge shows avgOpenPrice, while the return and getData use average_price.
        val avg = mStringsManager.formatOrderBookPrice(
            priceScale,
            positionEntity?.avgOpenPrice
        )
        val avgWidth = textPaint.measureText(avg)
        // The right edge sits mViewPadding8 inside the view width, and the badge grows leftwards
        // with the text.
        val avgRect =
            RectF(
                width.toFloat() - avgWidth - mTextPadding2 * 2 - mViewPadding8,
                0f,
                width.toFloat() - mViewPadding8,
                mViewHeight.toFloat()
            )

        // The line ends at the price badge's left edge. For example, width 1000, avgWidth 50,
        // paddings 4 and mViewPadding8 24 give 922; with mWidth20 = 40, lineX is 902.
        val avgLineEndX = width - avgWidth - mTextPadding2 * 2 - mViewPadding8
        lineX = avgLineEndX - mWidth20.toFloat() / 2
        textPaint.color = mTextColorWhite.toInt()
        fillPaint.color = getDirectionColor(positionEntity?.direction)
        val avgRoundPath = Path()
        avgRoundPath.addRoundRect(avgRect, KViewUtils.rightRoundRadii, Path.Direction.CW)

        canvas.drawPath(avgRoundPath, fillPaint)
        canvas.drawText(
            avg,
            width - mTextPadding2.toFloat() - mViewPadding8 - avgWidth,
            drawY,
            textPaint
        )

        // The line colour follows the positionSide enum, while the badges follow the direction
        // string.
        if (positionEntity?.positionSide == DirectionSide.Long) {
            dashPaint.color = longColor.toInt()
            linePaint.color = longColor.toInt()
            lineColor = longColor

        } else {
            dashPaint.color = shortColor.toInt()
            linePaint.color = shortColor.toInt()
            lineColor = shortColor
        }
        // A solid line is split around the ring, leaving a gap of mPositionLineRoundRadius on each
        // side of lineX.
        if (activated) {
            //画线和圆点
            canvas.drawLine(
                avgLineStartX,
                lineHeight,
                lineX - mPositionLineRoundRadius,
                lineHeight,
                linePaint
            )
            canvas.drawLine(
                lineX + mPositionLineRoundRadius,
                lineHeight,
                avgLineEndX,
                lineHeight,
                linePaint
            )
            ViewUtil.drawRing(
                canvas,
                lineX,
                lineHeight,
                mCircleStrokeWidth,
                mPositionLineRoundRadius.toFloat(),
                lineColor,
                mRoundColor,
                roundPaint
            )
        } else if (associated) {
            // Same layout as the activated case, but drawn with the dashed paint.
            canvas.drawLine(
                avgLineStartX,
                lineHeight,
                lineX - mPositionLineRoundRadius,
                lineHeight,
                dashPaint
            )
            canvas.drawLine(
                lineX + mPositionLineRoundRadius,
                lineHeight,
                avgLineEndX,
                lineHeight,
                dashPaint
            )
            ViewUtil.drawRing(
                canvas,
                lineX,
                lineHeight,
                mCircleStrokeWidth,
                mPositionLineRoundRadius.toFloat(),
                lineColor,
                mRoundColor,
                roundPaint
            )
        } else {
            //画虚线也是往画布画一条线，但不会有渐变，纯色的
            canvas.drawLine(avgLineStartX, lineHeight, avgLineEndX, lineHeight, dashPaint)

        }
    }

    /**
     * Without a position this gives price 0.0, instrumentName "", size "null" and symbolKey
     * "null_null". With one, the extra fields are copied and marginType becomes "1" when the
     * position's is null.
     */
    override fun getData(): PlaceOrderEntity {

        return PlaceOrderEntity(
            posId = positionEntity?.pos_id,
            price = positionEntity?.average_price ?: 0.0,
            size = positionEntity?.size.toString(),
            positionDirection = positionEntity?.direction,
            symbolKey = "${positionEntity?.instrument_name}_${positionEntity?.position_side}",
            instrumentName = positionEntity?.instrument_name ?: "",
        ).apply {
            positionEntity?.let { position ->
                averagePrice = position.average_price
                positionSide = position.position_side
                direction = position.direction
                leverage = position.leverage
                orderKey = position.orderKey
                marginType = position.margin_type ?: "1"
                tpAvailable = position.getTpAvaible()
                slAvailable = position.getSlAvaible()
            }
        }
    }

    /**
     * Undoes the offset in bindPosition (y = point - height / 2), so it returns the point the line
     * was bound to.
     */
    override fun getDrawY(): Float {
        return mViewHeight / 2.toFloat() + y
    }

    /**
     * 0 for a Long positionSide; 1 for anything else, including no position.
     */
    override fun getDir(): Int {
        return if (positionEntity?.positionSide == DirectionSide.Long) 0 else 1
    }


    override fun getLineType(): LineType {
        return LineType.PositionLine
    }

    override fun getLineX(): Float {
        return lineX
    }

    /**
     * The width comes from the spec whatever its mode; the height is always the mViewHeight
     * dimension.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取系统默认宽高

        val width: Int = View.MeasureSpec.getSize(widthMeasureSpec) // 获取系统默认宽度
        val height: Int = mViewHeight.toInt()
        setMeasuredDimension(width, height) // 设置最终宽高
    }

    /**
     * Every event that reaches this view is consumed, so none passes to views beneath it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 消费所有触摸事件
        return true
    }
}
