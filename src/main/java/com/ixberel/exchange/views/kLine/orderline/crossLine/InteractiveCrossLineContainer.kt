/*
 * Overlay drawn over a K-line chart that shows a crosshair price label and a candle detail panel,
 * and lets a locked price line be dragged to pick a limit-order price. Callers drive
 * updateCrossLine with a motion event and candle index; it places the label, fills the panel from
 * chart and moves the panel to the side away from the finger. Touch handling in dispatchTouchEvent
 * and onTouchEvent records the gesture start in touchEntity and lastTouchTime. Once lineLocked is
 * set by the label's toggle and the tap timeout has passed, each move reports the label-centre
 * price to placeOrderListener and vibrates. ActivateEvents from OrderLineManager and
 * PriceLineManager reset the overlay, and a down consumed by a child posts the same event back to
 * them; subscriptions live in disposables, cleared on detach and recreated on attach.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.addAll
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.KlineViewPlaceOrderInterface
import com.ixberel.exchange.views.kLine.orderline.PointEntity
import com.ixberel.exchange.views.kLine.orderline.lastPrice.PriceLineManager
import com.ixberel.exchange.views.kLine.util.ActivateEvent
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.math.abs

/**
 * The init block calls subscribeEvent, which reads the injected mViewEventManager, so injection
 * must be finished before init runs.
 */
@AndroidEntryPoint
class InteractiveCrossLineContainer @JvmOverloads constructor(context: Context) : Hilt_InteractiveCrossLineContainer(context, null, 0) {

    /**
     * Used both to receive ActivateEvents aimed at this class and to post ActivateEvents to the
     * two line managers.
     */
    @Inject
    lateinit var mViewEventManager: EventManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    @Inject
    lateinit var mVibrateManager: VibrateManager

    @Inject
    lateinit var mStringManger: StringsManager


    /**
     * Its priceAccuracy sets the decimals of the price shown while the locked line is dragged.
     */
    @JvmField
    var instrument: Instrument? = null


    private var fixedHeight: Int = 0
    private var lastTouchTime: Long = 0L  // 记录上次触摸事件的时间戳
    /**
     * lastTouchX and lastTouchY change only during a locked drag in dispatchTouchEvent, and are
     * compared with the next move to choose between vibrating and cancelling.
     */
    private var lastTouchX: Float = 0f    // 记录上次触摸事件的x坐标
    private var lastTouchY: Float = 0f    // 记录上次触摸事件的y坐标
    /**
     * Crosshair position set by updateCrossLine; it is reset whenever the crosshair hides or the
     * line locks.
     */
    private val touchPoint: PointEntity = PointEntity()

    /**
     * Supplies the y-to-price and index-to-x conversions; while null, formatPrice returns "" and
     * the label is never treated as inside the main chart.
     */
    @JvmField
    var chart: AdvancedKLineChart? = null
    /**
     * Shows the candle picked by dateIndex; its gravity flips between START and END as the finger
     * crosses the middle of the view.
     */
    var mCrossLineDetail: KLineDetailPanel? = null
    /**
     * Assigned once in init and never reassigned, though the type stays nullable.
     */
    private val priceLabel: PriceLabelWidget?

