/*
 * Draws one open order as a horizontal row on a chart: a price box at the right edge, a short
 * dashed tick with an optional status dot, an amount box, a type label, and optionally a dashed
 * line across to a large price bubble on the left. bindOrder copies an open-order response into
 * the shared orderEntity and moves the view so its centre sits on a given y. onDraw chooses
 * colours from the order type and direction, lays the boxes out from right to left, and records
 * lineX and labelLeft. hitTest and getLineX read those two values later. The status setters only
 * change flags and call invalidate, so their effect appears on the next draw.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.ColorInt
import app.kline.lineview.TradeOrderLineResolver
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KViewUtils
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.LineType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TradeOrderLineView(context: Context) : Hilt_TradeOrderLineView(context, null, 0) {
    companion object {
        /** Read by TradeOrderLineResolver, as TradeTPSLLineView's is by its resolver. */
        const val LINE_TYPE = 0
    }

    private val textPaint = Paint()
    private val labelTextPaint = Paint()
    private val labelBgPaint = Paint()
    private val linePaint = Paint()
    private val dotPaint = Paint()
    var priceScale = 2
    var amountScale = 2
    private var lineX: Float = 0f
    var showBubble: Boolean = false
    /**
     * One entity is reused across rebinds; bindOrder overwrites its fields in place, and onDraw
     * and getData read it.
     */
    val orderEntity = PlaceOrderEntity(null, 0.0, null, null, null, "")
    /**
     * Left edge of the type label, written at the end of each onDraw; it stays 0 until the first
     * draw, so hitTest accepts any positive x until then.
     */
    private var labelLeft: Float = 0f
        private set

    var underEditing: Boolean = false
    var isAdded: Boolean = false
    var viewTag: String? = null

    /**
     * Every size and colour below is fetched lazily from TradeOrderLineResolver by an integer key
     * and cast on first use. The cast must match the type the resolver returns for that key, or
     * the first draw throws.
     */
    private val orderLineRoundRadius by lazy { TradeOrderLineResolver(this, 5).invoke() as Float }
    private val textPadding2 by lazy { (TradeOrderLineResolver(this, 9).invoke() as Int) }
    private val textSize10 by lazy { TradeOrderLineResolver(this, 10).invoke() as Float }
    private val strokeWidth by lazy { TradeOrderLineResolver(this, 11).invoke() as Float }
    private val viewPadding2 by lazy { (TradeOrderLineResolver(this, 12).invoke() as Int) }
    private val viewPadding8 by lazy { TradeOrderLineResolver(this, 13).invoke() as Float }
    private val textSize12 by lazy { (TradeOrderLineResolver(this, 1).invoke() as Int) }
    private var pricePaint = Paint()
    private val width20 by lazy { TradeOrderLineResolver(this, 2).invoke() as Float }
    private val viewHeight by lazy { TradeOrderLineResolver(this, 3).invoke() as Float }
    private val viewHeight18 by lazy { TradeOrderLineResolver(this, 4).invoke() as Float }
    private val textBigBgRound by lazy { TradeOrderLineResolver(this, 0).invoke() as Float }
    private val colorWhite by lazy { (TradeOrderLineResolver(this, 6).invoke() as Int) }
    private val laberBgColorWhite by lazy { (TradeOrderLineResolver(this, 8).invoke() as Int) }
    private val colorTheme by lazy { (TradeOrderLineResolver(this, 7).invoke() as Int) }


    /**
     * These colours hold NO_ID until initPaints replaces them with the long and short palette from
     * ColorManager.
     */
    @get:ColorInt
    private var upColor = NO_ID

    @get:ColorInt
    private var upColorAlt = NO_ID

    @get:ColorInt
    private var downColor = NO_ID

    @get:ColorInt
    private var downColorAlt = NO_ID

    init {
        initPaints()
        initPaints()
        initPaints()
    }

    override fun getLineX() = lineX

    /**
     * The view is placed with its top at the bound y minus half of viewHeight18, so adding that
     * half back gives the y the order was bound to.
     */
    override fun getDrawY(): Float {
        return this.y + viewHeight18 / 2
    }

    override fun getLineType(): LineType {
        return LineType.OrderLine
    }

    override fun getData(): PlaceOrderEntity {
        return this.orderEntity
    }

    override fun getDir(): Int {
        // A null entity direction, or any direction other than "long" or "buy", counts as 1.
        return if (orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") 0 else 1
    }

    override fun getActivateStatus(): Boolean {
        return this.activated
    }

    override fun getAssociatedStatus(): Boolean {
        return this.associated
    }

    /**
     * Touch coordinates are compared with this view's y, so the event must be in the parent's
     * coordinate space. The band is viewHeight tall from the top, and only touches right of the
     * label are accepted, which covers the label, amount and price boxes.
     */
    override fun hitTest(event: MotionEvent): Boolean {
        val touchY = event.y
        val touchX = event.x
        return touchY > y && touchY < y + viewHeight && touchX > labelLeft
    }

    /**
     * Setting associated makes the next draw show the status dot.
     */
    override fun resetState() {
        associated = true
        invalidate()
    }

    override fun updateStatus(activated: Boolean, associated: Boolean) {
        this.activated = activated
        this.associated = associated
        invalidate()
    }

    override fun release() {
        showBubble = false
        invalidate()
    }

    /**
     * Takes the chart y of the order's price and the current price and amount scales. It also
     * clears the bubble and editing flags, so a rebound view starts collapsed.
     */
    fun bindOrder(
        order: QryOpenOrderRsp,
        y: Float, amountScale: Int, priceScale: Int
    ) {
        // Places the view's centre on y; getDrawY reverses this.
        setY(y - viewHeight18 / 2)
        showBubble = false
        underEditing = false
        this.amountScale = amountScale
        this.priceScale = priceScale
        order.let {
            orderEntity.selected = it.reduce_only
            orderEntity.posId = it.order_id
            orderEntity.instrumentName = it.instrument_name
            // SL, TP and Condition orders show their trigger price, and Normal orders show their
            // limit price. Any other type keeps whatever price the entity already held.
            when(it.orderType){
                OpenOrderType.SL,OpenOrderType.TP->{
                    orderEntity.price = it.trigger_price
                }
                OpenOrderType.Normal->{
                    orderEntity.price = it.price
                }
                OpenOrderType.Condition->{
                    orderEntity.price = it.trigger_price
                    it.price
                }
                else -> {}
            }
            orderEntity.leverage  = it.leverage
            orderEntity.size = it.amount
            orderEntity.pendingQty = it.amount
            orderEntity.positionDirection = it.direction
            orderEntity.averagePrice = it.positionPrice
            orderEntity.positionSide = it.position_side
            orderEntity.direction = it.positionDir
            orderEntity.openOrderType = it.orderType
            orderEntity.marginType = it.marginType?:""
            // For example, an instrument_name of "ABC" with position_side "LONG" gives "ABC_LONG".
            orderEntity.symbolKey = "${it.instrument_name}_${it.position_side}"
            val slTy = it.stop_loss_type
            val tpTy = it.take_profit_type
            orderEntity.decimalPlaces = it.trigger_price_type
            // When position_side is "BOTH" (any case), the condition type must match exactly and
            // cascade_type must be 1 or 2. Otherwise condition_type alone decides, ignoring case.
            // A result of null means neither TP nor SL.
            orderEntity.lastOrderType = if ("BOTH".equals(it.position_side, ignoreCase = true)) {
                if (it.condition_type == "IF_TOUCHED" && (it.cascade_type == 1||it.cascade_type == 2)) {
                    OpenOrderType.TP
                } else if (it.condition_type == "STOP" && (it.cascade_type == 1 || it.cascade_type == 2)) {
                    OpenOrderType.SL
                } else {
                    null
                }
            } else {
                if ("IF_TOUCHED".equals(it.condition_type, ignoreCase = true)) {
                    OpenOrderType.TP
                } else if ("STOP".equals(it.condition_type, ignoreCase = true)) {
                    OpenOrderType.SL
                } else {
                    null
                }
            }

        }
        invalidate()
    }

    private fun initPaints() {
        setWillNotDraw(false)

        // Resolves the long and short colours and their light variants once; onDraw picks among
        // them by direction.
        val colorManager = ColorManager(context)
        upColor = colorManager.getColorLong()
        upColorAlt = colorManager.getColorLongLightSoild()
        downColor = colorManager.getColorShort()
        downColorAlt = colorManager.getColorShortLightSoild()
        pricePaint = Paint().apply {
            strokeWidth = 4f
            textSize = textSize12.toFloat()
            color = colorTheme
        }

        labelBgPaint.color = resources.getColor(R.color.keyline, null)
        textPaint.textSize = textSize10
        textPaint.style = Paint.Style.FILL
        labelTextPaint.textSize = textSize10
        labelTextPaint.style = Paint.Style.FILL
        // Dashes and gaps of 8px are used for the tick and for the bubble line.
        val pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        linePaint.pathEffect = pathEffect
        linePaint.strokeWidth = 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Defaults to the theme colour for the line and boxes when the order type matches no case.
        var lineColor = colorTheme
        // unknown order types keep the previous text colors
        var textColor = textPaint.color
        var labelTextColor = labelTextPaint.color
        var lineBgColor = colorTheme
        var defaultLabelValue = ""

        when (orderEntity?.openOrderType) {
            OpenOrderType.Normal -> {
                lineColor = if(orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") upColor else downColor
                lineBgColor = if(orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") upColorAlt else downColorAlt
                defaultLabelValue = "LMT"
                // An activated limit order shows white text on the theme-coloured boxes; otherwise
                // the text takes the direction colour.
                textColor = if (this.activated) colorWhite else
                    if(orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") upColor else downColor
                labelTextColor = lineColor
            }
            OpenOrderType.TP -> {
                lineColor = upColor
                textColor = colorWhite
                lineBgColor = upColor
                labelTextColor = lineColor
                defaultLabelValue = "TP"
            }
            OpenOrderType.SL -> {
                lineColor = downColor
                textColor = colorWhite
                lineBgColor = downColor
                labelTextColor = lineColor
                defaultLabelValue = "SL"
            }
            OpenOrderType.Condition->{
                lineColor = if(orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") upColor else downColor
                lineBgColor = if(orderEntity?.positionDirection=="long"||orderEntity?.positionDirection=="buy") upColorAlt else downColorAlt
                defaultLabelValue = "CDT"
                textColor = lineColor
                labelTextColor = lineColor
            }

            else -> {}
        }

        textPaint.color = textColor
        labelTextPaint.color = labelTextColor
        linePaint.color = lineColor

        val cx = 0f
        val cy = viewHeight18 / 2
        // Baseline for vertically centred text: half of (descent + ascent) is negative, so
        // subtracting it moves the baseline below the centre. With a centre of 9, ascent -10 and
        // descent 3, baseY = 9 + 3.5 = 12.5.
        val baseY = viewHeight18 / 2 - (textPaint.descent() + textPaint.ascent()) / 2

        //单价
        val priceStr = priceShow
        val priceStrWidth = textPaint.measureText(priceStr)
        // The price box is right-aligned with a margin of viewPadding8. With width 1000, text
        // width 60, textPadding2 4 and viewPadding8 8, l = 924 and the box spans 924 to 992.
        val l = width - priceStrWidth - textPadding2 * 2 - viewPadding8
        val t = viewHeight18 / 2 - viewHeight / 2
        val b = viewHeight18 / 2 + viewHeight / 2
        val rect = RectF(l, t, l + priceStrWidth + textPadding2 * 2, b)
        labelBgPaint.color = if (activated) colorTheme else lineBgColor
        //单价右侧的背景
        canvas.drawPath(
            Path().apply { addRoundRect(rect, KViewUtils.c, Path.Direction.CW) },
            labelBgPaint
        )

        canvas.drawText(priceStr, (l + textPadding2), baseY, textPaint)

        //单价左侧的虚线
        canvas.drawLine(l - width20, cy, l - width20 + width20, cy, linePaint)
        lineX = l - width20 + width20 / 2

        //显示状态小圆点
        if (associated) {
            ViewUtil.drawDot(
                canvas,
                lineX,
                cy,
                orderLineRoundRadius,
                linePaint.color,
                dotPaint
            )
        }

        //数量
        val sizeValue = if(activated) sizeText else null
        // While activated, a size set through setSize replaces the entity size. TP and SL orders
        // also append the profit rate in parentheses.
        val amountStr = (sizeValue?:orderEntity?.size).let {
            if(orderEntity?.openOrderType == OpenOrderType.TP|| orderEntity?.openOrderType== OpenOrderType.SL){
                "${mStringsManager.showWithAccuracy(amountScale,it)} (${orderEntity?.calculateProfitRate()})"
            }else{
                mStringsManager.showWithAccuracy(amountScale,it)
            }
        }
        val amountStrWidth = textPaint.measureText(amountStr)
        // The amount box ends where the tick starts. With a 40px text it spans 856 to 904.
        val r2 = l - width20
        val l2 = r2 - amountStrWidth - textPadding2 * 2
        val t2 = viewHeight18 / 2 - viewHeight / 2
        val b2 = viewHeight18 / 2 + viewHeight / 2
        //数量左侧的背景
        val rect2 = RectF(l2, t2, l2 + amountStrWidth + textPadding2 * 2, b2)
        // The label border is drawn next with this same paint colour, so the label outline always
        // matches the amount box.
        labelBgPaint.color = lineBgColor
        if(activated){
            labelBgPaint.color = colorTheme
        }

        canvas.drawPath(
            Path().apply { addRoundRect(rect2, KViewUtils.b, Path.Direction.CW) },
            labelBgPaint
        )

        canvas.drawText(amountStr, (l2 + textPadding2), baseY, textPaint)


        val labelW = textPaint.measureText(defaultLabelValue)

        //标签
        val l3 = l2 - labelW - viewPadding2 * 2 - strokeWidth * 2
        val t3 = viewHeight18 / 2 - viewHeight / 2
        val b3 = viewHeight18 / 2 + viewHeight / 2
        //数量左侧的背景

        val rect3 = RectF(l3, t3, l3 + labelW + viewPadding2 * 2 + strokeWidth * 2, b3)
        canvas.drawPath(
            Path().apply { addRoundRect(rect3, KViewUtils.a, Path.Direction.CW) },
            labelBgPaint
        )

        //标签背景白色部分
        val t4 = t3 + strokeWidth
        val l4 = l3 + strokeWidth
        val r4 = l3 + labelW + viewPadding2 * 2 + strokeWidth * 2
        val b4 = b3 - strokeWidth
        val rect4 = RectF(l4, t4, r4, b4)
        labelBgPaint.color = laberBgColorWhite
        canvas.drawRect(rect4, labelBgPaint)

        canvas.drawText(defaultLabelValue, (l3 + textPadding2 + strokeWidth), baseY, labelTextPaint)

        // Saved for hitTest so that touches only count on the drawn boxes.
        labelLeft = l3

        if (showBubble) {
            //左侧虚线
            canvas.drawLine(cx, cy, l3, cy, linePaint)

            // The bubble text uses pricePaint, so its baseline is centred with that paint's
            // metrics rather than textPaint's.
            val py = viewHeight18 / 2 - (pricePaint.descent() + pricePaint.ascent()) / 2
            val priceTextW = pricePaint.measureText(priceStr)

            labelBgPaint.style = Paint.Style.FILL
            labelBgPaint.color = colorTheme
            val bg1 = RectF(
                viewPadding8, 0f,
                priceTextW + viewPadding2 * 2 + viewPadding8,
                viewHeight18
            )
            canvas.drawRoundRect(bg1, textBigBgRound, textBigBgRound, labelBgPaint)

            labelBgPaint.style = Paint.Style.FILL
            labelBgPaint.color = laberBgColorWhite
            // Inset by 2px on each side, so the theme-coloured bg1 shows as a border around the
            // white fill.
            val bg2 = RectF(
                viewPadding8 + 2,
                2f,
                priceTextW + viewPadding2 * 2 + viewPadding8 - 2,
                viewHeight18 - 2
            )
            canvas.drawRoundRect(bg2, textBigBgRound, textBigBgRound, labelBgPaint)
            canvas.drawText(
                priceStr,
                (viewPadding8 + textPadding2),
                py,
                pricePaint
            )
        }
    }

    /**
     * Takes the width offered by the parent in any measure mode; the height is always
     * viewHeight18.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = viewHeight18.toInt()
        setMeasuredDimension(width, height)
    }

    /**
     * 显示价格
     * */
    private val priceShow: String
        get() = mStringsManager.formatOrderBookPrice(
            priceScale,
            orderEntity.price
        )

    private var associated: Boolean = false
    /**
     * Renamed on the JVM so the setter does not clash with View.setActivated. getActivateStatus
     * and onDraw read this property, not the View's activated state.
     */
    @set:JvmName("setActivatedProperty")
    var activated: Boolean = false
    private var sizeText: String? = null

    @Inject
    lateinit var mUserSessionManager: UserSessionManager
    @Inject
    lateinit var mStringsManager: StringsManager

    /**
     * Stores the override amount, which onDraw shows only while activated; passing null falls back
     * to the entity size.
     */
    override fun setSize(value: String?) {
        super.setSize(value)
        sizeText = value
        invalidate()
    }
}
