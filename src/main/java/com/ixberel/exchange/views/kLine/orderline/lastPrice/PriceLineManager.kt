/*
 * Hosts a latest-price indicator and a draggable order price line over a k-line chart and turns
 * touches on them into place-order callbacks. Each touch passes through dispatchTouchEvent first:
 * children get it, then a permission check runs, then a drag may move the order line. onTouchEvent
 * handles taps and edit-box hits. Both touch paths share markOrderActive, touchPoint and
 * touchDownTime, so dispatchTouchEvent must record the anchor on ACTION_DOWN before later MOVE or
 * UP events read it. Activation events from other chart views hide both lines for perpetual
 * instruments, through subscriptions that are cleared on detach and rebuilt on attach.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.utils.VibrateManager
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.KlineViewPlaceOrderInterface
import com.ixberel.exchange.views.kLine.orderline.PointEntity
import com.ixberel.exchange.views.kLine.orderline.crossLine.InteractiveCrossLineContainer
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager
import com.ixberel.exchange.views.kLine.util.ActivateEvent
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.abs

/**
 * 控制拖动指针、订单线、最新价格线的绘制以及他们的手势监听
 *
 */
@SuppressLint("AppCompatCustomView")
@AndroidEntryPoint
open class PriceLineManager(context: Context) : Hilt_PriceLineManager(context, null, 0) {

    /**
     * The init block calls subscribeEvent, which reads this field, so injection must be done
     * before init runs.
     */
    @Inject
    lateinit var mViewEventManager: EventManager

    @Inject
    lateinit var observableHelper: ObservableHelper
    @Inject
    lateinit var mUserSessionManager: UserSessionManager

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    @Inject
    lateinit var mVibrateManager: VibrateManager
    /**
     * The last drag position, used to decide between vibrating and cancelling vibration. It starts
     * at 0 and is updated only inside the main-chart drag branch.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Set on ACTION_DOWN and reset to 0 on UP or CANCEL when marking is active. It feeds the tap
     * timeout check and the 500 ms tap test in onTouchEvent.
     */
    private var touchDownTime: Long = 0
    /**
     * Set to true by an indicator scroll or an enabled toggle, and set to false by hidePriceLine.
     * When false, most touches are not consumed, so the gesture passes to views below.
     */
    private var markOrderActive = false
    var klineMode: KlineViewModel = KlineViewModel.Defalut
    var instrumentKind: InstrumentKind? = null


    /**
     * Used as the desired height in onMeasure. With resolveSize, an EXACTLY spec of 800 gives 800,
     * while AT_MOST or UNSPECIFIED gives 0.
     */
    private var fixedHeight = 0

    var tradeMode: Int = 1
    /**
     * Holds every event subscription made by subscribeEvent. Its size tells onAttachedToWindow
     * whether the subscriptions must be rebuilt.
     */
    val compositeDisposable = CompositeDisposable() // disposable 管理

    var instrumentId: String? = null
    private var placeOrderListener: KlineViewPlaceOrderInterface? = null
    var mChart: AdvancedKLineChart? = null
    var mOrderPriceLine: OrderPriceLine
    val latestPriceIndicator: LatestPriceIndicator?

    init {
        // Starts hidden and spans the full width. It becomes visible only through an indicator
        // scroll or a drag.
        mOrderPriceLine = OrderPriceLine(context).apply {
            this.visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            this.layoutParams = layoutParams
        }

        // The indicator is added before the order line, so the order line is drawn above it.
        latestPriceIndicator = LatestPriceIndicator(this.context, null)
        val indicatorLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END
        }
        latestPriceIndicator?.layoutParams = indicatorLayoutParams
        addView(latestPriceIndicator)

        latestPriceIndicator?.setListener(object :
            LatestPriceIndicator.LastPriceClickListener {
            // Dragging the indicator starts marking and shows the line. It then reports a limit
            // order at the price under the line's current centre.
            override fun scroll(event: MotionEvent) {
                markOrderActive = true
                mOrderPriceLine.visibility = View.VISIBLE

                placeOrderListener?.placeOrder(
                    KLineViewPlaceOrderType.LimitOrder,
                    mChart?.formatPriceAtYWithTicker(mOrderPriceLine.getCenterY()),
                    true
                )
            }

            // A toggle reports a MarkOrder with price "-1" and hides any visible order line.
            override fun toggle(enabled: Boolean) {
                markOrderActive = enabled
                if (mOrderPriceLine.getVisibility() == View.VISIBLE) {
                    mOrderPriceLine.visibility = View.GONE
                }

                placeOrderListener?.placeOrder(KLineViewPlaceOrderType.MarkOrder, "-1", enabled)
            }
        })
        addView(mOrderPriceLine)