    private val mViewOffset by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_5) }
    private val mPadding8 by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_8) }

    /**
     * While true, a down does not hide the crosshair; it is cleared when a locked gesture ends in
     * onTouchEvent.
     */
    var mActivatedByLastPrice: Boolean = false

    //除了点击之外的其他时候如TouchMove都是false
    private var lineLocked = false
    /**
     * The size check in onAttachedToWindow relies on this being empty after onDetachedFromWindow
     * clears it.
     */
    private val disposables = CompositeDisposable()
    private val mLineWidth by lazy { context.resources.getDimension(R.dimen.dp_05) }


    /**
     * True while updateCrossLine is showing the crosshair; hideCrossLine reads it to choose
     * between restoring and hiding the views.
     */
    var status = false
        private set

    private var placeOrderListener: KlineViewPlaceOrderInterface? = null

    /**
     * setWillNotDraw(false) allows a ViewGroup to run its own drawing.
     */
    init {
        setWillNotDraw(false)
        val crossLinePaint = Paint()
        crossLinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        crossLinePaint.strokeWidth = mLineWidth
        crossLinePaint.color = resources.getColor(R.color.neutral, null)

        // The label is added before the detail panel, so a FrameLayout draws the panel on top
        // where they overlap.
        val priceLabelLayoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        priceLabel = PriceLabelWidget(context)
        priceLabel?.layoutParams = priceLabelLayoutParam
        priceLabel?.visibility = View.GONE

        addView(priceLabel)

        val crossLineDetailLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        mCrossLineDetail = KLineDetailPanel(context)
        mCrossLineDetail?.layoutParams = crossLineDetailLayoutParams
        mCrossLineDetail?.visibility = View.GONE
        addView(mCrossLineDetail)
        // Locking clears the crosshair and hides the panel; unlocking shows the panel again. In
        // both cases the price at the label's centre goes to the listener, with isEnabled as the
        // show flag.
        priceLabel?.setListener(object : PriceLabelWidget.IndexPriceClickListener {
            override fun onStateChanged(isEnabled: Boolean) {
                lineLocked = isEnabled
                if (isEnabled) {
                    touchPoint.reset()
                    status = false
                    mCrossLineDetail?.visibility = View.GONE
                } else {
                    mCrossLineDetail?.visibility = View.VISIBLE
                }
                placeOrderListener?.placeOrder(KLineViewPlaceOrderType.LimitOrder, formatPrice(getLastPriceCenterY()), isEnabled)
            }
        })


        // Subscribed here at construction; onAttachedToWindow resubscribes only after a detach has
        // emptied disposables.
        subscribeEvent(OrderLineManager::class.java, ActivateEvent::class.java)
        subscribeEvent(PriceLineManager::class.java, ActivateEvent::class.java)
        subscribeEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
    }

    /**
     * Always unlocks and sends the listener a null price. A crosshair still marked by status is
     * restored rather than hidden.
     */
    fun hideCrossLine() {
        lineLocked = false
        placeOrderListener?.placeOrder(KLineViewPlaceOrderType.LimitOrder, null, false)
        if (status) {
            mCrossLineDetail?.visibility = View.VISIBLE
            priceLabel?.visibility = View.VISIBLE
        } else {
            mCrossLineDetail?.visibility = View.GONE
            priceLabel?.visibility = View.GONE
        }
    }

    /**
     * Converts a y pixel into a tick-rounded price string, or "" when there is no chart.
     */
    fun formatPrice(pix: Float): String {
        return chart?.formatPriceAtYWithTicker(pix) ?: ""
    }

    /**
     * Listens for events from sourceClass that are addressed to this class, delivered through the
     * helper's IO-then-main schedulers, so the views are touched on the main thread. Only
     * ActivateEvent triggers any action.
     */
    fun subscribeEvent(sourceClass: Class<*>, eventClass: Class<out Event>) {
        val subscribe = mViewEventManager.observeEvents(
            sourceClass, InteractiveCrossLineContainer::class.java, eventClass
        )
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(
                object : Consumer<Any> {
                    override fun accept(o: Any) {
                        val event = o as Event
                        when (event) {
                            is ActivateEvent -> {
                                // Another overlay became active, so status is cleared before
                                // hideCrossLine; otherwise it would restore the views instead of
                                // hiding them.
                                status = false
                                lineLocked = false
                                hideCrossLine()
                                status = false
                                mCrossLineDetail?.visibility = View.GONE
                                priceLabel?.visibility = View.GONE
                            }
                        }
                    }
                }
            )
        disposables.add(subscribe)
    }

    fun isDetailVisible(): Boolean {

        return mCrossLineDetail?.visibility == View.VISIBLE
    }

    fun setPlaceOrderListener(listener: KlineViewPlaceOrderInterface) {
        placeOrderListener = listener
    }

    /**
     * Children get the event first. When a child consumes it, the parent may not intercept, and on
     * a down both managers get an ActivateEvent so their own lines deactivate.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        // 子View处理了事件时，不允许父View拦截
        if (dispatchTouchEvent) parent.requestDisallowInterceptTouchEvent(true)

        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (dispatchTouchEvent) {
                mViewEventManager.postEvent(
                    ActivateEvent().apply {
                        eventClass = InteractiveCrossLineContainer::class.java
                        eventTag = OrderLineManager::class.java.name
                    }
                )
                mViewEventManager.postEvent(
                    ActivateEvent().apply {
                        eventClass = InteractiveCrossLineContainer::class.java
                        eventTag = PriceLineManager::class.java.name
                    }
                )
            }
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position and time are the reference for ViewUtil.hasExceededTapTimeout
                // on later moves.
                touchEntity.updatePosition(ev)

                // 记录上次触摸事件的时间戳
                lastTouchTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging counts only while locked and past the tap timeout, and the label only
                // follows y strictly between 0 and the main chart height.
                if (lineLocked && ViewUtil.hasExceededTapTimeout(lastTouchTime, touchEntity, ev)) {
                    val toShow = chart?.let { ev.y < it.mainChartHeigt && ev.y > 0 } ?: false
                    if (toShow) {
                        // The label is moved to the finger first; the listener then gets the price
                        // under the label's vertical centre, not the raw finger y.
                        priceLabel?.showLabel(ev, mStringManger.formatOrderBookPrice(instrument?.priceAccuracy, formatPrice(ev.y)), toShow, lineLocked)
                        placeOrderListener?.placeOrder(KLineViewPlaceOrderType.LimitOrder, formatPrice(getLastPriceCenterY()), toShow)
                        val deltaX = lastTouchX - ev.x
                        val deltaY = lastTouchY - ev.y
                        // A move of more than 2px on either axis since the last drag step
                        // vibrates. For example, y going from 300 to 303 gives deltaY -3 and
                        // vibrates, while a 1px move cancels it.
                        if (abs(deltaX) > 2f || abs(deltaY) > 2f) {
                            mVibrateManager.vibrate()
                        } else {
                            mVibrateManager.cancelVibration()
                        }

                        this.lastTouchX = ev.x
                        this.lastTouchY = ev.y
                    }
                }
            }

            // Ends the drag: hides the label's enlarged text, drops the gesture start point and
            // stops vibration.
            MotionEvent.ACTION_UP -> {
                priceLabel?.let {
                    it.mBigTextVisible = false
                    it.invalidate()
                }
                touchEntity.reset()
                mVibrateManager.cancelVibration()
            }
        }
        // Returning true while locked keeps the rest of the gesture coming here even when no child
        // took it.
        return dispatchTouchEvent || lineLocked
    }

    /**
     * Declared after init, but it is read only from touch callbacks, which run after construction.
     */
    private val touchEntity = PointEntity()

    /**
     * Shows the crosshair when toShow is true and an event is given; any other combination hides
     * both views and clears status.
     */
    fun updateCrossLine(motionEvent: MotionEvent?, toShow: Boolean, dateIndex: Int) {

        if (toShow && motionEvent != null) {
            touchPoint.updatePosition(motionEvent)
            status = true
            // Snaps x to the chosen candle (index to chart x to screen x), so the label lines up
            // with the candle rather than the finger; without a chart x becomes 0.
            motionEvent.setLocation(chart?.let { c -> c.toScreenX(c.indexToX(dateIndex)) } ?: 0f, motionEvent.y)
            val inMainChart = chart?.let { motionEvent.y < it.mainChartHeigt } ?: false
            // The label text comes from yAxisLabel even outside the main chart; inMainChart only
            // goes in as the show flag.
            priceLabel?.showLabel(motionEvent, chart?.let { yAxisLabel(it, motionEvent.y) } ?: "", inMainChart, false)
            val kLineEntity = chart?.getKLineEntity(dateIndex)
            // 根据dateIndex待入数据
            mCrossLineDetail?.klineEntity = kLineEntity

            val layoutParams = mCrossLineDetail?.layoutParams as FrameLayout.LayoutParams?
            val gravity = if (motionEvent.x < width / 2) Gravity.END else Gravity.START

            // Layout params are rewritten only when the side changes, so ordinary moves cause no
            // relayout.
            if (layoutParams != null && layoutParams.gravity != gravity) {
                // 更新布局参数来改变位置
                if (gravity == Gravity.END) {
                    layoutParams.marginEnd = mViewOffset
                } else {
                    layoutParams.marginStart = 0
                }
                // 设置新的 gravity
                layoutParams.gravity = gravity

                // 重新应用布局参数
                mCrossLineDetail?.layoutParams = layoutParams
            }

            priceLabel?.visibility = View.VISIBLE
            mCrossLineDetail?.visibility = View.VISIBLE
            bringToFront()
        } else {
            touchPoint.reset()
            status = false
            priceLabel?.visibility = View.GONE
            mCrossLineDetail?.visibility = View.GONE
        }
    }

    /**
     * Maps a y pixel to a value label. Above the main rect it uses maxPrice; below the main rect,
     * or below the last indicator's bottom, it uses the minimum. Otherwise it uses the main rect's
     * price or the first indicator pane whose bounds strictly contain y. A y on a border or in a
     * gap leaves res empty, and an exception leaves whatever res held.
     */
    private fun yAxisLabel(mainChartView: AdvancedKLineChart, pix: Float): String {
        val param = mainChartView.indicatorParams
        var isTime = false
        var res = ""
        try {
            //计算主图的时候 看一下区域是否正确
            if (param.isEmpty()) {
                res = if (pix < mainChartView.mainRect!!.top) {
                    mainChartView.maxPrice.toString()
                } else if (pix > mainChartView.mainRect!!.bottom) {
                    mainChartView.minPrice.toString()
                } else {
                    mainChartView.formatPriceAtY(pix)
                }
            } else {

                // The last indicator is treated as the bottom pane; a y below its bottom edge is
                // labelled with that pane's minValue.
                val volumeChartView = param[param.size - 1]
                if (pix < mainChartView.mainRect!!.top) {
                    res = mainChartView.maxPrice.toString()
                } else if (pix > volumeChartView.bounds.bottom) {
                    if (volumeChartView.indicator == ChartIndicator.VOLUME) {
                        res = mainChartView.stringManager.formatAmountWithUnit2(volumeChartView.minValue)
                    } else {
                        res = volumeChartView.minValue.toString()
                    }
                } else {
                    if (pix > mainChartView.mainRect!!.top && pix < mainChartView.mainRect!!.bottom) {
                        res = mainChartView.formatPriceAtY(pix)
                    } else {
                        for (indicator in param) {

                            //计算副图的时候 看一下区域是否正确
                            val bounds = indicator.bounds
                            if (pix > bounds.top && pix < bounds.bottom) {
                                val top = (pix - bounds.top)
                                val height = bounds.height().toFloat()
                                val minValue = indicator.minValue
                                val maxValue = indicator.maxValue
                                if (height == 0f) {
                                    res = "0"
                                } else {
                                    // Linear map across the indicator's bounds: (minValue -
                                    // maxValue) / height * top + maxValue. With bounds
                                    // 100..200, min 0 and max 10, pix 125 gives top 25, so -0.1 *
                                    // 25 + 10 = 7.5.
                                    res = BigDecimalPool.fromDouble(minValue).subtractValues(maxValue).divideValues(height).multiplyAll(top)
                                    res = res.addAll(maxValue)
                                }
                                if (indicator.indicator == ChartIndicator.VOLUME) {
                                    isTime = true
                                }
                                break
                            }
                        }
                    }
                }
            }

            if (res == "") return ""
            // isTime is set only when y fell inside a VOLUME pane, so that value is formatted as
            // an amount; every other value uses the chart's price accuracy.
            if (isTime) {
                res = mainChartView.stringManager.formatAmountWithUnit1(res)
            } else {
                res = mainChartView.stringManager.formatOrderBookPrice(mainChartView.priceAccurancy, res)
            }
        } catch (e: Exception) {
            LogUtil.logError("GrapeKLineChartView getYAxisValueByPix", e)
        }
        return res
    }

    /**
     * Vertical centre of the label in this view's coordinates. height / 2 is integer division, so
     * y 240 with height 31 gives 240 + 15 = 255.
     */
    fun getLastPriceCenterY(): Float {
        if (priceLabel == null) return 0f

        val y = priceLabel.y
        val height = priceLabel.height
        // 价格标签的垂直中心
        val screenCenterY = y + height / 2
        return screenCenterY
    }

    /**
     * Restores the subscriptions that onDetachedFromWindow removed, without doubling those still
     * active from init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (disposables.size() == 0) {
            subscribeEvent(OrderLineManager::class.java, ActivateEvent::class.java)
            subscribeEvent(PriceLineManager::class.java, ActivateEvent::class.java)
            subscribeEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
        }
    }

    /**
     * Stops event delivery before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidthSpec: Int = widthMeasureSpec
        // resolveSize with fixedHeight 0 gives the spec size under EXACTLY and 0 under AT_MOST or
        // UNSPECIFIED.
        val newHeightSpec: Int = resolveSize(this.fixedHeight, heightMeasureSpec) // handle heightSpec
        setMeasuredDimension(newWidthSpec, newHeightSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Runs when no child consumed the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                touchEntity.updatePosition(event)

                // 记录上次触摸事件的时间戳
                lastTouchTime = System.currentTimeMillis()

                // A fresh tap hides the crosshair unless the last-price line activated this
                // overlay.
                if (!mActivatedByLastPrice) {
                    hideCrossLine()
                }

                // While locked, the down is claimed and the parent is barred from intercepting, so
                // the drag reaches this view.
                if (lineLocked) {
                    parent.requestDisallowInterceptTouchEvent(lineLocked)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // 判断事件是否有效
                val hasExceededTimeout = ViewUtil.hasExceededTapTimeout(lastTouchTime, touchEntity, event)
                // A move is consumed only when it is past the tap timeout and the line is locked;
                // otherwise false is returned so unlocked moves pass through.
                val isLongPressed = if (hasExceededTimeout) {
                    if (lineLocked) {

                        chart?.let {
                            val toShow = event.y < it.mainChartHeigt && event.y > 0
                            placeOrderListener?.placeOrder(KLineViewPlaceOrderType.LimitOrder, formatPrice(getLastPriceCenterY()), toShow)
                        }
                        mVibrateManager.vibrate()
                    }
                    lineLocked
                } else {
                    false
                }

                touchEntity.updatePosition(event)
                return isLongPressed
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                if (mActivatedByLastPrice) {
                    ViewUtil.isDoubleTap(lastTouchTime, touchEntity, event)
                }

                // A locked gesture consumes the up or cancel and clears mActivatedByLastPrice, so
                // the next down hides the crosshair again.
                if (lineLocked) {
                    mActivatedByLastPrice = false
                    return true
                }
            }
        }

        return false
    }
}
