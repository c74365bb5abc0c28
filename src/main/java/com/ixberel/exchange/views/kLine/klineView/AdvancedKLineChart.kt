/*
 * Draws a price chart of candles or a time line, with main-pane indicators, a date axis and
 * stacked secondary-indicator panes, fed by a KLineChartAdapter whose observer setAdapter
 * registers. onSizeChanged splits the height into the main rect, the date strip and one bounds
 * rect per entry of indicatorParams. onDraw fits the price and indicator ranges to the visible
 * bars through computeRanges, draws every bar under a translate-and-scale transform, then draws
 * labels and legends in screen pixels. When the price range moves, refreshLayers is posted so the
 * order, price, cross-line and drawing child layers re-place themselves. Touch callbacks from the
 * base class feed selection, scroll-edge and Y-scale changes to the KChartViewListener.
 */
package com.ixberel.exchange.views.kLine.klineView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.KlineViewOrientation
import com.ixberel.exchange.views.kLine.klineView.base.ChartParams
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IDateTimeFormatter
import com.ixberel.exchange.views.kLine.klineView.entity.IKLine
import com.ixberel.exchange.views.kLine.klineView.formatter.TimeFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.BollingerBandsRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.CandlestickChartRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.ExponentialMovingAverageRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.MovingAverageRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.TimeSeriesChartRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.MACDIndicatorRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.RelativeStrengthIndexRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.StochasticOscillatorRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.VolumeIndicatorRenderer
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.WilliamsPercentRangeRenderer
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.crossLine.InteractiveCrossLineContainer
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.MyDefinedRect
import com.ixberel.exchange.views.kLine.orderline.lastPrice.PriceLineManager
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import com.ixberel.exchange.views.kLine.util.MakeOrderEvent
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import com.ixberel.exchange.widget.popwindows.specialPop.KlineDrawLineGuidePop
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.math.floor

/**
 * The k-line chart: the main price pane (candles or the time line, with MA/EMA/BOLL), the date
 * axis and one pane per secondary indicator. The order-line, price-line, cross-line and drawing
 * layers are its children. Horizontal drawing runs in unscaled bar units under canvas.scale(scaleX).
 */
@AndroidEntryPoint
class AdvancedKLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_AdvancedKLineChart(context, attrs) {

    @Inject lateinit var stringManager: StringsManager
    @Inject lateinit var klineViewPermission: KLinePermissionUseCase
    @Inject lateinit var eventManager: EventManager

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Chart callbacks; every one has an empty default. */
    interface KChartViewListener {
        fun onChartLoaded(chart: AdvancedKLineChart) {}
        fun onYScaleModeChanged(mode: YScaleMode, manual: Boolean) {}
        fun onTouchReleased() {}
        fun onOrderLinesUpdated() {}
        fun onPlaceOrder(type: KLineViewPlaceOrderType?, key: String?, priceParam: Boolean) {}
        fun onHeightChanged() {}
        fun onLoadMore(old: Boolean) {}
        fun onLeftSide() {}
        fun onRightSide() {}
        fun onHighlightKChart(pos: Int, price: Float, k: IKLine?) {}
        fun onChartDown(mcHeigt: Int, timeH: Int) {}
    }

    /**
     * Each dimension is read once on first use from ChartDimensionProvider with its own index and
     * cast to the type used here.
     */
    private val gridWidth by lazy { ChartDimensionProvider(this, 0).invoke() as Float }
    private val legendTop by lazy { ChartDimensionProvider(this, 1).invoke() as Float }
    private val dateAxisHeight by lazy { ChartDimensionProvider(this, 2).invoke() as Int }
    private val paneGap by lazy { ChartDimensionProvider(this, 3).invoke() as Int }
    private val subPaneHeight by lazy { ChartDimensionProvider(this, 4).invoke() as Int }
    /**
     * Empty space to the right of the last bar, twice the date-axis height. It enters translateX
     * and maxScroll and is reported as axisWidth.
     */
    private val rightPad get() = dateAxisHeight * 2f

