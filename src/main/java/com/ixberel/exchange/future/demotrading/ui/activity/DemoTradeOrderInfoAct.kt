/*
 * Shows one demo-trading order and the trades executed against it, laid out by order kind,
 * direction, state and trigger condition. The order arrives as a Serializable intent extra and is
 * stored in the shared order field. getData binds it straight away, then requests its trade list
 * from DemoTradingRepository and binds it again once trades arrive. The second bind is needed
 * because the fee total is summed from the trades held in tradeHistoryAdapter. bindOrder writes
 * only to mBinding, so onCreate must inflate the binding before the first load.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityCopyOrderDetailBinding
import com.ixberel.exchange.future.common.PerpetualOrderTradeHistoryAdapter
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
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
import java.util.Locale
import javax.inject.Inject

/**
 * Shows the details of a demo trading order together with its trade history.
 */
@AndroidEntryPoint
class DemoTradeOrderInfoAct : Hilt_DemoTradeOrderInfoAct() {
    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository
    /**
     * Holds the order on screen: onCreate sets it from the intent extra, and bindOrder reassigns
     * it to whatever bean it is given.
     */
    var order: QryOpenOrderRsp?=null
    /**
     * Subscribes the activity to the two dialog event types; showDialog posts one of them.
     */
    override fun onViewEvents() {
        handleEvent<CommonNewDialogEvent>()
        handleEvent<CouponFeeDialogEvent>()
    }

    /**
     * Builds a single-button dialog event whose confirm action is the given callback, addressed to
     * this activity by class name, and posts it through eventManager.
     */
    fun showDialog(dialogShowEntity: DialogShowEntity, callback: (() -> Unit)?) {
        val event = CommonNewDialogEvent(DemoTradeOrderInfoAct::class.java, dialogShowEntity)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = callback
        event.targetClassName = DemoTradeOrderInfoAct::class.java.name
        eventManager.postEvent(event)
    }

    /**
     * Built lazily with no initial data, so nothing reads mStringManager until Hilt has injected
     * it; getData later fills it with the loaded trades.
     */
    val tradeHistoryAdapter by lazy<PerpetualOrderTradeHistoryAdapter> { PerpetualOrderTradeHistoryAdapter(null, mStringManager, mMarketManager) }

    val colorManager by lazy<ColorManager> { ColorManager.getInstance(this) }

    /**
     * If order is null nothing is bound or requested. Inside apply, this and order_id refer to the
     * order itself.
     */
    fun getData() {
        order?.apply {

            // The first bind runs before any trades are loaded, so the fee total it shows is
            // computed from whatever the adapter already holds.
            bindOrder(this)
            // The request carries an empty first argument and the order id.
            val req = QryCopyTradeHistoryByIDReq("", order_id)
            demoTradingRepo.getTradeHistoryByID(req)
                .compose(mObservableHelper.lifecycleTransformer(this@DemoTradeOrderInfoAct, null))
                .subscribe(object : WebRequestObserver<ArrayList<Trade>>(mExceptionManager) {
                    // A null result leaves the screen as it was. An empty list hides the detail
                    // section but still clears the adapter.
                    override fun onResult(result: ArrayList<Trade>?) {
                        result?.let {
                            if (it.size == ZERO) {
                                mBinding.detailLayout.visibility = View.GONE
                            } else {
                                mBinding.detailLayout.visibility = View.VISIBLE
                            }
                            tradeHistoryAdapter.setList(it)
                            // Rebinds the same order so the fee sum at the end of bindOrder now
                            // includes the fee of each loaded trade.
                            bindOrder(this@apply)
                        }
                    }
                })
        }

    }

