/*
 * Draws and drives the interactive order-related lines over a K-line chart: liquidation-price
 * lines, position average-price lines, open-order lines and a temporary take-profit/stop-loss
 * preview line. Data arrives through the public lists livePositions, allPositions and
 * pendingOrders, and the refresh methods turn it into child views kept in three maps keyed by
 * position or order key. The chart mChart maps prices to y and back, so it must be set before any
 * line can be placed. Touches are routed by hand in dispatchTouchEvent, which picks an activeLine
 * and an operateType and sets interactionState. onDraw reads interactionState to draw dashed
 * connectors between the active line and its related lines, and events from other chart components
 * reset everything through resetInteraction.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import com.ixberel.exchange.core.event.Event
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPxInt
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OpenOrderType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.LineType
import com.ixberel.exchange.views.kLine.orderline.LineView
import com.ixberel.exchange.views.kLine.orderline.PointEntity
import com.ixberel.exchange.views.kLine.orderline.lastPrice.PriceLineManager
import com.ixberel.exchange.views.kLine.orderline.positionLine.LiqPriceLineView
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.positionLine.PositionPriceLineView
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeOrderLineView
import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeTPSLLineView
import com.ixberel.exchange.views.kLine.util.ActivateEvent
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import com.ixberel.exchange.views.kLine.util.MakeOrderEvent
import com.ixberel.exchange.views.kLine.util.OperateType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Hilt-injected FrameLayout-style container whose children are LineView instances; it does its own
 * hit testing and touch handling instead of letting children handle touches.
 */
