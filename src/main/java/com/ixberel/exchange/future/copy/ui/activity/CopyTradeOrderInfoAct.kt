/*
 * Shows the detail screen for one copy-trade order. start() packs the order and a port id into the
 * intent, onCreate reads them back, wires the refresh and click listeners and calls getData.
 * getData binds the order at once, then fetches the order's trades and binds again after filling
 * the adapter, because bindOrder sums fees from the adapter's data. bindOrder turns order fields
 * into labels, colors and section visibility, based on the instrument kind, the condition type,
 * the side and the order category. onViewEvents subscribes to the dialog events that
 * showCommonDialog posts.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityCopyOrderDetailBinding
import com.ixberel.exchange.future.common.PerpetualOrderTradeHistoryAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import com.ixberel.exchange.baseConfig.ConditionType

/**
 * Hilt injects mStringManager during super.onCreate, which runs before onCreate first touches
 * tradeAdapter. The lazy adapter needs that field, so it must not be accessed earlier.
 */
@AndroidEntryPoint
class CopyTradeOrderInfoAct : Hilt_CopyTradeOrderInfoAct() {
    /**
     * Used for formatting and localized order-type text, while the online string lookups go
     * through stringsManager instead.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    companion object {
        /**
         * The bundle keys "data" and "portId" must match the keys onCreate reads. A null openOrder
         * is allowed and leaves the screen unbound, because getData skips all work when the order
         * is null.
         */
        fun start(
            context: Context,
            openOrder: QryOpenOrderRsp?,
            portId: String?,
        ) {
            val intent = Intent(context, CopyTradeOrderInfoAct::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", openOrder)
            bundle.putString("portId", portId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the port id from the intent. A null value is sent as an empty string in the
     * trade-history request.
     */
    var portId: String? = null

    /**
     * Holds the order from the intent and is overwritten by every bindOrder call. Later reads in
     * bindOrder, such as condition_type and time_in_force, therefore see the same order as bean.
     */
    var openOrder: QryOpenOrderRsp? = null

    /**
     * Sets up two subscriptions, one per dialog event type. Each is filtered by HandleEventFilter,
     * bound to this activity's lifecycle and kept in compositeDisposable. In both branches the
     * event is dispatched; when the type does not match, an error line is only logged first.
     */
    override fun onViewEvents() {
        eventManager.observeEvents(this::class.java, this::class.java, CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is CommonNewDialogEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, HandleEventErrorHandler(CommonNewDialogEvent::class.java))
            .let { compositeDisposable.add(it) }

        eventManager.observeEvents(this::class.java, this::class.java, CouponFeeDialogEvent::class.java)
            .filter(HandleEventFilter(this, CouponFeeDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is CouponFeeDialogEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                    )
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, HandleEventErrorHandler(CouponFeeDialogEvent::class.java))
            .let { compositeDisposable.add(it) }
    }

    /**
     * Builds a single-style dialog event that carries this activity's class name. The event is
     * posted on eventManager, where the CommonNewDialogEvent subscription from onViewEvents
     * listens. If callback is null, the dialog's onConfirm is null too.
     */
    fun showCommonDialog(
        data: DialogShowEntity,
        callback: (() -> Unit)?,
    ) {
        val event = CommonNewDialogEvent(javaClass, data)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = callback
        event.targetClassName = javaClass.name
        eventManager.postEvent(event)
    }

    lateinit var mBinding: ActivityCopyOrderDetailBinding

    val tradeList = ArrayList<Trade>()

    /**
     * Created lazily on first use in onCreate. Its data list is the source that bindOrder's fee
     * total is summed from.
     */
    val tradeAdapter by lazy { PerpetualOrderTradeHistoryAdapter(null, mStringManager, mMarketManager) }

    val colorManager: ColorManager by lazy { ColorManager.getInstance(this) }

    /**
     * Order matters here. The theme is applied before inflation so the views pick it up, and the
     * binding must exist before the listeners and getData touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding =
            ActivityCopyOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The cast is nullable, so the "data" extra written by start() may hold no order.
        openOrder = intent.getSerializableExtra("data") as QryOpenOrderRsp?
        portId = intent.getStringExtra("portId")

        // The same listener class handles both pull-to-refresh and the adapter's item-child
        // clicks.
        mBinding.refreshLayout.setOnRefreshListener(CopyOrderDetailListener(this))

        // The icon and the dashed view share one handler class and differ only in the integer
        // argument, 0 here and 1 below.
        mBinding.iconImage.setDebouncedClickListener(CopyOrderDetailClickHandler(this, 0))
        tradeAdapter.setOnItemChildClickListener(CopyOrderDetailListener(this))
        UIUtils.setupListDefault(this, mBinding.recyclerViewCopyPosition, tradeAdapter)

        mBinding.dashedView.setDebouncedClickListener(CopyOrderDetailClickHandler(this, 1))

        getData()

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Does nothing when openOrder is null. Otherwise it binds right away, so the fields show
     * before the network returns, with the fee total at "0.0" because the adapter is still empty.
     * The result fills the adapter and then binds again, so the fee total includes the returned
     * trades.
     */
    fun getData() {
        openOrder?.let { order ->
            bindOrder(order)
            // Asks for the trades of this order id within the given port.
            val req = QryCopyTradeHistoryByIDReq(portId ?: "", order.order_id)
            val store = tradingDataStore
            val request = WebRequest(req)
            // The same path literal is used both as the request's method name and to build the
            // URL.
            request.method = "private/copy/trade/website/trade/queryUserTrade"
            val url = store.mUrlManager.buildApiUrl("private/copy/trade/website/trade/queryUserTrade")
            store.tradingOperationApi.getCopyTradeHistory(url, request)
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<ArrayList<Trade>>(mExceptionManager) {
                    // A null result leaves the screen as it is: the adapter keeps its old list and
                    // nothing is rebound.
                    override fun onResult(result: ArrayList<Trade>?) {
                        result?.let {
                            // An empty list hides the detail section. Any trades show it, for
                            // example 3 trades give VISIBLE.
                            if (it.size == 0) {
                                mBinding.detailLayout.visibility = View.GONE
                            } else {
                                mBinding.detailLayout.visibility = View.VISIBLE
                            }
                            tradeAdapter.setList(it)
                            bindOrder(order)
                        }
                    }
                })
        }
    }

    /**
     * Fills every field of the detail screen from one order. It is called twice per load: once
     * before the trades arrive and once after.
     */
    fun bindOrder(bean: QryOpenOrderRsp) {

        openOrder = bean

        val instrument = mMarketManager.getInstrument(bean.instrument_name)

        // Shows a localized label followed by the instrument's volume unit in parentheses.
        mBinding.statusText.text =
            "${StringsManager.getOnlineString(stringsManager, this, R.string.kT4Fcoopw)}(${instrument?.volumeUnit})"

        // This block runs only for perpetual instruments. It colors the order-type text, builds
        // the take-profit/stop-loss text and writes the trigger title.
        if (instrument?.instrumentKind == InstrumentKind.Perpetual) {
            // condition_type is compared ignoring case. IF_TOUCHED gets the long color, STOP gets
            // the down color, and anything else gets CT_4.
            if ("IF_TOUCHED".equals(openOrder?.condition_type, true)) {
                mBinding.avgPriceText.setTextColor(colorManager.getColorLong())
            } else if ("STOP".equals(openOrder?.condition_type, true)) {
                mBinding.avgPriceText.setTextColor(colorManager.getColorDown())
            } else {
                mBinding.avgPriceText.setTextColor(resources.getColor(R.color.CT_4, null))
            }

            val typeName = mStringManager.getLocalizedString(bean.getOrderTypeShow(this, mStringManager), "")

            mBinding.avgPriceText.text = typeName

            // Each side shows its formatted price when above zero, otherwise "--". For example,
            // take profit 0 with stop loss 95 gives "--/" plus the formatted 95. When both are
            // zero or below, the text is "--/--" without colors.
            if (bean.stop_loss_price > 0.0 || bean.take_profit_price > 0.0) {
                val builder =
                    (
                        if (bean.take_profit_price > 0.0) mStringManager.formatOrderBookPrice(
                            instrument?.priceAccuracy,
                            bean.take_profit_price.toString(),
                        ) else "--"
                    ) + "/" +
                        (
                            if (bean.stop_loss_price > 0.0) mStringManager.formatOrderBookPrice(
                                instrument?.priceAccuracy,
                                bean.stop_loss_price.toString(),
                            ) else "--"
                        )
                val style = SpannableStringBuilder(builder)
                val firstColor =
                    ForegroundColorSpan(colorManager.getColorUp()) // set color

                // The first span covers the text before the first "/" in the up color. The second
                // covers the text after it in the down color. For "A/B" the index is 1, so [0,1)
                // gets the up color and [2,3) gets the down color.
                val index = builder.indexOf("/")
                style.setSpan(firstColor, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val secondColor =
                    ForegroundColorSpan(colorManager.getColorDown()) // set color
                style.setSpan(secondColor, index + 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                mBinding.totalText.text = style
            } else {
                mBinding.totalText.text = "--/--"
            }

            // trigger_price_type 1 picks one label and every other value picks the other. For
            // IF_TOUCHED, a buy shows "≤ trigger" and any other direction shows "≥ trigger".
            if ("IF_TOUCHED".equals(bean.condition_type, true)) {
                val type =
                    when (bean.trigger_price_type) {
                        1 -> StringsManager.getOnlineString(stringsManager, this, R.string.kKXGnwp8)
                        else -> StringsManager.getOnlineString(stringsManager, this, R.string.kKXGnwp7)
                    }
                if ("buy".equals(bean.direction, true)) {
                    val title =
                        type + " ≤ " +
                            ConditionType.getTriggerPriceShow(bean, mStringManager, instrument?.priceAccuracy)

                    mBinding.titleText.text = title
                } else {
                    val title =
                        type + " ≥ " +
                            ConditionType.getTriggerPriceShow(bean, mStringManager, instrument?.priceAccuracy)

                    mBinding.titleText.text = title
                }
            } else if ("STOP".equals(bean.condition_type, true)) {
                // 止损
                val type =
                    when (bean.trigger_price_type) {
                        1 -> StringsManager.getOnlineString(stringsManager, this, R.string.kKXGnwp8)
                        else -> StringsManager.getOnlineString(stringsManager, this, R.string.kKXGnwp7)
                    }
                // STOP reverses the comparison signs: a buy shows "≥ trigger" and any other
                // direction shows "≤ trigger".
                if ("buy".equals(bean.direction, true)) {
                    val title =
                        type + " ≥ " +
                            ConditionType.getTriggerPriceShow(bean, mStringManager, instrument?.priceAccuracy)
                    mBinding.titleText.text = title
                } else {
                    val title =
                        type + " ≤ " +
                            ConditionType.getTriggerPriceShow(bean, mStringManager, instrument?.priceAccuracy)
                    mBinding.titleText.text = title
                }
            } else if ("TRAILING".equals(bean.condition_type, true)) {
            }
        }

        // The label comes from position_side (LONG, SHORT or other, ignoring case) combined with
        // direction, which gives six strings. The color and background depend only on whether
        // direction is BUY. Locale.ROOT keeps the uppercase mapping independent of the device
        // language.
        var text = ""
        if ("LONG".equals(bean.position_side, true)) {
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.pnlText.setTextColor(colorManager.getColorLong())
                mBinding.pnlText.setBackgroundResource(colorManager.getLongBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kNEr3Cuw)
            } else {
                mBinding.pnlText.setTextColor(colorManager.getColorShort())
                mBinding.pnlText.setBackgroundResource(colorManager.getShortBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kc8ImTua)
            }
        } else if ("SHORT".equals(bean.position_side, true)) {
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.pnlText.setTextColor(colorManager.getColorLong())
                mBinding.pnlText.setBackgroundResource(colorManager.getLongBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kdDf3XFA)
            } else {
                mBinding.pnlText.setTextColor(colorManager.getColorShort())
                mBinding.pnlText.setBackgroundResource(colorManager.getShortBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kuFJOKaT)
            }
        } else {
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.pnlText.setTextColor(colorManager.getColorLong())
                mBinding.pnlText.setBackgroundResource(colorManager.getLongBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kUNKbyr2)
            } else {
                mBinding.pnlText.setTextColor(colorManager.getColorShort())
                mBinding.pnlText.setBackgroundResource(colorManager.getShortBg())
                text = StringsManager.getOnlineString(stringsManager, this, R.string.kUNKbyr5)
            }
        }
        mBinding.pnlText.text = text

        mBinding.symbolText.text = instrument?.showName

        // Canceled, filled and open are shown as localized text. Any other state is shown as its
        // raw value in the description color.
        if ("canceled".equals(bean.order_state, true)) {
            val s = StringsManager.getOnlineString(stringsManager, this, R.string.kZeN7eri)
            mBinding.dealText.text = s
            mBinding.dealText.setTextColor(colorManager.getDescribleColor())
        } else if ("filled".equals(bean.order_state, true)) {
            val s = StringsManager.getOnlineString(stringsManager, this, R.string.kZeN3Oth)
            mBinding.dealText.text = s
            mBinding.dealText.setTextColor(colorManager.getCommonValueColor())
        } else if ("open".equals(bean.order_state, true)) {
            val s = StringsManager.getOnlineString(stringsManager, this, R.string.klMUXnmm)
            mBinding.dealText.text = s
            mBinding.dealText.setTextColor(colorManager.getCommonValueColor())
        } else {
            mBinding.dealText.text = bean.order_state
            mBinding.dealText.setTextColor(colorManager.getDescribleColor())
        }

        // An amount of -1 shows "--/" plus a localized label. Otherwise the text is
        // filled_amount/amount, each rounded to the instrument's volume accuracy and given
        // separators.
        if (bean.amount.toDouble() == -1.0) {
            val amta = "--/" + StringsManager.getOnlineString(stringsManager, this, R.string.kBsD3L87)
            mBinding.feeText.text = amta
        } else {
            val rplA = mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.filled_amount))
            val rplB = mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.volumeAccuracy, bean.amount))
            val rplR = rplA + "/" + rplB
            mBinding.feeText.text = rplR
        }

        mBinding.orderIdText.text = bean.order_id
        val priceShow = bean.getPriceValueShow(this, instrument?.priceAccuracy, mStringManager)

        // The average price goes into priceText, while the order price from getPriceValueShow goes
        // into orderPriceText.
        mBinding.priceText.text = bean.getAveragePriceShow(instrument?.priceAccuracy, mStringManager)

        mBinding.orderPriceText.text = priceShow

        // Adds up the fee of every trade in the adapter, but only when filled_amount is at least
        // zero. For fees "0.1" and "0.25" the total is 0.35, shown with two decimals. On the first
        // bind the adapter is empty, so the total stays "0.0".
        var total = "0.0"

        if (NumberUtils.isGreaterOrEqualStrings(bean.filled_amount, "0")) {
            tradeAdapter.data.forEach {
                total = NumberUtils.addStrings(total, it.fee)
            }
        }

        val timeStr = DateUtil.formatDateTime(bean.last_update_timestamp)
        mBinding.sideText.text = timeStr

        // 总计费用 保留两位小数
        val totalSh = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, total))
        mBinding.quantityText.text = totalSh

        // Perpetual orders show the dashed view and the realized PnL and hide the close-time and
        // leverage rows. Other kinds do the reverse, putting time_in_force into leverageText.
        if (instrument?.instrumentKind == InstrumentKind.Perpetual) {
            mBinding.dashedView.visibility = View.VISIBLE
            mBinding.pairText.visibility = View.VISIBLE

            mBinding.closeTimeText.visibility = View.GONE
            mBinding.leverageText.visibility = View.GONE
            // 计算归属盈亏
            if (bean.show_zero_rpl) {
                if (NumberUtils.isGreaterOrEqualStrings(bean.rpl, "0")) {
                    mBinding.pairText.setTextColor(ColorManager.getInstance(this).getColorUp())
                } else {
                    mBinding.pairText.setTextColor(ColorManager.getInstance(this).getColorDown())
                }

                val rplShow = mStringManager.showWithAccuracy(8, bean.rpl)
                mBinding.pairText.text = rplShow
            } else {
                mBinding.pairText.setTextColor(resources.getColor(R.color.CT_4))
                mBinding.pairText.text = "--"
            }
        } else {
            mBinding.dashedView.visibility = View.GONE
            mBinding.pairText.visibility = View.GONE

            mBinding.closeTimeText.visibility = View.VISIBLE
            mBinding.leverageText.visibility = View.VISIBLE

            val timeForce = openOrder?.time_in_force
            mBinding.leverageText.text = timeForce
        }

        // The order categories are tested in this sequence and only the first match applies. If
        // none matches, the layouts keep their previous visibility. footerLayout is only ever
        // hidden here, in the condition and trailing branches. reduce_only hides the header for
        // limit and condition orders.
        if (bean.isLimitOrder) {
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.actionLayout.visibility = View.GONE
            if (bean.reduce_only) {
                mBinding.headerLayout.visibility = View.GONE
            } else {
                mBinding.headerLayout.visibility = View.VISIBLE
            }
        } else if (bean.isTPSLOrder) {
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.actionLayout.visibility = View.VISIBLE
            mBinding.headerLayout.visibility = View.GONE
        } else if (bean.isConditionOrder) {
            mBinding.footerLayout.visibility = View.GONE
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.actionLayout.visibility = View.VISIBLE
            if (bean.reduce_only) {
                mBinding.headerLayout.visibility = View.GONE
            } else {
                mBinding.headerLayout.visibility = View.VISIBLE
            }
        } else if (bean.isTrailingOrder) {
            mBinding.footerLayout.visibility = View.GONE
            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.actionLayout.visibility = View.GONE
            mBinding.headerLayout.visibility = View.GONE
        }
    }
}