        mOrderPriceLine.setListener(object :
            OrderPriceLine.PlaceOrderClickListener {
            // When un-clicked, the line is removed and the indicator shown again. When clicked,
            // the indicator is hidden instead. Both cases then report the line's price.
            override fun onToggled(isClicked: Boolean) {
                if (!isClicked) {
                    latestPriceIndicator?.apply {
                        shown = true
                        indicatorIsMarked = false
                        invalidate()
                    }
                    mOrderPriceLine.visibility = View.GONE

                } else {
                    latestPriceIndicator?.apply {
                        shown = false
                        indicatorIsMarked = false
                        invalidate()
                    }
                }

                placeOrderListener?.placeOrder(
                    KLineViewPlaceOrderType.LimitOrder,
                    mChart?.formatPriceAtYWithTicker(mOrderPriceLine.getCenterY()),
                    isClicked
                )
            }
        })
        // These are repeated in onAttachedToWindow only when the composite is empty, so the first
        // attach adds no duplicates.
        subscribeEvent(OrderLineManager::class.java, ActivateEvent::class.java)
        subscribeEvent(InteractiveCrossLineContainer::class.java, ActivateEvent::class.java)
        subscribeEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
    }

    /**
     * 隐藏订单线
     */
    fun hidePriceLine() {
        // Clears marking and hides both the indicator and the line. Subscribed ActivateEvents for
        // perpetual instruments also end here.
        markOrderActive = false

        latestPriceIndicator?.apply {
            shown = false
            indicatorIsMarked = false
            invalidate()
        }
        mOrderPriceLine.visibility = View.GONE
    }

    /**
     * 刷新最新价格数据
     */
    fun showPriceLabel(showValue: String, price: Double) {
        // An empty value stays empty and is not formatted with separators.
        latestPriceIndicator?.let { indicator ->
            indicator.lastPriceText =
                if (showValue.isEmpty()) "" else indicator.mStringsManager.formatSeparated(showValue)
            indicator.invalidate()
        }

        latestPriceIndicator?.let { indicator ->
            val y = mChart?.priceToYClamped(price)
            if(y==null){
                indicator.y = -100f
            }else{
                indicator.y = y - indicator.height / 2
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The children and this view's onTouchEvent see the event here, before the code below. On
        // UP, onTouchEvent therefore still reads the anchor and down time stored on DOWN.
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        var b = false

        // This check runs after the children have already received the event. A denied check only
        // drops the return value.
        if (!mKLinePermissionUseCase.canAccessKline(instrumentKind, klineMode, instrumentId, tradeMode)) {
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only when a child took the DOWN, this view is announced as the sender to the
                // order-line and cross-line containers.
                if (dispatchTouchEvent) {
                    val activateEvent = ActivateEvent()
                    activateEvent.eventClass = PriceLineManager::class.java
                    activateEvent.eventTag = OrderLineManager::class.java.name
                    mViewEventManager.postEvent(activateEvent)

                    val activateEvent2 = ActivateEvent()
                    activateEvent2.eventClass = PriceLineManager::class.java
                    activateEvent2.eventTag = InteractiveCrossLineContainer::class.java.name
                    mViewEventManager.postEvent(activateEvent2)
                }
                touchPoint.updatePosition(ev)
                touchDownTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging needs marking to be active, the tap timeout to have passed since DOWN,
                // and a chart to exist.
                if (markOrderActive && ViewUtil.hasExceededTapTimeout(
                        touchDownTime, touchPoint, ev
                    ) && mChart != null
                ) {
                    // Drags count only strictly inside the main chart strip, between 0 and
                    // mainChartHeigt.
                    if (ev.y < mChart!!.mainChartHeigt && ev.y > 0) {
                        var priceStr = ""
                        if (mOrderPriceLine.visibility != View.VISIBLE) {
                            mOrderPriceLine.visibility = View.VISIBLE
                        }
                        mOrderPriceLine.isEditText = true
                        priceStr = mChart?.formatPriceAtYWithTicker(ev.y) ?: ""

                        latestPriceIndicator?.apply {
                            shown = false
                            indicatorIsMarked = false
                            invalidate()
                        }

                        mOrderPriceLine.setPrice(
                            priceStr,
                            ev.y,
                        )

                        placeOrderListener?.placeOrder(KLineViewPlaceOrderType.LimitOrder, priceStr,true)

                        // Vibrates when either axis moved more than 2 px since the last drag
                        // event. Going from y 100 to 103 vibrates, while going to 101 cancels.
                        val distanceX = lastTouchX - ev.x
                        val distanceY = lastTouchY - ev.y
                        if ((abs(distanceX) > 2) || (abs(distanceY) > 2)){
                            mVibrateManager.vibrate()
                        }else{
                            mVibrateManager.cancelVibration()
                        }
                        lastTouchX = ev.x
                        lastTouchY = ev.y
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // Ends any vibration and editing highlight, and drops the anchor for the next
                // gesture.
                mVibrateManager.cancelVibration()
                mOrderPriceLine.isTouching = false
                mOrderPriceLine.invalidate()
                touchPoint.reset()
            }
        }

        // Because && binds tighter than ||, the event is consumed in two cases. One is a touch
        // inside the indicator's vertical band. The other is marking being active with the touch
        // on the order line. Any other touch returns false, even if a child handled it.
        if (latestPriceIndicator != null && ev.y > latestPriceIndicator.y && ev.y < latestPriceIndicator.y + latestPriceIndicator.indicatorHeight ||
            markOrderActive && mOrderPriceLine.isTouchOnLine(ev)
        ) {
            if (markOrderActive) {
                // While marking is active, the parent may never intercept. Otherwise the parent
                // may not intercept only when a child took the event.
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(dispatchTouchEvent)
            }
            b = dispatchTouchEvent || markOrderActive
        }
        return b
    }

    /**
     * Children are measured with the same specs as this view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, resolveSize(fixedHeight, heightMeasureSpec))
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A denied check makes this view ignore the gesture entirely.
        if (!mKLinePermissionUseCase.canAccessKline(instrumentKind, klineMode, instrumentId, tradeMode)) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 获取OrderPriceLine的editPriceRect
                if (markOrderActive) {
                    // The rect is read as x, y, width, height. A touch inside keeps the gesture. A
                    // touch outside reports a cancelled limit order ("-1", false) and releases the
                    // gesture.
                    val editPriceRect = mOrderPriceLine.getEditPriceRect()
                    // 判断点击区域是否在editPriceRect上
                    if (event.x > editPriceRect[0] && event.x < editPriceRect[0] + editPriceRect[2] && event.y > editPriceRect[1] && event.y < editPriceRect[1] + editPriceRect[3]) {
                        return markOrderActive
                    } else {
                        placeOrderListener?.placeOrder(
                            KLineViewPlaceOrderType.LimitOrder,
                            "-1",
                            false
                        )
                        return false
                    }
                } else {
                    return markOrderActive
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (markOrderActive) {
                    // A vertical move under 2 px from the DOWN anchor is consumed without moving
                    // the line.
                    if (abs(event.y - touchPoint.anchorY) < 2f) {
                        return true // 忽略微小的移动
                    }
                    if (mOrderPriceLine.visibility != View.VISIBLE) {
                        mOrderPriceLine.visibility = View.VISIBLE
                    }
                    mVibrateManager.vibrate()
                    // A missing chart gives an empty price string, not a failure.
                    val priceStr = mChart?.formatPriceAtYWithTicker(event.y) ?: ""

                    mOrderPriceLine.setPrice(
                        priceStr,
                        event.y,
                    )
                    return true // 表示该事件已被处理
                } else {
                    return markOrderActive
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (markOrderActive) {
                    // A tap is under 500 ms and under 2 px of vertical travel, for example 300 ms
                    // and 1 px. A tap hides the line and reports the price at the tap height.
                    if (System.currentTimeMillis() - touchDownTime < 500 && abs(event.y - touchPoint.anchorY) < 2f) {
                        mOrderPriceLine.visibility = View.GONE
                        placeOrderListener?.placeOrder(
                            KLineViewPlaceOrderType.LimitOrder,
                            mChart?.formatPriceAtYWithTicker(event.y) ?: "",
                            true
                        )
                    }
                    // Resets the tap state, so a stray UP without a new DOWN cannot pass the 500
                    // ms test.
                    touchDownTime = 0
                    touchPoint.reset()
                    mOrderPriceLine.isTouching = false
                    mOrderPriceLine.invalidate()
                    return true
                } else {
                    touchPoint.reset()
                    return markOrderActive
                }
            }

            else -> {
                return markOrderActive
            }
        }
    }


    /**
     * Listens for events of type E from eventClazz that are addressed to this class, using the
     * helper's scheduler transformer. Only an ActivateEvent on a perpetual instrument has an
     * effect, and that effect is to hide the price line.
     */
    private fun <T, E> subscribeEvent(eventClazz: Class<T>, eventMessClazz: Class<E>) where T : Any, E : Event {
        val disposable = mViewEventManager.observeEvents(eventClazz, this.javaClass, eventMessClazz)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe { t ->
                if (instrumentKind == InstrumentKind.Perpetual) {
                    if (t is ActivateEvent) {
                        hidePriceLine()
                    }
                }

            }
        compositeDisposable.add(disposable)
    }

    /**
     * This is initialised after the init block, so it must not be read from init. The listeners
     * set there use it only later.
     */
    private val touchPoint: PointEntity = PointEntity()

    fun setLastPriceIsOutPhone(start: Float) {
        latestPriceIndicator?.setLastPriceIsOutPhone(start)
    }

    fun setPlaceOrderListener(listener: KlineViewPlaceOrderInterface) {
        placeOrderListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow empties the composite, so a size of 0 means the subscriptions must
        // be rebuilt. A nonzero size means the ones from init are still live.
        if (compositeDisposable.size() == 0) {
            subscribeEvent(OrderLineManager::class.java, ActivateEvent::class.java)
            subscribeEvent(InteractiveCrossLineContainer::class.java, ActivateEvent::class.java)
            subscribeEvent(KLineDrawFragLayout::class.java, DrawLineEvent::class.java)
        }
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose leaves the composite usable, so a later reattach can add new
        // subscriptions.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }
}