@AndroidEntryPoint
class OrderLineManager(
    context: Context
) : Hilt_OrderLineManager(context, null, 0) {


    /**
     * Passed to the permission check on every touch; a null value is forwarded unchanged.
     */
    var symbolKey: String? = null
    /**
     * Source of the instrument_name used to look up the last market price while a TP/SL order line
     * is dragged, and of the showName put into notice messages; dragging a TP/SL order line stops
     * early when this is null.
     */
    var instrument: Instrument? = null
    companion object {
        const val STATE_NORMAL = 0
    }

    /**
     * Receives every user-visible change: activation, drags, removal and TP/SL toggles.
     */
    private var listener: OrderLineListener? = null

    /**
     * Wall-clock time of the last ACTION_DOWN; drags and long-press releases need more than 500 ms
     * since then, and it is zeroed on ACTION_UP.
     */
    private var touchDownTime: Long = 0
    /**
     * Converts between price and y; when null, every priceToY call here falls back to 0f and
     * yToPrice to a price of 0.0.
     */
    var mChart: AdvancedKLineChart? = null


    /**
     * Set only when ACTION_DOWN hits a line; returned from both dispatchTouchEvent and
     * onTouchEvent, so the gesture is claimed only when a line was hit.
     */
    private var consumedTouch = false
    /**
     * Position of the previous drag step, compared with the current one to decide whether to
     * vibrate; it starts at 0, so the first drag step usually vibrates.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    @Inject
    lateinit var mViewEventManager: EventManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    /**
     * Refreshed from the market data map on each TP/SL order drag step and used as the pivot for
     * classifying the dragged price as TP or SL.
     */
    var lastPrice = 0.0



    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase


    /**
     * The single TP/SL preview line; it is created lazily by showTpslLine and set back to null
     * whenever the view is removed.
     */
    private var tpslLine: TradeTPSLLineView? = null

    @Inject
    lateinit var mMarketManager: MarketManager


    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mEventManager: EventManager

    fun setListener(listener: OrderLineListener) {
        this.listener = listener
    }

    @Inject
    lateinit var mVibrateManager: VibrateManager

    /**
     * Sets the dashed stroke and the band fill to the same colour; fill alpha must be set again
     * after this, because Paint.setColor also replaces alpha.
     */
    private fun setTPSLColors(isTakeProfit: Boolean) {
        val lineColor = if (isTakeProfit) tpColor else slColor
        linePaint.color = lineColor
        fillPaint.color = lineColor
    }

    /**
     * Finds the live position on the same side as the order and copies its remaining TP and SL
     * amounts into the order data; with no such position both become "0", which later blocks
     * saving.
     */
    private fun setupTPSLOrderAmounts(orderLine: TradeOrderLineView) {
        val position = livePositions.firstOrNull { entity ->
            entity.position_side == orderLine.data?.positionSide
        }
        orderLine.data?.apply {
            tpAvailable = position?.getTpAvaible() ?: "0"
            slAvailable = position?.getSlAvaible() ?: "0"
        }
    }

    /**
     * Removes every liquidation line view and forgets them, and drops activeLine if it pointed at
     * one, so no detached view stays active.
     */
    fun clearLiqPriceLines() {
        liqPriceLineMap.forEach { (key, view) ->
            removeView(view)
        }
        liqPriceLineMap.clear()
        if (activeLine is LiqPriceLineView) activeLine = null

    }

    /**
     * Same cleanup as for liquidation lines, for position average-price lines.
     */
    fun clearPositionLines() {

        positionLineMap.forEach { (key, view) ->
            removeView(view)
        }
        positionLineMap.clear()
        if (activeLine is PositionPriceLineView) activeLine = null

    }

    /**
     * Same cleanup for open-order lines; a TP/SL preview line that is active is left in place.
     */
    fun clearOrderLines() {

        orderLineMap.forEach { (key, view) ->
            removeView(view)
        }
        orderLineMap.clear()
        if (activeLine is TradeOrderLineView) activeLine = null
    }


    /**
     * Places a liquidation line at the y of the position's liquidation price and records it under
     * orderKey, replacing any map entry with the same key.
     */
    fun addLiqPriceLine(entity: PerpPositionEntity, priceScale: Int) {
        val unDealY = mChart?.priceToY(entity.liquid_price.toDouble()) ?: 0f
        // A Float.MIN_VALUE result from priceToY is treated as unplaceable, so no view is created.
        if (unDealY == Float.MIN_VALUE) {
            return
        }
        val lineView = LiqPriceLineView(context).apply {
            this.added = true
            viewTag = entity.orderKey
            bindPosition(entity, unDealY, priceScale)
        }
        addView(lineView)
        liqPriceLineMap[entity.orderKey] = lineView
    }

    /**
     * Places a position line at the average entry price; the amount and price scales are handed to
     * the view for label formatting.
     */
    fun addPositionLine(entity: PerpPositionEntity, amountScale: Int,priceScale: Int) {
        val unDealY = mChart?.priceToY(entity.average_price) ?: 0f
        if (unDealY == Float.MIN_VALUE) {
            return
        }
        val lineView = PositionPriceLineView(context).apply {
            this.added = true
            viewTag = entity.orderKey
            bindPosition(entity, unDealY, amountScale,priceScale)
        }
        addView(lineView)
        positionLineMap[entity.orderKey] = lineView

    }

    /**
     * Picks the price that positions an order: trigger_price for SL, TP and Condition orders,
     * price for Normal ones, and 0.0 for any other type, then converts it to y (0f without a
     * chart).
     */
    fun calcOrderY(entity: QryOpenOrderRsp): Float {
        var calcPrice = 0.0
         if (entity.orderType == OpenOrderType.SL || entity.orderType == OpenOrderType.TP) {
                calcPrice = entity.trigger_price
        } else if (entity.orderType == OpenOrderType.Normal){
            calcPrice = entity.price
        } else if (entity.orderType == OpenOrderType.Condition){
            calcPrice = entity.trigger_price
        }
        val unDealY = mChart?.priceToY(calcPrice) ?: 0f
        return unDealY
    }

    /**
     * Creates one order line for an open order and keys it by order_id; a second call with the
     * same id adds another view and overwrites the map entry.
     */
    fun addOrderLine(entity: QryOpenOrderRsp, amountScale: Int, priceScale: Int) {
        val unDealY = calcOrderY(entity)
        // The same unplaceable sentinel as in the position methods skips the order.
        if (unDealY == Float.MIN_VALUE) {
            return
        }
        //止盈止损设置入场价
        var anchorPrice = 0.0
        // TP and SL orders need the matching position (same instrument and side) from allPositions
        // as their anchor; without one, or with an average price of 0.0, no line is created.
        if ( entity.orderType == OpenOrderType.SL || entity.orderType == OpenOrderType.TP) {
                val targetPos =
                    allPositions.find { it.instrument_name == entity.instrument_name && it.position_side == entity.position_side }
                anchorPrice = targetPos?.average_price ?: 0.0
                if (anchorPrice == 0.0) {
                    return
                }
        }

        // The anchor is written into the order entity itself before binding, so the view can show
        // the distance from entry.
        val lineView = TradeOrderLineView(context).apply {
            this.isAdded = true
            viewTag = entity.order_id
            entity.positionPrice = anchorPrice

            bindOrder(entity, unDealY, amountScale, priceScale)

        }
        addView(lineView)
        orderLineMap[entity.order_id] = lineView
        // Keeps order lines above position lines added earlier, which also puts them first in the
        // top-down hit test.
        lineView.bringToFront()
    }

    /**
     * The line the current gesture works on; it may be a child view or the TP/SL preview line.
     */
    var activeLine: LineView? = null
    /**
     * Operation chosen on ACTION_DOWN from the type of the hit line; ACTION_MOVE and ACTION_UP
     * branch on it.
     */
    var operateType = OperateType.None
    /**
     * Passed as the price scale to position and order views.
     */
    var positionLabelStyle = 4
    /**
     * Passed as the amount scale to position and order views, and as the scale of the TP/SL
     * preview.
     */
    var orderLabelStyle = 4


    /**
     * Overwritten in init with colours from ColorManager; used for TP connectors and direction 0.
     */
    var tpColor = 0xFFFFFFFF.toInt()
    var slColor = 0xFFFFFFFF.toInt()
    /**
     * Stays 0 and is resolved against the height spec in onMeasure.
     */
    private var preferredHeight = 0

    /**
     * Subscribes to events of the given type posted by baseClass to this class; each one cancels
     * the current interaction, for example when another chart component activates, and the
     * subscription is kept in compositeDisposable until detach.
     */
    fun handleEvent(baseClass: Class<*>, eventType: Class<out Event>) {
        val disposable =
            mViewEventManager.observeEvents(baseClass, OrderLineManager::class.java, eventType)
                .compose(SchedulerTransformer(observableHelper))
                .subscribe {
                    resetInteraction()
                }
        compositeDisposable.add(disposable)
    }

    var klineViewModel = KlineViewModel.Defalut

    /**
     * Handles the whole gesture itself and never calls super, so child line views do not get these
     * events; ACTION_DOWN selects the line, ACTION_MOVE drags it, and ACTION_UP decides between
     * double tap, long-press release or nothing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Without kline access the gesture is refused with false and no state changes.
        if (       !mKLinePermissionUseCase.canAccessKline(instrumentKind, klineViewModel, symbolKey,tradeMode)){
            return false
        }
        when (ev.action) {
            // Reset per gesture: the down time and point feed the slop, double-tap and long-press
            // checks later on.
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                touchPoint.updatePosition(ev)
                consumedTouch = false
                var hitLine = false
                var nextOperate = OperateType.None

                // Walks children from topmost to bottommost, so where lines overlap the one drawn
                // on top wins; only the first hit is taken and every other line is deactivated.
                for (index in (childCount - 1) downTo 0) {
                    val view = getChildAt(index)
                    if (view is LineView) {
                        val data = view.getData()
                        // Condition-order lines are skipped completely, so they can be neither hit
                        // nor deactivated here.
                        if (data?.openOrderType == OpenOrderType.Condition) {
                            continue
                        }
                        // The view kind of the hit line decides the operation, e.g. a hit on a
                        // PositionPriceLineView leads to OperateType.PositionLine.
                        if (!hitLine && view.hitTest(ev)) {
                            nextOperate = when (view) {
                                is LiqPriceLineView -> OperateType.LiqPriceLine
                                is PositionPriceLineView -> OperateType.PositionLine
                                is TradeOrderLineView -> OperateType.OrderLine
                                is TradeTPSLLineView -> OperateType.MakeTPSLLine

                                else -> OperateType.None
                            }
                            // Switching to another line discards a TP/SL preview that is still
                            // shown, so at most one preview exists.
                            if (activeLine != null && activeLine != view) {
                                if (activeLine is TradeTPSLLineView) {
                                    removeView(activeLine)
                                }
                                tpslLine = null
                            }

                            // The hit line is raised so it stays on top of the lines it is dragged
                            // across.
                            activeLine = view
                            hitLine = true
                            view.bringToFront()
                            consumedTouch = true
                        } else {
                            view.updateStatus(false, false)
                        }

                    }
                }
                // Any connector drawing from the previous gesture stops until a later step sets a
                // state again.
                interactionState = -1
                // A tap on empty space while an operation was running rebuilds every line from
                // data, which undoes unsaved drags.
                if (operateType != OperateType.None && nextOperate == OperateType.None) {
                    refreshOrderLines()
                    refreshLines()
                    operateType = nextOperate
                    interactionState = -1
                    invalidate()
                } else if (nextOperate != operateType) {
                    operateType = nextOperate
                }
                // On a hit the parent must not take over the gesture (for example to pan the
                // chart), and the chart and the other line managers are told that this component
                // is active.
                if (nextOperate != OperateType.None) {
                    requestDisallowInterceptTouchEvent(true)
                    postMakeOrderEvent(ev, nextOperate)
                    // Events are routed by eventTag, so the two ActivateEvents reach the
                    // cross-line container and the last-price line manager respectively.
                    val event = ActivateEvent().apply {
                        this.eventClass = OrderLineManager::class.java
                        this.eventTag = InteractiveCrossLineContainer::class.java.name
                    }
                    mViewEventManager.postEvent(event)
                    val posEvent = ActivateEvent().apply {
                        this.eventClass = OrderLineManager::class.java
                        this.eventTag = PriceLineManager::class.java.name
                    }
                    mViewEventManager.postEvent(posEvent)
                } else {

                    // A tap that misses everything while the preview is active removes the preview
                    // and tells the listener the line is gone.
                    if (activeLine is TradeTPSLLineView && activeLine == tpslLine) {
                        removeView(activeLine)
                        tpslLine = null
                        listener?.onLineRemoved()
                    }
                    activeLine?.updateStatus(false, false)
                    activeLine = null
                    // Even a miss posts a MakeOrderEvent, with OperateType.None, so the chart
                    // learns that no line operation is running.
                    postMakeOrderEvent(ev, nextOperate)
                }
            }

            // Dragging starts only after holding for more than 500 ms and leaving the touch slop,
            // which keeps quick swipes for the chart.
            MotionEvent.ACTION_MOVE -> {
                if (operateType != OperateType.None && System.currentTimeMillis() - touchDownTime > 500 && !touchPoint.isWithinSlop(
                        ev
                    )
                ) {
                    // Vibration runs while the finger moves more than 2 px per step on either
                    // axis, and stops when it pauses.
                    val previousX = lastTouchX
                    val previousY = lastTouchY
                    val dx = previousX - ev.x
                    val dy = previousY - ev.y
                    if (abs(dx) > 2f || abs(dy) > 2f) {
                        mVibrateManager.vibrate()
                    } else {
                        mVibrateManager.cancelVibration()
                    }
                    lastTouchX = ev.x
                    lastTouchY = ev.y
                    when (operateType) {
                        // Moving the TP/SL preview: y is clamped so the label stays on screen, and
                        // the price under it becomes the entity price.
                        OperateType.MakeTPSLLine -> {
                            val activeEntity = activeLine?.getData()
                            //待成交线
                            val unDealY = clampY(ev.y)
                            activeEntity?.price = mChart?.yToPrice(unDealY)?.toDoubleOrNull() ?: 0.0
                            showTpslLine(unDealY, activeEntity)
                            return consumedTouch
                        }

                        // Dragging a position line spawns a TP/SL preview at the finger instead of
                        // moving the position line; operateType switches so later move steps take
                        // the preview branch.
                        OperateType.PositionLine -> {
                            val activeEntity = activeLine?.getData()
                            activeEntity?.price = mChart?.yToPrice(ev.y)?.toDouble() ?: 0.0
                            operateType = OperateType.MakeTPSLLine
                            showTpslLine(ev.y, activeEntity)
                            return consumedTouch
                        }

                        // Dragging an order line moves the line view itself and updates the entity
                        // price; underEditing stops refreshOrderLines from snapping it back
                        // mid-drag.
                        OperateType.OrderLine -> {
                            val activeEntity = activeLine?.getData()
                            //待成交线
                            val unDealY = clampY(ev.y)
                            (activeLine as? TradeOrderLineView)?.apply {
                                this.underEditing = true
                                activeEntity?.price = mChart?.yToPrice(unDealY)?.toDouble() ?: 0.0
                                val currentAmountScale = orderLabelStyle
                                 val currentPriceScale = positionLabelStyle

                                // Centres the view on the clamped finger y, e.g. a 40 px high view
                                // at unDealY 300 gets y 280.
                                y = unDealY - measuredHeight / 2
                                activeEntity?.price =
                                    mChart?.yToPrice(unDealY)?.toDoubleOrNull() ?: 0.0
                                //当前设置为止盈止损
                                if (activeEntity != null && (activeEntity.openOrderType == OpenOrderType.TP || activeEntity.openOrderType == OpenOrderType.SL)) {
                                    // TP and SL orders draw the connector with a filled band to
                                    // the position line (state 3); other orders draw the plain
                                    // connector (state 2).
                                    interactionState = 3
                                    // With no instrument the last price cannot be read, so the
                                    // drag step stops here with no reclassification.
                                    if (instrument == null) {
                                        return consumedTouch
                                    }
                                    instrument?.let {
                                        // Missing market data gives a last price of 0.0, so any
                                        // positive price counts as above it.
                                        val lastPriceData =
                                            mMarketManager.perpetualManager.marketDataMap[it.instrument_name];
                                        lastPrice = lastPriceData?.last_price ?: 0.0;
                                        // Reclassifies by side of last price: for a buy at 105
                                        // with last price 100 it becomes TP and at 95 SL; for a
                                        // sell, 105 gives SL and 95 gives TP.
                                        val direct =
                                            activeEntity.direction.equals("buy", true)
                                        val price = activeEntity.price
                                        activeEntity.openOrderType = when {
                                            direct && price > lastPrice -> OpenOrderType.TP
                                            direct && price <= lastPrice -> OpenOrderType.SL
                                            !direct && price > lastPrice -> OpenOrderType.SL
                                            !direct && price <= lastPrice -> OpenOrderType.TP
                                            else -> activeEntity.openOrderType ?: OpenOrderType.Normal
                                        }
                                        // Available TP and SL amounts come from the live position
                                        // on the order's side, "0" when there is none.
                                        val position: PerpPositionEntity? =
                                            livePositions.firstOrNull {
                                                it.position_side == activeEntity.positionSide
                                            }
                                        activeEntity.tpAvailable = position?.getTpAvaible() ?: "0"
                                        activeEntity.slAvailable = position?.getSlAvaible() ?: "0"
                                        // When the drag flipped the type away from lastOrderType,
                                        // the size comes from NumberUtils.maxValue of the new
                                        // side's available amount and pendingQty; otherwise the
                                        // order keeps its pending quantity.
                                        if (activeEntity.lastOrderType != activeEntity.openOrderType) {
                                            when (activeEntity.openOrderType) {
                                                OpenOrderType.TP -> {
                                                    activeEntity.size = NumberUtils.maxValue(
                                                        activeEntity.tpAvailable,
                                                        activeEntity.pendingQty
                                                    )
                                                }

                                                OpenOrderType.SL -> {
                                                    activeEntity.size = NumberUtils.maxValue(
                                                        activeEntity.slAvailable,
                                                        activeEntity.pendingQty
                                                    )
                                                }

                                                else -> {}
                                            }

                                        } else {
                                            activeEntity.size = activeEntity.pendingQty
                                        }

                                    }

                                } else {
                                    // Normal and Condition orders use the plain connector state.
                                    interactionState = 2
                                }

                                // Pushes the dragged price and type into the view's own order
                                // entity so its bubble label shows the new values.
                                this.showBubble = true
                                this.underEditing = true

                                this.orderEntity.price = activeEntity?.price ?: 0.0
                                this.amountScale = currentAmountScale
                                this.priceScale = currentPriceScale
                                this.orderEntity.openOrderType = activeEntity?.openOrderType ?: OpenOrderType.Normal
                                this.activated = true
                                this.invalidate()
                                // Adds a haptic tick during the drag in addition to the vibration
                                // started above.
                                VibrateUtils.vibrateOncePerSecond()
                                this@OrderLineManager.invalidate()
                            }
                            return consumedTouch
                        }

                        else -> {}
                    }
                }
            }

            // Release: a double tap toggles the hit line, a release after a long press ends a
            // drag, and any other release only clears the touch state.
            MotionEvent.ACTION_UP -> {
                // Other line groups are rebuilt first so only the tapped kind of line keeps its
                // current look.
                if (ViewUtil.isDoubleTap(touchDownTime, touchPoint, ev)) {
                    if (operateType != OperateType.OrderLine) {
                        refreshOrderLines()
                    }
                    if (operateType != OperateType.PositionLine && operateType != OperateType.LiqPriceLine) {
                        refreshLines()
                    }

                    //开展双击逻辑
                    when (operateType) {
                        // A double tap on a liquidation line toggles it, showing its position
                        // connector (state 4) or hiding it.
                        OperateType.LiqPriceLine -> {
                            val activeEntity = activeLine
                            activeEntity?.let {
                                if (it.getActivateStatus()) {
                                    interactionState = -1
                                    it.updateStatus(false, false)

                                } else {
                                    it.bringToFront()
                                    interactionState = 4
                                    it.updateStatus(true, true)
                                }
                                invalidate()
                            }
                        }

                        // A double tap on a position line toggles its connectors to related
                        // liquidation and order lines (state 0) and reports the position key, or
                        // its removal.
                        OperateType.PositionLine -> {
                            val activeEntity = activeLine
                            activeEntity?.let {
                                if (it.getActivateStatus()) {
                                    interactionState = -1
                                    it.updateStatus(false, false)
                                    listener?.onLineRemoved()
                                } else {
                                    it.bringToFront()
                                    interactionState = 0
                                    it.updateStatus(true, true)
                                    listener?.onLineTagChanged(it.getData()?.orderKey, true)
                                }
                                invalidate()
                            }
                        }

                        // A double tap while the preview exists drops it and resets everything.
                        OperateType.MakeTPSLLine -> {
                            listener?.onLineRemoved()
                            resetInteraction()
                        }

                        // A double tap on an order line flips its activation; activate holds the
                        // new state, and the listener call differs by order type.
                        OperateType.OrderLine -> {
                            (activeLine as? TradeOrderLineView)?.let {
                                val activate = !it.getActivateStatus()
                                when (it.data?.openOrderType) {
                                    OpenOrderType.Normal -> {
                                        if (it.getActivateStatus()) {
                                            it.bringToFront()
                                            interactionState = -1
                                            listener?.onLineRemoved()
                                        } else {
                                            interactionState = 2
                                        }
                                        it.updateStatus(activate, activate)
                                        listener?.onTakeProfitChanged(
                                            activate,
                                            it.data
                                        )
                                    }

                                    // Activating a TP/SL order first loads the position's
                                    // available amounts, which the long-press release check then
                                    // needs.
                                    OpenOrderType.TP, OpenOrderType.SL -> {
                                        if (it.getActivateStatus()) {
                                            interactionState = -1
                                            listener?.onLineRemoved()
                                        } else {
                                            it.bringToFront()
                                            interactionState = 3
                                            setupTPSLOrderAmounts(it)
                                        }
                                        it.updateStatus(activate, activate)
                                        listener?.onStopLossChanged(
                                            activate,
                                            it.data
                                        )
                                    }

                                    // Condition orders cannot be hit on down, so this branch runs
                                    // only when a Condition line was already active from earlier.
                                    OpenOrderType.Condition -> {
                                        if (it.getActivateStatus()) {
                                            it.bringToFront()
                                            interactionState = -1
                                            listener?.onLineRemoved()
                                        } else {
                                            interactionState = 2
                                        }
                                        it.updateStatus(activate, activate)
                                        listener?.onLineAddedChanged(activate)
                                    }

                                    else -> {

                                    }
                                }

                            }
                            invalidate()
                        }

                        else -> {
                        }
                    }

                } else if (System.currentTimeMillis() - touchDownTime > 500 && !touchPoint.isNearby(
                        ev
                    )
                ) {
                    //开展长按逻辑
                    if (operateType == OperateType.OrderLine) {
                        // Long-press release of an order line: the dragged line is released and
                        // the new price is either reported or reverted.
                        activeLine?.release()
                        activeLine?.getData()?.apply {
                            when (this.openOrderType) {
                                OpenOrderType.TP, OpenOrderType.SL -> {
                                    // A TP/SL drag may be saved when the type did not flip, or
                                    // when the position still has a non-zero available amount for
                                    // the new type; e.g. after flipping to SL with slAvailable "0"
                                    // it is refused.
                                    val canTPSL =
                                        lastOrderType == this.openOrderType || (if (this.openOrderType == OpenOrderType.SL) !NumberUtils.isNumericallyEqual(
                                            this.slAvailable, "0"
                                        ) else !NumberUtils.isNumericallyEqual(
                                            this.tpAvailable,
                                            "0"
                                        ))
                                    // A refusal posts a notice to the chart screen with the
                                    // instrument name put in place of {symbol}.
                                    if (!canTPSL) {
                                        mViewEventManager.postEvent(
                                            TpslNoticeTipEvent(ChartInfoAct::class.java.name).apply {
                                                detail = mStringManager.getOnlineString(
                                                    context,
                                                    R.string.tpsl_not_set
                                                ).replace(
                                                    "{symbol}",
                                                    instrument?.showName ?: ""
                                                )
                                            })
                                    }
                                    // An allowed TP/SL drag keeps the connector and reports the
                                    // moved order; a refused one deactivates it and rebuilds order
                                    // lines to the stored prices.
                                    if (canTPSL) {
                                        interactionState =3
                                        listener?.onLineMoved(true, this)
                                    } else {
                                        interactionState =-1
                                        activeLine?.updateStatus(false,false)
                                        listener?.onLineRemoved()
                                        refreshOrderLines()
                                        invalidate()
                                    }
                                }

                                // A moved Normal order is reported as a click carrying the new
                                // price, and the plain connector stays.
                                OpenOrderType.Normal -> {
                                    interactionState =2
                                    listener?.onLineClicked(this)
                                }

                                else -> {

                                }

                            }
                        }
                    } else if (operateType == OperateType.MakeTPSLLine) {
                        // Long-press release of the TP/SL preview: saving is allowed only when the
                        // position has a non-zero available amount for the preview's side.
                        activeLine?.release()
                        activeLine?.getData()?.apply {
                            // With no preview line, isTakeProfit == false is false, so the
                            // take-profit amount is the one checked.
                            val tpsLineSettable =
                                if (tpslLine?.isTakeProfit == false) !NumberUtils.isNumericallyEqual(
                                    this.slAvailable,
                                    "0"
                                ) else !NumberUtils.isNumericallyEqual(
                                    this.tpAvailable,
                                    "0"
                                )
                            // As with order lines, a refusal shows the not-set notice for this
                            // instrument.
                            if (!tpsLineSettable) {
                                mViewEventManager.postEvent(
                                    TpslNoticeTipEvent(ChartInfoAct::class.java.name).apply {
                                        detail = mStringManager.getOnlineString(
                                            context,
                                            R.string.tpsl_not_set
                                        ).replace("{symbol}", instrument?.showName ?: "")
                                    })
                            }
                            // On success the preview stays in state 1 and the listener gets the
                            // entity; on failure the preview is removed and every line is rebuilt.
                            if (tpsLineSettable) {
                                interactionState = 1
                                listener?.onLineDragEnded(true, this)
                            } else {
                                interactionState = -1
                                activeLine?.updateStatus(false, false)


                                removeView(activeLine)
                                tpslLine = null
                                listener?.onLineDragEnded(
                                    false,
                                    null
                                )
                                listener?.onLineRemoved()
                                refreshOrderLines()
                                refreshLines()
                                invalidate()

                            }
                        }

                    }
                }
                // Clearing the down time keeps later moves from counting as a long hold until the
                // next ACTION_DOWN.
                touchDownTime = 0
                touchPoint.reset()
                mVibrateManager.cancelVibration()
            }

            // Cancel only releases the line and stops vibration; activeLine and operateType stay
            // set until the next down or reset.
            MotionEvent.ACTION_CANCEL -> {
                activeLine?.release()
                touchPoint.reset()
                mVibrateManager.cancelVibration()
            }
        }
        // True only when this gesture started on a line.
        return consumedTouch
    }

    /**
     * Keeps a centre y at least 0.6 label heights from both edges; if viewHeight is 48 px and the
     * height is 1000, y 10 becomes 28.8 and y 990 becomes 971.2.
     */
    fun clampY(y: Float): Float {
        var unDealY = y
        if (unDealY < viewHeight * 0.6f) {
            unDealY = viewHeight * 0.6f
        } else if (unDealY > this.height - viewHeight * 0.6f) {
            unDealY = this.height - viewHeight * 0.6f
        }
        return unDealY
    }

    /**
     * Height of one line label (24 dp in pixels), used for clamping and for visibility margins.
     */
    private val viewHeight: Float by lazy { dpToPxInt(24).toFloat() }

    /**
     * Tells the chart which line operation, if any, the current touch started, then redraws.
     */
    fun postMakeOrderEvent(
        ev: MotionEvent, operate: OperateType
    ) {
        val event = MakeOrderEvent().apply {
            eventClass = OrderLineManager::class.java
            eventTag = AdvancedKLineChart::class.java.name
            operateType = OperateType.None
            operateType = operate
        }

        // The event is addressed to the chart by its eventTag.
        mViewEventManager.postEvent(event)
        invalidate()

    }

    /**
     * Re-positions an existing order line from fresh order data, except while it is being dragged,
     * so a data refresh does not undo the finger position.
     */
    fun updateOrderLine(
        lineView: TradeOrderLineView, entity: QryOpenOrderRsp
    ) {
        val currentAmountScale = orderLabelStyle
        val currentPriceScale = positionLabelStyle
        orderLabelStyle = currentAmountScale
        positionLabelStyle = currentPriceScale

        val unDealY = calcOrderY(entity)
        // Skipped both when the price cannot be placed and while underEditing is set;
        // refreshOrderLines clears that flag first.
        if (unDealY != Float.MIN_VALUE && !lineView.underEditing) {
            var anchorPrice = 0.0
            // For cascade_type 1 or 2 the anchor is the matching position's average price; for
            // other types it is reset to 0.0.
            if (entity.cascade_type == 1 || entity.cascade_type == 2) {
                val targetPos =
                    allPositions.find { it.instrument_name == entity.instrument_name && it.position_side == entity.position_side }
                anchorPrice = targetPos?.average_price ?: 0.0
            }
            entity.positionPrice = anchorPrice
            lineView.bindOrder(entity, unDealY, orderLabelStyle, positionLabelStyle)
        }
    }

    /**
     * Draws the dashed vertical connector between the active line and a position line, stopping
     * short of each label by the round radius; with paint true it also fills a faint band across
     * the full width between them.
     */
    fun drawPositionAssociation(
        canvas: Canvas, positionLine: PositionPriceLineView, paint: Boolean
    ) {
        // Alpha 15 out of 255 keeps the band faint; it is set after the colour, which the caller
        // sets first.
        fillPaint.alpha = 15

        // With drawY values 200 and 500 and a radius of 20, the connector runs from 220 to 480.
        canvas.drawLine(
            activeLine!!.getLineX(),
            min(
                positionLine.drawY,
                activeLine!!.getDrawY()
            ) + positionLineRoundRadius,
            activeLine!!.getLineX(),
            max(
                positionLine.drawY,
                activeLine!!.getDrawY()
            ) - positionLineRoundRadius,
            linePaint
        )
        if (paint) {
            canvas.drawRect(0f, min(
                positionLine.drawY,
                activeLine!!.getDrawY()
            ), this.width.toFloat(),
                max(
                    positionLine.drawY,
                    activeLine!!.getDrawY()
                ), fillPaint)
        }
    }
    /**
     * A line counts as related to the active one when it has the same position side and symbol, is
     * at least partly on screen and is not a Condition order.
     */
    fun isAssociatedVisible(line: LineView): Boolean {
        return activeLine?.getData()?.positionSide == line.getData()?.positionSide
                && activeLine?.getData()?.symbolKey == line.getData()?.symbolKey
                && line.y + line.height / 2 > 0
                && line.y < this.height
                && line.getData()?.openOrderType != OpenOrderType.Condition
    }
    /**
     * Clears the active line's own look unless it already shows as associated, and marks the
     * matched position line as associated.
     */
    fun syncAssociatedLine(line: PositionPriceLineView) {
        if (activeLine != null && !activeLine!!.getAssociatedStatus()) activeLine?.resetState()
        (line).updateStatus(false, true)
    }
    /**
     * First position line with the active line's symbol whose top is below -14 dp and which ends
     * above one label height from the bottom, so it is roughly on screen.
     */
    fun findAssociatedPositionLine(): PositionPriceLineView? {
        return positionLineMap.values.toList().firstOrNull { positionLine ->
            activeLine?.getData()?.symbolKey == positionLine.data.symbolKey && positionLine.y > -dpToPxInt(
                14
            ) && positionLine.y < this.height - viewHeight
        }
    }


    /**
     * Used when no related position line is on screen: an active line in the associated look is
     * switched to the plain active look.
     */
    fun showAssociatedLine() {
        if (activeLine != null && activeLine != null && activeLine!!.getAssociatedStatus()) {
            activeLine?.updateStatus(true, false)
        }
    }

    /**
     * Draws only the connectors; the lines are child views, and interactionState selects which
     * relationship to show.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // State -1 means no interaction, so nothing extra is drawn.
        if (interactionState == -1) return
        when (interactionState) {
            // State 0 is a selected position line: it is chained to its visible liquidation and
            // order lines.
            0 -> {
                if (activeLine != null) {
                    // Gathers the related liquidation and order lines plus the active line itself,
                    // so the active line is always in the chain.
                    val liqLines = mutableListOf<LineView>()
                    liqLines.addAll(liqPriceLineMap.values.toList().filter { isAssociatedVisible(it) })
                    liqLines.addAll(orderLineMap.values.toList().filter { isAssociatedVisible(it) })
                    liqLines.add(activeLine!!)
                    // Sorted top to bottom, each neighbouring pair gets one segment; lines at
                    // drawY 300, 120 and 450 give segments 120 to 300 and 300 to 450.
                    val sortedLines = liqLines.sortedBy { it.getDrawY() }
                    // With nothing related, the active line is just shown as active.
                    if (sortedLines.size == 1) {
                        activeLine?.updateStatus(true, false)
                    } else {
                        var preLine: LineView? = null
                        sortedLines.forEach { nextLine ->
                            preLine?.let { currentLine ->
                                val lineColor = when {
                                    nextLine.getLineType() == LineType.PositionLine -> liqColorTheme
                                    nextLine.getData()?.openOrderType == OpenOrderType.SL -> slColor
                                    nextLine.getData()?.openOrderType == OpenOrderType.TP || nextLine.getDir() == 0 -> tpColor
                                    else -> slColor
                                }
                                // The colour comes from the lower line of each pair: position
                                // lines use the liquidation colour, SL orders slColor, TP orders
                                // or direction 0 tpColor, all others slColor.
                                linePaint.color = lineColor
                                canvas.drawLine(
                                    currentLine.getLineX(),
                                    currentLine.getDrawY() + positionLineRoundRadius,
                                    currentLine.getLineX(),
                                    nextLine.getDrawY() - positionLineRoundRadius,
                                    linePaint
                                )
                            }
                            // Every liquidation and order line in the chain gets the associated
                            // look, once each.
                            if (nextLine.getLineType() == LineType.OrderLine || nextLine.getLineType() == LineType.LiqPriceLine) {
                                if (!nextLine.getAssociatedStatus()) nextLine.updateStatus(false, true)
                            }
                            preLine = nextLine
                        }
                    }
                }
            }

            // State 1 is the TP/SL preview: it is joined to the on-screen position line of the
            // same instrument.
            1 -> {
                if (activeLine is TradeTPSLLineView) {
                    // The position line must be at least half visible from the top and end above
                    // one label height from the bottom.
                    val matchedLine = positionLineMap.values.toList().firstOrNull { positionLine ->
                        activeLine?.getData()?.instrumentName == positionLine.data.instrumentName
                                && positionLine.y + positionLine.height / 2 > 0
                                && positionLine.y < this.height - viewHeight
                    }
                    // The colours follow the preview side, take profit or stop loss.
                    setTPSLColors((activeLine as TradeTPSLLineView).isTakeProfit)
                    matchedLine?.let { positionLine ->
                        if (activeLine is TradeTPSLLineView) {
                            fillPaint.alpha = 15
                            canvas.drawLine(
                                (activeLine as TradeTPSLLineView).lineX,
                                min(
                                    positionLine.drawY,
                                    (activeLine as TradeTPSLLineView).drawY
                                ) + positionLineRoundRadius,
                                (activeLine as TradeTPSLLineView).lineX,
                                max(
                                    positionLine.drawY,
                                    (activeLine as TradeTPSLLineView).drawY
                                ) - positionLineRoundRadius,
                                linePaint
                            )
                            // The band runs from the position line to the preview line, shading
                            // the profit or loss zone.
                            canvas.drawRect(
                                0f,
                                positionLine.drawY,
                                this.width.toFloat(),
                                (activeLine as TradeTPSLLineView).drawY,
                                fillPaint
                            )
                        }
                        // With no visible position line the preview keeps the plain active look
                        // through showAssociatedLine.
                        positionLine.updateStatus(false, true)
                    } ?: showAssociatedLine()
                }
            }

            // State 2 is a Normal or Condition order: it is joined to a position line, with
            // BOTH-side positions matched by visibility alone and others by the same direction.
            2 -> {
                if (activeLine != null) { // 确保 activeLine 不为空

                    // 找到满足条件的第一个 matchedLine
                    val matchedLine = positionLineMap.values.toList().firstOrNull { positionLine ->
                        if (positionLine.data.positionSide.equals("BOTH", true)) {
                            // positionSide 为 BOTH 时只检查可见范围
                            positionLine.y > 0 && positionLine.y < this.height
                        } else {
                            // 否则要求方向与 activeLine 一致
                            activeLine?.getDir() == positionLine.dir && positionLine.y > -viewHeight && positionLine.y < this.height
                        }
                    }

                    // 如果找到 matchedLine，则执行相关逻辑
                    matchedLine?.let { positionLine ->
                        // 确定线条颜色
                        val colorLine = if (activeLine?.getDir() == 0) tpColor else slColor
                        // Direction 0 uses tpColor, any other direction slColor.
                        linePaint.color = colorLine
                        positionLine.updateStatus(false, true)
                        canvas.drawLine(
                            activeLine!!.getLineX(),
                            min(
                                activeLine!!.getDrawY(),
                                positionLine.drawY
                            ) + positionLineRoundRadius,
                            activeLine!!.getLineX(),
                            max(
                                activeLine!!.getDrawY(),
                                positionLine.drawY
                            ) - positionLineRoundRadius,
                            linePaint
                        )
                        // Only the connector is drawn here, with no band.
                        syncAssociatedLine(positionLine)
                    } ?: run {

                        showAssociatedLine()
                    }
                }
            }

            // State 3 is a TP/SL order: it is joined to the position line of the same symbol, with
            // a filled band in the colour of the order type.
            3 -> {
                val matchedPositionLine = findAssociatedPositionLine()
                // This direction colour stays only when the type is neither TP nor SL.
                val orderColor = if (activeLine?.getDir() == 0) tpColor else slColor
                linePaint.color = orderColor
                matchedPositionLine?.let { matchedLine ->
                    when (activeLine?.getData()?.openOrderType) {
                        OpenOrderType.TP -> {
                            linePaint.color = tpColor
                            fillPaint.color = tpColor
                        }

                        OpenOrderType.SL -> {
                            linePaint.color = slColor
                            fillPaint.color = slColor
                        }

                        else -> {}
                    }
                    // The band is drawn because paint is true.
                    drawPositionAssociation(canvas, matchedLine, true)
                    syncAssociatedLine(matchedLine)
                } ?: showAssociatedLine()
            }

            // State 4 is an active liquidation line: it is joined to its position line with the
            // liquidation colour and no band.
            4 -> {
                findAssociatedPositionLine()?.let { matchedLine ->
                    linePaint.color = liqColorTheme
                    drawPositionAssociation(canvas, matchedLine, false)
                    syncAssociatedLine(matchedLine)
                } ?: showAssociatedLine()
            }
        }
    }


    /**
     * Gives the same claim result as dispatchTouchEvent, so the parent's view of the gesture stays
     * consistent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return consumedTouch
    }

    /**
     * Height resolves from preferredHeight against the parent spec; View.resolveSize returns the
     * spec size when the spec is EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resolveSize = View.resolveSize(preferredHeight, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, resolveSize)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Passed to the permission check on every touch.
     */
    var instrumentKind = InstrumentKind.Perpetual


    /**
     * Down position shared by the slop, nearby and double-tap checks; reset at the end of each
     * gesture.
     */
    val touchPoint = PointEntity()

    /**
     * Passed to the permission check on every touch.
     */
    var tradeMode = 1

    /**
     * Adds or updates a liquidation line and a position line for each live position; views for
     * positions no longer in the list are left alone, since only the clear methods remove them.
     */
    fun refreshLines() {

        // Liquidation lines are kept only once the map holds at least one, so while it is empty
        // this refresh adds none.
        livePositions.forEach { entity ->
            if (!liqPriceLineMap.isEmpty()) {
                val liqLine = liqPriceLineMap[entity.orderKey]
                if (liqLine == null) {
                    addLiqPriceLine(entity, positionLabelStyle)
                } else {
                    val lineView = liqLine
                    val unDealY = mChart?.priceToY(entity.liquid_price.toDouble()) ?: 0f
                    lineView.updateStatus(false, false)

                    lineView.bindPosition(entity, unDealY, positionLabelStyle)
                }
            }

            // Existing position lines are deactivated and rebound at the current y of the average
            // price.
            val positionLine = positionLineMap[entity.orderKey]
            if (positionLine == null) {
                addPositionLine(entity, orderLabelStyle,positionLabelStyle)
            } else {
                val lineView = positionLine
                val unDealY = mChart?.priceToY(entity.average_price) ?: 0f
                lineView.updateStatus(false, false)
                lineView.bindPosition(entity, unDealY, orderLabelStyle,positionLabelStyle)
            }
        }


    }

    /**
     * Adds or rebinds one line per pending order, keyed by order_id.
     */
    fun refreshOrderLines() {
        // Existing lines are deactivated and taken out of editing first, so updateOrderLine
        // rebinds them to the stored price.
        pendingOrders.forEach { entity ->

            var orderLine = orderLineMap[entity.order_id]
            if (orderLine == null) {

                addOrderLine(entity, orderLabelStyle, positionLabelStyle)
            } else {
                orderLine.updateStatus(false, false)
                orderLine.underEditing = false
                updateOrderLine(
                    orderLine, entity

                )
            }

        }

    }

    /**
     * Returns to the idle state: no connectors, no claimed touch and no preview, and the listener
     * hears that every feature is off.
     */
    fun resetInteraction() {
        interactionState = -1
        consumedTouch = false
        operateType = OperateType.None
        // Only the preview is removed; other active lines are rebuilt by the refresh calls below.
        if (activeLine is TradeTPSLLineView) {
            removeView(activeLine)
            tpslLine = null
            listener?.onLineMoved(false, null)
        }
        listener?.onTakeProfitChanged(false, null)
        listener?.onStopLossChanged(false, null)
        listener?.onLineTagChanged(null, false)
        listener?.onLineAddedChanged(false)
        // The rebuild undoes any drag that was not saved.
        refreshLines()
        refreshOrderLines()

        invalidate()
    }

    /**
     * Selects the onDraw connector mode: -1 none, 0 position chain, 1 TP/SL preview, 2 plain
     * order, 3 TP/SL order, 4 liquidation.
     */
    private var interactionState = -1
    /**
     * Shows or moves the TP/SL preview at unDealY for the given entity, makes it the active line
     * and switches drawing to state 1.
     */
    fun showTpslLine(unDealY: Float, entity: PlaceOrderEntity?) {
        // Created only on first use, full width and as tall as its content, then reused on every
        // drag step.
        if (tpslLine == null) {
            tpslLine = TradeTPSLLineView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            addView(tpslLine)
        }
        // The preview gets the price under unDealY, and the listener hears about the drag on every
        // step.
        entity?.let {
            tpslLine?.bind(it, unDealY, mChart?.yToPrice(unDealY), orderLabelStyle)
            listener?.onLineDragEnded(true, entity)
        }
        // The entity size follows the preview side: the full available take-profit or stop-loss
        // amount.
        if (tpslLine?.isTakeProfit == true) {
            entity?.apply {
                entity.size = entity.tpAvailable
            }
        } else {
            entity?.apply {
                entity.size = entity.slAvailable
            }
        }
        // A position line that started the drag loses its selected look and tag, because the
        // preview replaces it as active.
        if (activeLine is PositionPriceLineView) {
            activeLine?.updateStatus(false, false)
            listener?.onLineTagChanged(null, false)
        }
        interactionState = 1
        tpslLine?.visibility = View.VISIBLE
        activeLine = tpslLine
        invalidate()
    }

    private val colorTheme: Int by lazy { ColorManager(context).getColorLong() }

    /**
     * Colour of liquidation connectors and of position-line segments in state 0.
     */
    private val liqColorTheme: Int by lazy { context.getColor(R.color.color_F86173) }

    private val roundColor by lazy { dpToPxInt(8) }
    private val linePaint = Paint()
    private val fillPaint = Paint()
    /**
     * Gap kept between connector ends and line centres so connectors do not run into labels.
     */
    private val positionLineRoundRadius by lazy { dpToPxInt(10).toFloat() }


    /**
     * Positions that get chart lines and that supply the available TP/SL amounts.
     */
    val livePositions = arrayListOf<PerpPositionEntity>()
    /**
     * Positions searched by instrument and side for the entry price that anchors TP/SL orders.
     */
    val allPositions = arrayListOf<PerpPositionEntity>()


    /**
     * Linked maps keep insertion order, which sets the search order of the firstOrNull lookups in
     * onDraw.
     */
    private val positionLineMap = linkedMapOf<String, PositionPriceLineView>()
    private val liqPriceLineMap = linkedMapOf<String, LiqPriceLineView>()

    /**
     * Orders that refreshOrderLines turns into lines.
     */
    val pendingOrders = arrayListOf<QryOpenOrderRsp>()


    private val orderLineMap = linkedMapOf<String, TradeOrderLineView>()

    /**
     * Holds the event subscriptions; it is cleared on detach and refilled on attach.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Sets up drawing and colours and subscribes to reset events at construction.
     */
    init {
        // Needed so onDraw runs for this container, since ViewGroups skip drawing by default.
        setWillNotDraw(false)
        val colorManager = ColorManager(context)
        tpColor = colorManager.getColorLong()
        slColor = colorManager.getColorShort()
        // Dashes of 6 px on and 6 px off for every connector.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
        linePaint.strokeWidth = 1f
        // Activation by the cross-line container or the last-price line manager, or a drawing
        // event from the draw layout, cancels this component's interaction.
        handleEvent(InteractiveCrossLineContainer::class.java, ActivateEvent::class.java)
        handleEvent(PriceLineManager::class.java, ActivateEvent::class.java)
        handleEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
    }

    /**
     * Re-subscribes only after a detach cleared the subscriptions, so the ones made in init are
     * not doubled on the first attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (compositeDisposable.size() == 0) {
            handleEvent(InteractiveCrossLineContainer::class.java, ActivateEvent::class.java)
            handleEvent(PriceLineManager::class.java, ActivateEvent::class.java)
            handleEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
        }
    }

    /**
     * Disposes the subscriptions; CompositeDisposable.clear leaves it reusable for the next
     * attach.
     */
    override fun onDetachedFromWindow() {
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

}