    private var mAdapter: KLineChartAdapter? = null
    val adapter: KLineChartAdapter? get() = mAdapter
    private val dataObserver = ChartDataSetObserver(this)
    /**
     * setAdapter sets the bar count, and onDraw resets it from the list on every non-empty frame.
     * Every coordinate getter below depends on it.
     */
    var dataCount = 0
    /**
     * The JVM name keeps the property setter from clashing with the setChartViewListener function
     * of the same signature.
     */
    @set:JvmName("setChartViewListenerProperty")
    var chartViewListener: KChartViewListener? = null
    /**
     * Makes onScrollEdge fire onChartLoaded and onLoadMore(true) only once until resetChart clears
     * it.
     */
    var hasNotifiedListener = false
    /**
     * Null makes formatPriceAtY and formatPriceAtYWithTicker round to 2 decimals.
     */
    var priceAccurancy: Int? = null
    private var instrument: Instrument? = null
    private var portfolioId: String? = null
    private var klineFrom = -1
    private var mPeriod = KLinePeriod.m15
    val period: KLinePeriod get() = mPeriod
    private var viewOrientation = KlineViewOrientation.Portrait
    /**
     * onMeasure caps the wanted height at maxHeight. A positive kMaxHeight in portrait fixes the
     * main-pane height instead of taking it from the spec.
     */
    private var maxHeight = Int.MAX_VALUE
    private var kMaxHeight = 0
    var mainChartHeigt = 0f
    private var dateFormat = SimpleDateFormat("yyyy/MM/dd")
    private var lastPrice = 0.0
    private var selectedIndex = -1
    private var selectedY = 0f
    /**
     * Width of one bar slot at scale 1. indexToX works in these unscaled units, and barWidth
     * multiplies in barScale.
     */
    val pointWidth = ViewUtil.dpToPx(context, 6f)