    /**
     * Fills every field of the detail screen from bean and sets which layout sections are visible.
     * It looks up the instrument by name, and when that lookup returns null, the
     * instrument-dependent block for perpetual or demo kinds is skipped.
     */
    fun bindOrder(bean: QryOpenOrderRsp) {
        order = bean
        val instRsp = mMarketManager.getInstrument(bean.instrument_name)
        mBinding.statusText.text = stringsManager.getOnlineString(
            this,
            R.string.order_average_filled_quantity
        ) + "(" + instRsp?.volumeUnit + ")"

        // The order type text, take-profit/stop-loss text and trigger line are set only for
        // perpetual or demo instruments.
        if (instRsp?.kind_2 == InstrumentKind.Perpetual || instRsp?.kind_2 == InstrumentKind.Demo) {
            // The order type text is colored by the trigger condition: long color for IF_TOUCHED,
            // down color for STOP, bright text color for any other condition.
            if ("IF_TOUCHED".equals(order?.condition_type, ignoreCase = true)) {
                mBinding.avgPriceText.setTextColor(colorManager.getColorLong())
            } else if ("STOP".equals(order?.condition_type, ignoreCase = true)) {
                mBinding.avgPriceText.setTextColor(colorManager.getColorDown())
            } else {
                mBinding.avgPriceText.setTextColor(
                    resources.getColor(
                        R.color.common_text_bright_color,
                        null
                    )
                )
            }
            mBinding.avgPriceText.setText(mStringManager.getLocalizedString(bean.getOrderTypeShow(this, mStringManager), ""))

            // When either take-profit or stop-loss price is positive, shows them as "tp/sl" with
            // "--" standing in for a non-positive side. With neither set, the text is plain
            // "--/--".
            val spanStr = if (bean.stop_loss_price > 0.0 || bean.take_profit_price > 0.0) {
                val t = (if (bean.take_profit_price > 0.0) StringsManager.showPriceWithAccuracy(
                    instRsp?.priceAccuracy,
                    bean.take_profit_price.toString(),
                    instRsp?.priceTick
                ) else "--") +
                    "/" +
                    (if (bean.stop_loss_price > 0.0) StringsManager.showPriceWithAccuracy(
                        instRsp?.priceAccuracy,
                        bean.stop_loss_price.toString(),
                        instRsp?.priceTick
                    ) else "--")
                val spanTStr = SpannableStringBuilder(t)
                val texs = t
                // Both spans split at the first slash. For "105.5/98.2" the slash is at index 5,
                // so indices 0–4 get the up color and indices 6–10 get the down color. A "--" side
                // is colored the same way.
                val slideIndex = texs.indexOf("/")
                // take-profit part before the slash
                spanTStr.setSpan(
                    ForegroundColorSpan(colorManager.getColorUp()),
                    ZERO,
                    slideIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // stop-loss part after the slash
                spanTStr.setSpan(
                    ForegroundColorSpan(colorManager.getColorDown()),
                    slideIndex + 1,
                    texs.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spanTStr
            } else {
                "--/--"
            }
            mBinding.totalText.setText(spanStr)

            // The trigger line starts with the order_mark_price label unless trigger_price_type is
            // 1, which selects the order_lates_price label.
            if ("IF_TOUCHED".equals(bean.condition_type, ignoreCase = true)) {
                val typeShow =
                    if (bean.trigger_price_type != 1) {
                        stringsManager.getOnlineString(
                            this,
                            R.string.order_mark_price
                        )
                    } else {
                        stringsManager.getOnlineString(
                            this,
                            R.string.order_lates_price
                        )
                    }

                // For IF_TOUCHED, a buy reads "≤ trigger" and a sell reads "≥ trigger". STOP below
                // uses the opposite signs.
                if ("buy".equals(bean.direction, ignoreCase = true)) {
                    mBinding.titleText.setText(
                        typeShow + " ≤ " + ConditionType.getTriggerPriceShow(
                            bean,
                            mStringManager,
                            instRsp?.priceAccuracy
                        )
                    )
                } else {
                    mBinding.titleText.setText(
                        typeShow + " ≥ " + ConditionType.getTriggerPriceShow(
                            bean,
                            mStringManager,
                            instRsp?.priceAccuracy
                        )
                    )
                }
            } else if ("STOP".equals(bean.condition_type, ignoreCase = true)) {
                val typeShow =
                    if (bean.trigger_price_type != 1) {
                        stringsManager.getOnlineString(
                            this,
                            R.string.order_mark_price
                        )
                    } else {
                        stringsManager.getOnlineString(
                            this,
                            R.string.order_lates_price
                        )
                    }

                // For STOP, a buy reads "≥ trigger" and a sell reads "≤ trigger".
                if ("buy".equals(bean.direction, ignoreCase = true)) {
                    mBinding.titleText.setText(
                        typeShow + " ≥ " + ConditionType.getTriggerPriceShow(
                            bean,
                            mStringManager,
                            instRsp?.priceAccuracy
                        )
                    )
                } else {
                    mBinding.titleText.setText(
                        typeShow + " ≤ " + ConditionType.getTriggerPriceShow(
                            bean,
                            mStringManager,
                            instRsp?.priceAccuracy
                        )
                    )
                }
            } else if ("TRAILING".equals(bean.condition_type, ignoreCase = true)) {
                // trailing orders show no trigger condition
            }
        }

        // The side badge depends on position side and direction together. Each BUY direction gets
        // the long color and buy background, and every other direction gets the short color and
        // sell background. The text resource differs for LONG, SHORT and any other position side.
        if ("LONG".equals(bean.position_side, ignoreCase = true)) {
            // direction is uppercased with Locale.ROOT, so the comparison does not depend on the
            // device language.
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.sideText.setTextColor(colorManager.getColorLong())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_buy_text)
                mBinding.sideText.text = stringsManager.getOnlineString(
                    this,
                    R.string.abort_list_more
                )
            } else {
                mBinding.sideText.setTextColor(colorManager.getColorShort())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_sell_text)
                mBinding.sideText.text = stringsManager.getOnlineString(
                    this,
                    R.string.mine_close_position
                )
            }
        } else if ("SHORT".equals(bean.position_side, ignoreCase = true)) {
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.sideText.setTextColor(colorManager.getColorLong())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_buy_text)
                mBinding.sideText.text =
                    stringsManager.getOnlineString(
                        this,
                        R.string.mine_short
                    )
            } else {
                mBinding.sideText.setTextColor(colorManager.getColorShort())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_sell_text)
                mBinding.sideText.text = stringsManager.getOnlineString(
                    this,
                    R.string.open_short
                )
            }
        } else {
            if (bean.direction.uppercase(Locale.ROOT) == "BUY") {
                mBinding.sideText.setTextColor(colorManager.getColorLong())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_buy_text)
                mBinding.sideText.text = stringsManager.getOnlineString(
                    this,
                    R.string.orders_buy
                )
            } else {
                mBinding.sideText.setTextColor(colorManager.getColorShort())
                mBinding.sideText.setBackgroundResource(R.drawable.bg_side_sell_text)
                mBinding.sideText.text =
                    stringsManager.getOnlineString(
                        this,
                        R.string.orders_sale
                    )
            }
        }

        mBinding.amountText.text = instRsp?.showName

        // Canceled, filled and open states (matched ignoring case) map to localized labels. Any
        // other state is shown raw in the describe color.
        if ("canceled".equals(bean.order_state, ignoreCase = true)) {
            mBinding.quantityText.text = stringsManager.getOnlineString(
                this,
                R.string.plan_already_cancel
            )
            mBinding.quantityText.setTextColor(colorManager.getDescribleColor())
        } else if ("filled".equals(bean.order_state, ignoreCase = true)) {
            mBinding.quantityText.text = stringsManager.getOnlineString(
                this,
                R.string.netvalue_history_success
            )
            mBinding.quantityText.setTextColor(colorManager.getCommonValueColor())
        } else if ("open".equals(bean.order_state, ignoreCase = true)) {
            mBinding.quantityText.text = stringsManager.getOnlineString(
                this,
                R.string.plan_orderer
            )
            mBinding.quantityText.setTextColor(colorManager.getCommonValueColor())
        } else {
            mBinding.quantityText.text = bean.order_state
            mBinding.quantityText.setTextColor(colorManager.getDescribleColor())
        }

        // filled amount / order amount
        if (bean.amount.toDouble() == -1.0) {
            mBinding.feeText.text = "--/" + stringsManager.getOnlineString(
                this,
                R.string.perpetual_all_to_highest_price
            )
        } else {
            mBinding.feeText.text = mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    instRsp?.volumeAccuracy,
                    bean.filled_amount
                )
            ) +
                "/" +
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instRsp?.volumeAccuracy,
                        bean.amount
                    )
                )
        }

        mBinding.pnlText.text = bean.order_id

        // The price value text goes to dealText, and the average price text goes to priceText.
        val dealQuantity = bean.getPriceValueShow(this, instRsp?.priceAccuracy, mStringManager)

        val planNoDeal = bean.getAveragePriceShow(instRsp?.priceAccuracy, mStringManager)
        mBinding.priceText.text = planNoDeal

        mBinding.dealText.text = dealQuantity

        // sum the fees of the loaded trades
        var feeValue = "0.0"
        // Adds up the fee strings of the trades currently in the adapter, starting from "0.0",
        // when the filled amount is at least zero. With three trades whose fees are 0.1, 0.2 and
        // 0.05, the sum is 0.35.
        if (NumberUtils.isGreaterOrEqualStrings(bean.filled_amount, "0")) {
            for (trade in tradeHistoryAdapter.data) {
                feeValue = NumberUtils.addStrings(feeValue, trade.fee)
            }
        }
        mBinding.sideText.text = DateUtil.formatDateTime(bean.last_update_timestamp)

        // The fee total is shown with two decimals and digit grouping.
        mBinding.quantityText.text = mStringManager.formatSeparated(
            mStringManager.showWithAccuracy(
                2,
                feeValue
            )
        )

        // Perpetual and demo instruments show the realized PnL row and hide the close time and
        // leverage rows. Any other instrument, including an unresolved one, does the reverse and
        // shows time_in_force instead.
        if (instRsp?.kind_2 == InstrumentKind.Perpetual || instRsp?.kind_2 == InstrumentKind.Demo) {

            mBinding.dashedView.visibility = View.VISIBLE
            mBinding.pairText.visibility = View.VISIBLE

            mBinding.closeTimeText.visibility = View.GONE
            mBinding.leverageText.visibility = View.GONE

            // realized PnL
            if (bean.show_zero_rpl) {
                if (NumberUtils.isGreaterOrEqualStrings(bean.rpl, "0")) {
                    mBinding.pairText.setTextColor(
                        ColorManager.getInstance(this)
                            .getColorUp()
                    )
                } else {
                    mBinding.pairText.setTextColor(
                        ColorManager.getInstance(this)
                            .getColorDown()
                    )
                }
                mBinding.pairText.text =
                    mStringManager.showWithAccuracy(8, bean.rpl)
            } else {
                mBinding.pairText.setTextColor(resources.getColor(R.color.common_text_bright_color))
                mBinding.pairText.text = "--"
            }

        } else {
            mBinding.dashedView.visibility = View.GONE
            mBinding.pairText.visibility = View.GONE

            mBinding.closeTimeText.visibility = View.VISIBLE
            mBinding.leverageText.visibility = View.VISIBLE
            mBinding.leverageText.text = order?.time_in_force
        }


        // Section visibility by order kind. Limit orders hide the footer and action sections, and
        // their bottom section shows unless reduce_only is set. TP/SL orders show only the action
        // section. Condition orders hide the header and footer, show the action section, and apply
        // the same reduce_only rule to the bottom section. Trailing orders show only the footer. A
        // non-limit order matching none of these keeps its previous visibilities.
        if (bean.isLimitOrder) {
            mBinding.footerLayout.visibility=View.GONE
            mBinding.actionLayout.visibility=View.GONE
            if (bean.reduce_only) {
                mBinding.bottomLayout.visibility=View.GONE
            } else {
                mBinding.bottomLayout.visibility=View.VISIBLE
            }
        } else {
            if (bean.isTPSLOrder) {
                mBinding.footerLayout.visibility=View.GONE
                mBinding.actionLayout.visibility=View.VISIBLE
                mBinding.bottomLayout.visibility=View.GONE
            } else if (bean.isConditionOrder) {
                mBinding.headerLayout.visibility = View.GONE
                mBinding.footerLayout.visibility = View.GONE
                mBinding.actionLayout.visibility = View.VISIBLE
                if (bean.reduce_only) {
                    mBinding.bottomLayout.visibility = View.GONE
                } else {
                    mBinding.bottomLayout.visibility = View.VISIBLE
                }

            } else if (bean.isTrailingOrder) {
                mBinding.headerLayout.visibility = View.GONE
                mBinding.footerLayout.visibility = View.VISIBLE
                mBinding.actionLayout.visibility = View.GONE
                mBinding.bottomLayout.visibility = View.GONE
            }
        }

    }

    lateinit var mBinding: ActivityCopyOrderDetailBinding
    val pendingItems = ArrayList<Any>()
    /**
     * Launch through start or with a "data" extra. The non-null cast of that extra fails when it
     * is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The binding is assigned before getData runs, because bindOrder and the result callback
        // write to mBinding.
        mBinding = ActivityCopyOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        order = (intent.getSerializableExtra("data") as QryOpenOrderRsp)
        intent.getStringExtra("portId")
        mBinding.refreshLayout.setOnRefreshListener(
            OrderDetailListener(this))
        // The icon tap and the dashed-view tap both invoke OrderDetailClickCallback, with 0 and 1
        // as the second argument respectively.
        mBinding.iconImage.setDebouncedClickListener { OrderDetailClickCallback(this@DemoTradeOrderInfoAct, 0).invoke(this) }
        tradeHistoryAdapter.setOnItemChildClickListener(OrderDetailListener(this))
        // The adapter is attached to the list before getData, so the loaded trades appear in that
        // list.
        UIUtils.setupListDefault(this, mBinding.recyclerViewCopyPosition, tradeHistoryAdapter)
        mBinding.dashedView.setDebouncedClickListener { OrderDetailClickCallback(this@DemoTradeOrderInfoAct, 1).invoke(this) }
        getData()
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object {
        const val ZERO = 0


        /**
         * Packs the order as a Serializable under "data" and portId under "portId", the keys
         * onCreate reads back.
         */
        fun start(context: Context, order: QryOpenOrderRsp,portId:String) {
            val intent = Intent(context, DemoTradeOrderInfoAct::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", order)
            bundle.putString("portId",portId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
