/*
 * Shows the details of one spot order and the trades that filled it. The order arrives as a
 * serialized extra under the key "data", written by start and read back in onCreate. getData
 * renders the order at once through showOrderInfo, then requests its trades by order id from the
 * "private/get_user_trades_by_order" endpoint. When trades arrive they go into the list adapter
 * and showOrderInfo runs again, because the fee total it shows is summed from the adapter's items.
 * The refresh layout is told to finish 200 ms after each trade request completes.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityHistoryOrderDetailBinding
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.OrderTradeHistoryAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.InstrumentUtils
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpotOrderInfoAct : Hilt_SpotOrderInfoAct() {

    companion object {
        const val MODE_DEFAULT = 0
        /**
         * Puts rsp under the "data" key that onCreate reads back; a null rsp leaves the screen
         * with no order, so getData draws and requests nothing.
         */
        fun start(context: Context, rsp: QryOpenOrderRsp?) {
            val intent = Intent(context, SpotOrderInfoAct::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", rsp)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var grapeTradeSpotRepository: TradeSpotRepository

    var order: QryOpenOrderRsp? = null

    lateinit var binding: ActivityHistoryOrderDetailBinding

    val trades: ArrayList<Trade> = ArrayList()


    /**
     * Created on first use in onCreate; getData later replaces its contents with setList, and
     * showOrderInfo reads its items to total the fee.
     */
    private val historyAdapter: Lazy<OrderTradeHistoryAdapter> = lazy {
        OrderTradeHistoryAdapter(trades, stringManager, mMarketManager)
    }

    @Inject
    lateinit var stringManager: StringsManager


    override fun onViewEvents() {
        /*拦截事件*/
        handleEvent<CommonNewDialogEvent>()
    }

    private val colorManager: Lazy<ColorManager?> = lazy {
        ColorManager(this)
    }

    /**
     * Does nothing at all when no order was passed in, so neither the screen nor the refresh
     * indicator is updated.
     */
    fun getData() {
        if (order != null) {
            // Draws the order before the request so the screen is filled even while the trade
            // lookup is pending or if it fails; at this point the fee is summed from whatever the
            // adapter already holds.
            showOrderInfo(order!!)
            val req = QryTradeHistoryByIDReq(order!!.order_id)

            val s: String =
                grapeTradeSpotRepository.urlManager
                    .buildApiUrl("private/get_user_trades_by_order")
            grapeTradeSpotRepository.service
                .getTradeHistoryById(s, WebRequest<QryTradeHistoryByIDReq>(req))
                .compose(mObservableHelper.lifecycleTransformer(this, null))

                .subscribe(object : WebRequestObserver<QryTradeHistoryRsp>(this@SpotOrderInfoAct.mExceptionManager) {
                    override fun onResult(rsp: QryTradeHistoryRsp?) {
                        if (rsp != null && rsp.trades != null) {
                            historyAdapter.value.setList(rsp.trades)
                            historyAdapter.value.notifyDataSetChanged()
                            // Redrawn so the fee total picks up the trades just loaded into the
                            // adapter.
                            showOrderInfo(order!!)
                        }
                    }

                    override fun onComplete() {
                        // Stops the refresh indicator with a 200 ms delay once the request
                        // completes.
                        binding.secondRefreshLayout.finishRefresh(200)
                    }
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityHistoryOrderDetailBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The as? cast yields null when the extra is missing or of another type, which getData
        // treats as having no order.
        order = intent.getSerializableExtra("data") as? QryOpenOrderRsp


        val x = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = x
        binding.recyclerView.adapter = historyAdapter.value

        getData()

        binding.secondRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 7))
        binding.imageLeft.setDebouncedClickListener(OrderInfoClickHandler(this, 0))
        binding.textFooter.setDebouncedClickListener(OrderInfoClickHandler(this, 1))

        UIUtils.setupWindowInsets(binding.root)


    }


    /**
     * The lazy value is always a newly built ColorManager, so the non-null assertion holds.
     */
    fun getColorManager(): ColorManager {
        return colorManager.value!!
    }

    @SuppressLint("SetTextI18n")
    fun showOrderInfo(bean: QryOpenOrderRsp) {
        // Keeps order and bean the same object, so the later reads through order see this bean.
        this.order = bean

        val instrument =
            mMarketManager.getInstrument(bean.instrument_name)


        val triple = InstrumentUtils.splitInstrument(bean.instrument_name)



        binding.textType.visibility = View.VISIBLE
        binding.textLeverage.visibility = View.VISIBLE
        // textLeverage shows the order's time_in_force value here, and textProfit its show_name.
        binding.textLeverage.text = order?.time_in_force
        binding.textProfit.text = bean.show_name
        // Canceled orders, matched without regard to case, get the colorTextRedAndGreen text
        // colour and the cancel icon; every other state gets the filled icon.
        if ("canceled".equals(bean.order_state, ignoreCase = true)) {
            binding.textFee.text =
                StringsManager.capitalize(stringManager.localizeTransactionType(this, bean.order_state))
            binding.imageRight.setImageResource(R.mipmap.icon_nav_order_cancle)
            binding.textFee.setTextColor(resources.getColor(R.color.colorTextRedAndGreen, null))
        } else {
            binding.textFee.text =
                StringsManager.capitalize(stringManager.localizeTransactionType(this, bean.order_state))
            if (order?.order_state?.lowercase() == "filled") {
                binding.textFee.setTextColor(colorManager.value!!.getCommonValueColor())
            } else {
                binding.textFee.setTextColor(colorManager.value!!.getCommonValueColor())
            }

            binding.imageRight.setImageResource(R.drawable.icon_nav_order_filled)
        }
        // The trade container is shown only when NumberUtils.isLessThan(0, filled_amount) holds,
        // that is, when something has been filled.
        if (NumberUtils.isLessThan(0, bean.filled_amount)) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
        // Despite the names, baseCurrency holds the quote currency and baseCurrencyof holds the
        // base currency. When the instrument is not found in mMarketManager, the parts split from
        // instrument_name are used instead.
        val baseCurrency = instrument?.quote_currency ?: triple.first
        // Suffix appended to the filled label; with quote currency USDT it reads " (USDT)".
        val quoteCurrency = " (" + baseCurrency + ")"
        val baseCurrencyof = instrument?.base_currency ?: triple.second
        val ctToCurrency = " (" + baseCurrencyof + ")"

        val tem = stringManager.getOnlineString(this, R.string.filled)
        val a = tem.split("/")
        // For a buy market order whose filled label splits into exactly two parts on "/", each
        // part gets its own currency: a label "A/B" on an instrument with quote USDT and base BTC
        // becomes "A (USDT)/B (BTC)". Otherwise the whole label gets the quote currency only.
        if ("buy".equals(bean.direction, ignoreCase = true) && bean.isMarketOrder && a.size == 2) {
            val tem1 = a[0] + quoteCurrency
            val tem2 =
                a[1] + ctToCurrency
            binding.textFilled.text = "$tem1/$tem2"
        } else {
            binding.textFilled.text = tem + quoteCurrency
        }


        // An amount of exactly -1 shows the closed-amount text in place of the filled/amount pair.
        if (java.lang.Double.parseDouble(bean.amount) == -1.0) {
            binding.textTime.text = stringManager.getOnlineString(
                this,
                R.string.order_amount_closed
            )

        } else {
            val filled = stringManager.showWithAccuracy(
                instrument?.volumeAccuracy,
                bean.filled_amount
            )
            val amount = stringManager.showWithAccuracy(
                instrument?.volumeAccuracy,
                bean.amount
            )

            // The length test is on the raw filled_amount string, before formatting; values longer
            // than 10 characters put the "/amount" part on a new line.
            if (bean.filled_amount.length > 10) {
                binding.textTime.text = filled + "\n/" + amount
            } else {
                binding.textTime.text = filled + "/" + amount
            }

        }




        binding.textOrderId.text = bean.order_id
        // show price/average
        val priceStr: String = bean.getPriceValueShow(
            this,
            instrument?.priceAccuracy,
            stringManager
        )


        // The average and its later formatting fall back to accuracy 0 when the instrument is
        // unknown, while priceStr passes the accuracy through as it is, possibly null.
        val average: String = bean.getAveragePriceShow(
            instrument?.priceAccuracy ?:0,
            stringManager
        )
        val pri = instrument?.priceAccuracy ?:0

        val s = StringsManager.showPriceWithAccuracy(pri,average,instrument?.priceTick)


        binding.textSymbol.text = priceStr
        binding.textAveragePrice.text = s


        // Starts at "0.0" so an unfilled order, or one with no loaded trades, shows a zero fee;
        // for trades with fees 0.1 and 0.25 the sum is 0.35, then shown with accuracy 2.
        var fee = "0.0"
        if (NumberUtils.isLessThan(0, bean.filled_amount)) {
            for (t in historyAdapter.value.items ) {
                fee = NumberUtils.add(fee, t.fee)
            }
        }


        val orderT = DateUtil.formatDateTime(bean.last_update_timestamp)
        binding.textSide.text = orderT

        val directionText =
            stringManager.localizeTransactionType(this, bean.direction)

        binding.textExtra.text = directionText

        fee = stringManager.showWithAccuracy(2, fee)
        // Sell orders are labelled in the base currency and buy orders in the quote currency, each
        // falling back to the part split from instrument_name; both branches set the same fee text
        // and differ only in colours and background.
        val ctCurrency: String =
            if ("sell".equals(bean.direction, ignoreCase = true)) {
                val s2 = instrument?.base_currency
                binding.textAmount.text = fee
                binding.textExtra.setTextColor(colorManager.value!!.getColorShort())
                binding.textExtra.setBackgroundResource(colorManager.value!!.getShortBg())
                s2 ?: triple.second
            } else {
                val s2 = instrument?.quote_currency
                binding.textExtra.setTextColor(colorManager.value!!.getColorLong())
                binding.textExtra.setBackgroundResource(colorManager.value!!.getLongBg())
                binding.textAmount.text = fee
                s2 ?: triple.first
            }


        val top = stringManager.getOnlineString(
            this,
            R.string.net_profit_amount_order_history
        )
        // The chosen currency is wrapped in parentheses after the localized label, giving for
        // example the label followed by " (BTC)".
        val r = top + " (" + ctCurrency + ")"
        binding.textPrice.text = r
    }
}