    /**
     * The JVM name avoids a clash between the property getter and the getMainRect function.
     */
    @get:JvmName("mainRectValue") val mainRect = Rect()
    val realMainChartRect = Rect()
    val mainTempChartRect = Rect()
    val subTempChartRect = Rect()
    var volRect: Rect? = null
    var maxPrice = 0.0
    var minPrice = 0.0
    val indicatorParams = ArrayList<ChartParams>()

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ViewUtil.dpToPx(context, 9f)
        color = resources.getColor(R.color.neutral, null)
    }
    /**
     * Uses the text colour at alpha 0x33 (about 20% opacity) for the grid and the selection cross.
     */
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textPaint.color; alpha = 0x33 }
    private val candleDraw by lazy { CandlestickChartRenderer(this) }
    private val timeDraw by lazy { TimeSeriesChartRenderer(this) }
    private var mainDrawLine = false
    private val mainIndicatorDraws = ArrayList<IChartDraw>()

    var orderLineManager: OrderLineManager? = null
    var priceLineManager: PriceLineManager? = null
    var crossLineContainer: InteractiveCrossLineContainer? = null
    var drawFragLayout: KLineDrawFragLayout? = null
    private val disposables = CompositeDisposable()

    /**
     * Outside the layout editor, the four layers are added as full-size children in this order:
     * order lines, price line, cross line, then drawing. Later children draw on top of earlier
     * ones, and each layer gets a back reference to this chart.
     */
    init {
        if (!isInEditMode) {
            val full = { ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            orderLineManager = OrderLineManager(context).also { it.mChart = this; addView(it, full()) }
            priceLineManager = PriceLineManager(context).also {
                it.mChart = this
                it.setPlaceOrderListener(LastPricePlaceOrderListener(this))
                addView(it, full())
            }
            crossLineContainer = InteractiveCrossLineContainer(context).also {
                it.chart = this
                it.setPlaceOrderListener(CrossLinePlaceOrderListener(this))
                addView(it, full())
            }
            drawFragLayout = KLineDrawFragLayout(context).also { it.mChart = this; addView(it, full()) }
        }
    }

    // ==================== Set-up ====================

    fun setAdapter(adapter: KLineChartAdapter) {
        // Detaching from the previous adapter first stops its data changes from reaching this
        // chart.
        mAdapter?.unregisterDataSetObserver(dataObserver)
        mAdapter = adapter
        adapter.registerDataSetObserver(dataObserver)
        dataCount = adapter.entityList.size
        invalidate()
    }

    fun setOrientation(orientation: KlineViewOrientation) { viewOrientation = orientation; requestLayout() }
    fun setChartViewListener(listener: KChartViewListener?) { chartViewListener = listener }
    fun setOrderLineListener(listener: OrderLineListener) { orderLineManager?.setListener(listener) }
    fun setPeriod(period: KLinePeriod) { mPeriod = period }
    fun setMainDrawLine(line: Boolean) { mainDrawLine = line; invalidate() }
    fun setMaxHeight(height: Int) { maxHeight = height; requestLayout() }
    fun setKMaxHeight(height: Int) { kMaxHeight = height; mainChartHeigt = height.toFloat(); requestLayout() }
    fun setDateTimeFormatter(formatter: SimpleDateFormat) { dateFormat = formatter; invalidate() }
    /**
     * A TimeFormatter gives hour:minute axis labels, and any other formatter gives year/month/day.
     */
    fun setDateTimeFormatter(formatter: IDateTimeFormatter) = setDateTimeFormatter(SimpleDateFormat(if (formatter is TimeFormatter) "HH:mm" else "yyyy/MM/dd"))
    fun updateLayoutMode(relayout: Boolean) { drawFragLayout?.touchEnabled = relayout; if (relayout) requestLayout() }

    /**
     * Pushes the instrument, model, portfolio id and mode to every layer and takes the decimals
     * used by the price labels. Call it before the position and order updates, because their
     * permission check reads portfolioId and klineFrom set here.
     */
    fun bindInstrument(ins: Instrument, model: KlineViewModel, portfolioId: String?, from: Int) {
        instrument = ins
        priceAccurancy = ins.priceAccuracy
        this.portfolioId = portfolioId
        klineFrom = from
        crossLineContainer?.instrument = ins
        orderLineManager?.let {
            it.instrument = ins
            it.symbolKey = portfolioId
            it.klineViewModel = model
            it.tradeMode = from
            ins.instrumentKind?.let { kind -> it.instrumentKind = kind }
        }
        priceLineManager?.let {
            it.instrumentKind = ins.instrumentKind
            it.klineMode = model
            it.instrumentId = portfolioId
            it.tradeMode = from
        }
        drawFragLayout?.let { it.instrument = ins; it.viewModel = model }
    }

    /**
     * For example, instrumentKey "ABC" bound with from 2 gives "ABC_2". Before bindInstrument the
     * result is null.
     */
    fun getInstrumentKeyWithFrom(): String? = instrument?.let { "${it.instrumentKey}_$klineFrom" }

    // ==================== Indicators ====================

    private fun createDraw(indicator: ChartIndicator): IChartDraw? = when (indicator) {
        ChartIndicator.MA -> MovingAverageRenderer(this, stringManager)
        ChartIndicator.EMA -> ExponentialMovingAverageRenderer(this, stringManager)
        ChartIndicator.Boll -> BollingerBandsRenderer(this, stringManager)
        ChartIndicator.VOLUME -> VolumeIndicatorRenderer(this, stringManager)
        ChartIndicator.MACD -> MACDIndicatorRenderer(this, stringManager)
        ChartIndicator.KDJ -> StochasticOscillatorRenderer(this, stringManager)
        ChartIndicator.RSI -> RelativeStrengthIndexRenderer(this, stringManager)
        ChartIndicator.WR -> WilliamsPercentRangeRenderer(this, stringManager)
        ChartIndicator.K -> null
    }

    fun setMainIndicators(list: List<ChartIndicator>) {
        mainIndicatorDraws.clear()
        list.forEach { createDraw(it)?.let(mainIndicatorDraws::add) }
        invalidate()
    }

    /**
     * Each pane starts with an empty Rect that onSizeChanged or onLayout fills later. The chart
     * height depends on the pane count, hence the relayout and onHeightChanged.
     */
    fun setSecondIndicators(list: List<ChartIndicator>) {
        indicatorParams.clear()
        list.forEach { ind ->
            createDraw(ind)?.let { indicatorParams.add(ChartParams().apply { indicator = ind; drawer = it; bounds = Rect() }) }
        }
        requestLayout()
        chartViewListener?.onHeightChanged()
    }

    fun setIndicator(indicator: ChartIndicator) {
        // MA, EMA and Boll replace the main-pane set, and any other indicator replaces all
        // secondary panes with just that one. A single call never adds to an existing list.
        if (indicator == ChartIndicator.MA || indicator == ChartIndicator.EMA || indicator == ChartIndicator.Boll) setMainIndicators(listOf(indicator))
        else setSecondIndicators(listOf(indicator))
    }

    // ==================== Layers ====================

    fun updateLastPrice(price: Double) {
        // Kept so refreshLayers can re-place the label when the price range moves.
        lastPrice = price
        orderLineManager?.lastPrice = price
        priceLineManager?.showPriceLabel(stringManager.formatOrderBookPrice(priceAccurancy, price), price)
    }

    /** Shows the latest candle's close as the last price and counts down to its close; null (no data yet) leaves it as is. */
    fun updateLatestPriceEntity(entity: KLineEntity?) {
        entity?.let {
            updateLastPrice(it.closePrice)
            priceLineManager?.latestPriceIndicator?.setLatestKLine(it, mPeriod)
        }
    }

    fun updatePositionMarkers(list: List<PerpPositionEntity>, kind: InstrumentKind?, model: KlineViewModel) {
        orderLineManager?.allPositions?.apply { clear(); addAll(list) }
    }

    /**
     * The old lines and list are cleared before the permission check, so a refused check leaves no
     * stale lines. With access, each position gets a liquidation-price line before refreshLines
     * redraws them.
     */
    fun updatePositionLines(list: List<PerpPositionEntity>, kind: InstrumentKind?, model: KlineViewModel) {
        val m = orderLineManager ?: return
        m.clearPositionLines()
        m.clearLiqPriceLines()
        m.livePositions.clear()
        if (!klineViewPermission.canAccessKline(kind, model, portfolioId, klineFrom)) return
        m.livePositions.addAll(list)
        list.forEach { m.addLiqPriceLine(it, m.positionLabelStyle) }
        m.refreshLines()
    }

    /**
     * Same order as updatePositionLines: clear first, then refill only when the permission check
     * passes.
     */
    fun updateOrderLines(list: List<QryOpenOrderRsp>, kind: InstrumentKind?, model: KlineViewModel) {
        val m = orderLineManager ?: return
        m.clearOrderLines()
        m.pendingOrders.clear()
        if (!klineViewPermission.canAccessKline(kind, model, portfolioId, klineFrom)) return
        m.pendingOrders.addAll(list)
        m.refreshOrderLines()
    }

    fun refreshDrawLines() {
        drawFragLayout?.let {
            it.graphEnabled = it.mMMKVManager.decodeBoolWithDefault("mDrawLineShow", true)
            it.rebuildGraphs()
        }
    }

    /**
     * A null type gives draw mode 0. Enabling brings the drawing layer to the front, so it draws
     * on top and is the first child offered touches.
     */
    fun setDrawLineMode(enable: Boolean, type: DrawLineTypeEntity?, guide: KlineDrawLineGuidePop?) {
        drawFragLayout?.let {
            it.pendingDraw = enable
            it.drawLineType = type
            it.drawMode = type?.lineType ?: 0
            it.guidePop = guide
            if (enable) it.bringToFront()
            it.rebuildGraphs()
        }
    }

    fun setLongPress(longPress: Boolean) {
        longPressing = longPress
        // Ending a long press drops the selection to -1 and hides the cross line. Both cases
        // redraw.
        if (!longPress) {
            selectedIndex = -1
            crossLineContainer?.updateCrossLine(null, false, 0)
        }
        invalidate()
    }

    fun clearSelection() = setLongPress(false)

    /** Ends a press on the chart from outside (a control was tapped): clears the cross line and tells the listener. */
    fun onTouchReleased() {
        clearSelection()
        chartViewListener?.onTouchReleased()
    }

    fun setDrawingActive(active: Boolean) {
        drawFragLayout?.pendingDraw = active
    }

    fun resetYScale() {
        yStretch = 1f
        // The listener is told only when the mode actually leaves something other than NONE.
        if (yScaleMode != YScaleMode.NONE) onYScaleChanged(YScaleMode.NONE, false)
        invalidate()
    }

    fun resetChart() {
        // With chartScroll 0, translateX puts the last bar rightPad from the right edge, the same
        // view scrollToDataEnd asks for.
        chartScroll = 0
        barScale = 1f
        hasNotifiedListener = false
        indicatorParams.forEach(ChartParamsResetter())
        resetYScale()
    }

    fun scrollToDataEnd() = scrollTo(0, 0)

    // ==================== Coordinates ====================

    private val barWidth get() = pointWidth * barScale
    /**
     * Example: width 1080, date axis 30 (rightPad 60), 200 bars, barWidth 18, scroll 0 gives 1080
     * - 60 - 3600 + 0 = -2580.
     */
    private val translateX get() = width - rightPad - dataCount * barWidth + chartScroll
    /**
     * With the same numbers, 3600 + 60 - 1080 = 2580. Scrolling by that much makes translateX 0,
     * which puts bar 0 at the left edge.
     */
    override val maxScroll get() = (dataCount * barWidth + rightPad - width).toInt()
    override val axisWidth get() = rightPad
    val maxItemCountInScreen get() = (width / barWidth).toInt()
    /**
     * With translateX -2580 and barWidth 18, startIndex is floor(143.3) = 143. stopIndex is
     * floor(3660 / 18) = 203, clamped to 199. Both are clamped to real indexes, and onDraw returns
     * before using them on an empty list.
     */
    val startIndex get() = floor(-translateX / barWidth).toInt().coerceIn(0, maxOf(0, dataCount - 1))
    private val stopIndex get() = floor((width - translateX) / barWidth).toInt().coerceIn(0, maxOf(0, dataCount - 1))

    fun getMainRect(): Rect? = mainRect
    fun getKLineEntity(index: Int): KLineEntity? = mAdapter?.getEntityAt(index)

    /** Centre of bar [index] in unscaled bar units. */
    fun indexToX(index: Int): Float = index * pointWidth + pointWidth / 2

    fun toScreenX(x: Float): Float = x * barScale + translateX

    /**
     * The result can be negative or past the last bar, so callers clamp it or range-check it.
     */
    private fun xToIndex(x: Float): Int = floor((x - translateX) / barWidth).toInt()

    /** Time (s) under screen x, continued past the data by whole periods. */
    fun xToTimestamp(x: Float): Long {
        // Example: the first visible bar at 1000 s with a 60 s period and a point three bars
        // further right gives 1180. With no data the result is 0.
        val base = getKLineEntity(startIndex) ?: return 0L
        return base.date + (xToIndex(x) - startIndex) * DrawLineUtil.getPeriodSeconds(mPeriod)
    }

    /** Float.MIN_VALUE while no price range is known. */
    fun priceToY(price: Double): Float {
        if (maxPrice <= minPrice) return Float.MIN_VALUE
        // Example: range 90 to 110 with mainRect top 20 and height 200 puts price 100 at 20 + 10 /
        // 20 * 200 = 120.
        return (mainRect.top + (maxPrice - price) / (maxPrice - minPrice) * mainRect.height()).toFloat()
    }

    /**
     * Prices outside the range stay on the top or bottom edge of the main rect.
     */
    fun priceToYClamped(price: Double): Float = priceToY(price).coerceIn(mainRect.top.toFloat(), mainRect.bottom.toFloat())

    private fun yToPriceValue(y: Float): Double =
        if (mainRect.height() == 0) 0.0 else maxPrice - (y - mainRect.top) / mainRect.height() * (maxPrice - minPrice)

    fun formatPriceAtY(y: Float): String =
        BigDecimal(yToPriceValue(y)).setScale(priceAccurancy ?: 2, RoundingMode.HALF_UP).toPlainString()

    /** The price under y rounded to the instrument's tick size. */
    fun formatPriceAtYWithTicker(y: Float): String {
        val tick = instrument?.priceTick ?: 0.0
        // Example: tick 0.5 and a raw 100.3 give round(200.6) = 201 ticks, which is 100.5. At 2
        // decimals that prints "100.50".
        val price = if (tick > 0) Math.round(yToPriceValue(y) / tick) * tick else yToPriceValue(y)
        return BigDecimal(price).setScale(priceAccurancy ?: 2, RoundingMode.HALF_UP).toPlainString()
    }

    fun yToPrice(y: Float): String = formatPriceAtYWithTicker(y)

    fun indicatorValueToY(indicator: ChartIndicator, value: Double): Float {
        val p = indicatorParams.firstOrNull { it.indicator == indicator } ?: return 0f
        // Uses the pane's scale from computeRanges. An indicator with no pane gives 0.
        return (p.bounds.top + (p.maxValue - value) * p.scale).toFloat()
    }

    fun drawPriceLine(canvas: Canvas, paint: Paint, startX: Float, startPrice: Double, stopX: Float, stopPrice: Double) =
        canvas.drawLine(startX, priceToY(startPrice), stopX, priceToY(stopPrice), paint)

    fun drawIndicatorLine(indicator: ChartIndicator, canvas: Canvas, paint: Paint, startX: Float, startValue: Double, stopX: Float, stopValue: Double) =
        canvas.drawLine(startX, indicatorValueToY(indicator, startValue), stopX, indicatorValueToY(indicator, stopValue), paint)

    /**
     * The visible main pane in time-price terms. The bottom-left node comes from the left edge and
     * the bottom price, and the top-right node from the right edge and the top price.
     */
    val mainChartRect: MyDefinedRect
        get() = MyDefinedRect(
            KLineDrawNode(xToTimestamp(0f), yToPriceValue(mainRect.bottom.toFloat())),
            KLineDrawNode(xToTimestamp(width.toFloat()), yToPriceValue(mainRect.top.toFloat()))
        )

    // ==================== Measure and layout ====================

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val subs = indicatorParams.size * (subPaneHeight + paneGap)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Example: portrait, kMaxHeight 600, date axis 30 and two panes of 120 + gap 10 want 600 +
        // 30 + 260 = 890, before the maxHeight cap and the spec. Children are then measured at
        // exactly the chart size.
        val wanted = if (kMaxHeight > 0 && viewOrientation == KlineViewOrientation.Portrait) kMaxHeight + dateAxisHeight + subs
        else if (specHeight > 0) specHeight else subPaneHeight * 3 + dateAxisHeight + subs
        val h = resolveSize(minOf(wanted, maxHeight), heightMeasureSpec)
        setMeasuredDimension(w, h)
        measureChildren(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val subs = indicatorParams.size * (subPaneHeight + paneGap)
        // Example: h 890 with the panes above gives mainBottom 600. The date strip covers 600 to
        // 630, the first pane 640 + legendTop to 760, and the second 770 + legendTop to 890.
        val mainBottom = (h - dateAxisHeight - subs).coerceAtLeast(0)
        mainChartHeigt = mainBottom.toFloat()
        mainTempChartRect.set(0, 0, w, mainBottom)
        // mainRect leaves legendTop*2 above for the legend and two gaps below the price area.
        mainRect.set(0, (legendTop * 2).toInt(), w, (mainBottom - paneGap * 2).coerceAtLeast(0))
        realMainChartRect.set(mainRect)
        var top = mainBottom + dateAxisHeight
        subTempChartRect.set(0, top, w, h)
        indicatorParams.forEach {
            it.bounds = Rect(0, top + paneGap + legendTop.toInt(), w, top + paneGap + subPaneHeight)
            top += paneGap + subPaneHeight
        }
        volRect = indicatorParams.firstOrNull { it.indicator == ChartIndicator.VOLUME }?.bounds
        drawFragLayout?.let { it.mainChartHeight = mainBottom; it.updateChildCanvases() }
        // Only a change from an earlier real height notifies the listener. The call is posted, so
        // it runs later on the UI thread rather than inside this layout pass.
        if (oldh != 0 && oldh != h) post { chartViewListener?.onHeightChanged() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Panes added without a size change keep their empty Rects, because onSizeChanged is not
        // called again. This recomputes the split at the current size.
        if (indicatorParams.isNotEmpty() && indicatorParams[0].bounds.isEmpty) onSizeChanged(width, height, width, height)
    }

    // ==================== Drawing ====================

    private fun valid(v: Double) = v != Double.MAX_VALUE && v != Double.MIN_VALUE && v != -Double.MAX_VALUE && !v.isNaN()

    /** Fits the price range and each pane's range to the visible bars. Returns whether the price range moved. */
    private fun computeRanges(list: List<KLineEntity>): Boolean {
        // Values equal to the Double extremes or NaN are skipped by valid, so they never widen a
        // range.
        var max = -Double.MAX_VALUE
        var min = Double.MAX_VALUE
        val mains = listOf<IChartDraw>(if (mainDrawLine) timeDraw else candleDraw) + mainIndicatorDraws
        indicatorParams.forEach { it.maxValue = -Double.MAX_VALUE; it.minValue = Double.MAX_VALUE }
        for (i in startIndex..stopIndex) {
            val e = list[i]
            mains.forEach { d ->
                d.getMaxValue(e).let { if (valid(it)) max = maxOf(max, it) }
                d.getMinValue(e).let { if (valid(it)) min = minOf(min, it) }
            }
            indicatorParams.forEach { p ->
                p.drawer.getMaxValue(e).let { if (valid(it)) p.maxValue = maxOf(p.maxValue, it) }
                p.drawer.getMinValue(e).let { if (valid(it)) p.minValue = minOf(p.minValue, it) }
            }
        }
        if (max < min) { max = 0.0; min = 0.0 }
        // Example: visible lows and highs of 90 and 110 with yStretch 1 give mid 100 and half 11,
        // so the range is 89 to 111. A flat 50 gives half 0.5, so the range is 49.5 to 50.5. No
        // values at all gives 0 with a 1e-8 half range.
        val half = (if (max == min) maxOf(Math.abs(max) * 0.01, 1e-8) else (max - min) * 0.55) * yStretch
        val mid = (max + min) / 2
        val changed = mid + half != maxPrice || mid - half != minPrice
        maxPrice = mid + half
        minPrice = mid - half
        indicatorParams.forEach { p ->
            if (p.maxValue < p.minValue) { p.maxValue = 1.0; p.minValue = 0.0 }
            if (p.maxValue == p.minValue) p.maxValue += 1.0
            p.scale = (p.bounds.height() / (p.maxValue - p.minValue)).toFloat()
        }
        return changed
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Five horizontal lines at quarters of the main rect and five vertical lines at quarters
        // of the width. They are drawn even when there is no data.
        for (k in 0..4) {
            val y = mainRect.top + mainRect.height() * k / 4f
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint.apply { strokeWidth = gridWidth })
            canvas.drawLine(width * k / 4f, 0f, width * k / 4f, height.toFloat(), gridPaint)
        }
        val list = mAdapter?.entityList
        if (list == null || list.isEmpty() || width == 0) return
        dataCount = list.size
        // The layers are refreshed after this frame, with the new range, and only when the range
        // moved.
        if (computeRanges(list)) post { refreshLayers() }
        // The candle body takes 70% of the slot, and the stem is a sixth of the slot but at least
        // 1 px.
        candleDraw.barWidth = pointWidth * 0.7f
        candleDraw.stemWidth = maxOf(1f, pointWidth / 6)
        // Clip, translate and scale map unscaled bar units to the screen, the same mapping as
        // toScreenX. drawTexts runs after restore in plain screen pixels.
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        canvas.translate(translateX, 0f)
        canvas.scale(barScale, 1f)
        for (i in startIndex..stopIndex) {
            val cur = list[i]
            val prev = if (i > 0) list[i - 1] else null
            val x = indexToX(i)
            val lastX = if (i > 0) indexToX(i - 1) else x
            if (mainDrawLine) {
                // A line segment needs a previous point, so bar 0 draws no time line. Candles get
                // prev as null for bar 0.
                if (prev != null) timeDraw.drawLine(prev, cur, lastX, x, canvas, this)
            } else {
                candleDraw.drawLine(prev, cur, lastX, x, canvas, this)
                candleDraw.drawTradeHistory(cur, x, canvas, this)
            }
            mainIndicatorDraws.forEach { it.drawLine(prev, cur, lastX, x, canvas, this); it.drawEntity(cur, x, canvas, this) }
            indicatorParams.forEach { it.drawer.drawLine(prev, cur, lastX, x, canvas, this); it.drawer.drawEntity(cur, x, canvas, this) }
        }
        canvas.restore()
        drawTexts(canvas, list)
    }

    private fun drawTexts(canvas: Canvas, list: List<KLineEntity>) {
        val fm = textPaint.fontMetrics
        val right = width - ViewUtil.dpToPx(context, 4f)
        textPaint.textAlign = Paint.Align.RIGHT
        for (k in 0..4) {
            val y = mainRect.top + mainRect.height() * k / 4f
            // Price labels sit just above each grid line, from maxPrice at the top down to
            // minPrice in quarter steps.
            canvas.drawText(stringManager.formatOrderBookPrice(priceAccurancy, maxPrice - (maxPrice - minPrice) * k / 4), right, y - fm.descent, textPaint)
        }
        indicatorParams.forEach { canvas.drawText(it.drawer.valueFormatter?.format(it.maxValue, stringManager) ?: "", right, it.bounds.top - fm.ascent, textPaint) }
        textPaint.textAlign = Paint.Align.CENTER
        // The baseline centres the text in the date strip; the ascent is negative, so subtracting
        // it moves the text down.
        val dateY = mainChartHeigt + (dateAxisHeight - fm.ascent - fm.descent) / 2
        for (k in 1..3) {
            val index = xToIndex(width * k / 4f)
            // Dates are drawn under the three inner vertical lines, and only where a bar lies
            // under them.
            if (index in 0 until list.size) canvas.drawText(dateFormat.format(Date(list[index].dateShow)), width * k / 4f, dateY, textPaint)
        }
        textPaint.textAlign = Paint.Align.LEFT
        // The legends show the selected bar, or the last bar when nothing is selected.
        val position = if (selectedIndex in 0 until list.size) selectedIndex else list.size - 1
        var y = legendTop
        // Each main legend steps y down by its drawText result times 1.4 legendTop.
        mainIndicatorDraws.forEach { y += it.drawText(canvas, this, position, y) * legendTop * 1.4f }
        indicatorParams.forEach { it.drawer.drawText(canvas, this, position, it.bounds.top - legendTop / 3) }
        if (longPressing && selectedIndex >= 0) {
            val x = toScreenX(indexToX(selectedIndex))
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
            canvas.drawLine(0f, selectedY, width.toFloat(), selectedY, gridPaint)
        }
    }

    /** Puts the order, position and last-price lines back on the current price range. */
    private fun refreshLayers() {
        orderLineManager?.let { it.refreshLines(); it.refreshOrderLines() }
        // A last price of 0 is treated as not yet known and is not re-placed.
        if (lastPrice != 0.0) updateLastPrice(lastPrice)
        // Gives the price layer the screen x of the last bar.
        priceLineManager?.setLastPriceIsOutPhone(toScreenX(indexToX(dataCount - 1)))
        drawFragLayout?.updateChildCanvases()
        chartViewListener?.onOrderLinesUpdated()
    }

    // ==================== Touch ====================

    override fun onSelect(e: MotionEvent) {
        if (dataCount == 0) return
        // Clamping means a press beyond either end selects the first or the last bar.
        selectedIndex = xToIndex(e.x).coerceIn(0, dataCount - 1)
        selectedY = e.y
        crossLineContainer?.updateCrossLine(e, true, selectedIndex)
        chartViewListener?.onHighlightKChart(selectedIndex, e.y, getKLineEntity(selectedIndex))
        invalidate()
    }

    override fun onYScaleChanged(mode: YScaleMode, manual: Boolean) {
        yScaleMode = mode
        chartViewListener?.onYScaleModeChanged(mode, manual)
    }

    override fun onScrollEdge(left: Boolean) {
        // The right edge only reports. The left edge reports every time, but sends onChartLoaded
        // and onLoadMore(true) once until resetChart.
        if (!left) {
            chartViewListener?.onRightSide()
            return
        }
        chartViewListener?.onLeftSide()
        if (!hasNotifiedListener && dataCount > 0) {
            hasNotifiedListener = true
            chartViewListener?.onChartLoaded(this)
            chartViewListener?.onLoadMore(true)
        }
    }

    override fun onTouchDown() { chartViewListener?.onChartDown(mainChartHeigt.toInt(), dateAxisHeight) }

    override fun onTouchUp() { chartViewListener?.onTouchReleased() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Subscriptions are made on attach and cleared on detach, so a view that is attached again
        // subscribes anew. CompositeDisposable.clear disposes the old subscriptions and leaves the
        // container reusable.
        disposables.add(eventManager.observeEvents(OrderLineManager::class.java, AdvancedKLineChart::class.java, MakeOrderEvent::class.java).subscribe(ChartEventConsumer(this)))
        disposables.add(eventManager.observeEvents(KLineDrawFragLayout::class.java, AdvancedKLineChart::class.java, DrawLineEvent::class.java).subscribe(ChartEventConsumer(this)))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }
}
