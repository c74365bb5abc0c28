/*
 * Drives the demo-trading order entry form for perpetual contracts: it reads prices, amounts and
 * seek-bar percentages from the views, checks them and posts a sandbox order. A
 * TradeOrderTwoManager built in onCreate pulls its inputs through uiDataProvider. It pushes its
 * results back through iView, which fills labels, the manager's alert and minInfo objects, and
 * this fragment's maxBuyValue and maxSellValue. calculateMinValue and refreshOrderInfo run again
 * after text edits, toggles, tab taps and instrument, user and list events, so the minimum and
 * estimate figures follow each input change. The buy and sell buttons run makeSure, which checks
 * the form, builds a CopyTradeMakeOrderReq and either sends it through makeOrder or first shows a
 * confirmation dialog. The binding exists only between onCreateView and onDestroyView, and most
 * methods dereference it with !!.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithDebounce
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentDemoTradingPlaceorderBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog
import com.ixberel.exchange.future.copy.domain.BilateralLiquidationCalculator
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.demotrading.DemoMarketManager
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PerpetualSlippageReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.confirmOrderKey
import com.ixberel.exchange.utils.DataSaveUtils.orderTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.priceTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.stplPriceTypeKey
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class DemoOrderEntryFrg() : Hilt_DemoOrderEntryFrg() {

    /**
     * Last value received by onLeverageChanged; onViewCreated passes it to switchMode, so a value
     * that arrived before the view existed still selects the right tab once the view is built.
     */
    var orderMode: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView; each binding!! here assumes the view is
     * alive, while the animation end and slippage callbacks check for null because they can finish
     * after the view is gone.
     */
    var binding: FragmentDemoTradingPlaceorderBinding? = null
    /**
     * Time of the last slippage fetch started by onRefreshEvent, used to keep such fetches at
     * least 1000 ms apart.
     */
    var lastRefreshTime: Long = 0
    /**
     * Selected mode tab: 0 shows the opening layout with TP/SL and post-only, and any other value
     * relabels the buttons for closing and makes makeSure send reduce_only orders.
     */
    var positionMode: Int = 0

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    /**
     * Index into mTabTitles that mirrors priceType: 0 for PriceType_limit, 1 for PriceType_market,
     * kept in step by the price type toggle and by loadConditionalPriceType.
     */
    var priceTypeIndex: Int = 0
    /**
     * Order book fragment given through setOrderBookProxy; it is cast back to OrderBookProxy
     * wherever book values are read, and with no proxy those reads give 0.
     */
    var orderBookProxy: MyBaseFragment? = null
    var instrument: Instrument? = null
    var amountIndex: Int = 0
    var unitIndex: Int = 0
    /**
     * TP/SL choice copied into the take_profit and stop_loss fields by makeSure; cleared by
     * resetTpsl, by selecting any mode tab other than 0 and by an instrument change.
     */
    var tpslEntity: TradeTPSLEntity? = null
    var isVisibleToUser: Boolean = false
    /**
     * Latest value from onUserEntityChanged, handed to the order manager through
     * getPlaceOrderUser.
     */
    var userEntity: PlaceOrderUserEntity? = null
    /**
     * Created in onCreate; the calculation paths reach its alert, minInfo, price and amount
     * through safe calls, so they skip those steps while it is still null.
     */
    var orderManager: TradeOrderTwoManager? = null

    /**
     * Labels of the price type toggle, indexed by priceTypeIndex; lazy because loading them needs
     * the context.
     */
    val mTabTitles: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.getOnlineString(context, 2131953337),
            stringsManager.getOnlineString(context, 2131953338)
        )
    }
    /**
     * Leverage position entries that getAvailableBalance, getMarkPrice and the liquidation
     * estimate in makeSure all read.
     */
    val marketDataList: ArrayList<PerpetualleveragePositionRsp> = arrayListOf()
    /**
     * Names cycled by the order type row; onRefreshData rebuilds the list with the same four names
     * in the same order.
     */
    var orderTypeNames: ArrayList<String> = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")
    var selectedOrderTypeName = "Limit"
    /**
     * Titles of the two mode tabs drawn by initMagicIndicator; the tapped index becomes
     * positionMode through switchMode.
     */
    val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.getOnlineString(context, 2131953569),
            stringsManager.getOnlineString(context, 2131953572)
        )
    }
    /**
     * Choices cycled by the time-in-force label; updateTimeInForceList offers GTC and FOK only for
     * limit pricing outside trailing stop, and GTC alone otherwise.
     */
    var timeInForceList: ArrayList<String> = arrayListOf("GTC", "FOK")
    /**
     * Set only by the saved order type block in onViewCreated; calculateMinValue, handleTPSL and
     * makeSure all branch on it.
     */
    var orderType: OrderType = OrderType.LIMIT
    var priceType: PriceType = PriceType.PriceType_limit
    val units: ArrayList<String?> = arrayListOf()
    /**
     * Reference price for conditional triggers: sent as trigger_price_type, and it also picks last
     * or mark price when makeSure chooses the condition type.
     */
    var stplPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice
    /**
     * Raw buy maximum written by iView.showMarginRate; it scales the buy estimate and TP/SL
     * quantities, and a value numerically equal to 0 blocks CloseShort in makeSure.
     */
    var maxBuyValue: String = "0"
    /**
     * Raw sell maximum written by iView.showRealizedPnl; it scales the sell estimate and TP/SL
     * quantities, and 0 blocks CloseLong in makeSure.
     */
    var maxSellValue: String = "0"
    /**
     * Decimal places allowed in the amount field: the instrument's volumeAccuracy in Amount unit,
     * 2 for any other unit, as set by updateTradeUnitViews.
     */
    var amountAccuracy: Int = 2
    val accountId: String = "sandbox_id" // 演示交易账号ID

    /**
     * Latest list from PositionListDataEvent; uiDataProvider filters it down to the current
     * instrument on each query.
     */
    var positions: List<PerpPositionEntity> = emptyList()
    var openOrders: List<QryOpenOrderRsp> = emptyList()

    /**
     * Minimum order value from the last calculateMinValue run, parsed from the text used for that
     * minimum; it backs up minLongValue and minShortValue when those end up zero or less.
     */
    var costValue: BigDecimal = BigDecimal.ZERO
    /**
     * Minimum that makeSure enforces for OpenLong and CloseShort, while minShortValue covers every
     * other order view type.
     */
    var minLongValue: BigDecimal = BigDecimal.ZERO
    var minShortValue: BigDecimal = BigDecimal.ZERO

    /**
     * Answers each input query of the order manager from the live form: the binding for typed
     * values and seek progress, the demo leverage config for leverage, and the event-fed lists for
     * positions and orders. Methods that touch binding!! need the view to exist when the manager
     * calls them.
     */
    val uiDataProvider = object : TradeOrderManager.UIDataProvider {
        override fun getOrderType(): OrderType = this@DemoOrderEntryFrg.orderType

        override fun getPriceType(): PriceType = this@DemoOrderEntryFrg.priceType

        // Always reports false to the manager.
        override fun isConfirmed(): Boolean {
            return false
        }

        // Passes the buy-side leverage (1 when no config is stored) and marketDataList to
        // DemoMarketManager.findPositionValue and parses the returned text as a BigDecimal.
        override fun getAvailableBalance(): BigDecimal {
            val leverage = this@DemoOrderEntryFrg.getBuyLeverage(this@DemoOrderEntryFrg)
            return BigDecimalPool.fromString(
                DemoMarketManager.findPositionValue(leverage, marketDataList)
            )
        }

        // Takes the second entry of the order book values; without a proxy it returns 0.
        override fun getMaxQuantity(): BigDecimal {
            val values = (orderBookProxy as OrderBookProxy?)?.getBookValues()
            return BigDecimalPool.fromDouble(if (values != null) values[1] else 0.0)
        }

        // Returns the buy-side leverage from the demo config, 1 when none is stored.
        override fun getDecimalPlaces(): Int = this@DemoOrderEntryFrg.getBuyLeverage(this@DemoOrderEntryFrg)

        override fun getTradeUnit(): TradeUnit {
            return this@DemoOrderEntryFrg.tradeUnit
        }

        override fun getPositionMode(): Int {
            return this@DemoOrderEntryFrg.positionMode
        }

        // Parses the trigger price field, not the limit price field.
        override fun getLimitPrice(): BigDecimal = BigDecimalPool.fromString(binding!!.etTriggerPrice.value)

        // Same lookup as getAvailableBalance, but keyed by the sell-side leverage.
        override fun getMarkPrice(): BigDecimal {
            val leverage = this@DemoOrderEntryFrg.getSellLeverage(this@DemoOrderEntryFrg)
            return BigDecimalPool.fromString(
                DemoMarketManager.findPositionValue(leverage, marketDataList)
            )
        }

        // Slippage of the current instrument, 0.0 when no instrument is set.
        override fun getFeeRate(): Double = this@DemoOrderEntryFrg.instrument?.slippage ?: 0.0

        // Prefers the live demo market entry for the instrument's marketDataKey and falls back to
        // the marketData field when the map has no entry.
        override fun getMarketData(): MarketData? =
            marketManager.demoMarketManager.marketDataMap[this@DemoOrderEntryFrg.instrument?.marketDataKey]
                ?: this@DemoOrderEntryFrg.marketData

        // Reads the single leverage value of this instrument's config under the sandbox account; a
        // missing map, account or instrument entry gives 1.
        override fun getLeverage(): Int {
            val configs = userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            val config = configs?.get(accountId)?.get(this@DemoOrderEntryFrg.instrument?.instrumentKey)
            return config?.leverage ?: 1
        }

        // Returns the positions whose instrId matches the current instrument, cast to the caller's
        // element type, so the caller must treat them as PerpPositionEntity. Without an instrument
        // the list is empty.
        override fun <T> getOpenOrders(): ArrayList<T> {
            val list = ArrayList<PerpPositionEntity>()
            for (entity in this@DemoOrderEntryFrg.positions) {
                val inst = this@DemoOrderEntryFrg.instrument
                if (inst != null && entity.instrId == inst.instrId) {
                    list.add(entity)
                }
            }
            return list as ArrayList<T>
        }

        // The percent label is visible only while the seek bar sets the amount, so this reports
        // percent mode.
        override fun isHedgeMode(): Boolean = binding!!.tvPercentAmount.visibility == View.VISIBLE

        override fun isReduceOnly(): Boolean = false

        // Reads the user profile from the UserManager singleton rather than through
        // userAccountDataStore.
        override fun getUserInfo(): QryUserInfoRsp? = UserManager.getInstance().getUserProfileDataStore().userInfo.value

        // Returns the open orders whose instrId equals the current instrument's, cast to the
        // caller's type in the same way as getOpenOrders.
        override fun <T> getPositionList(): ArrayList<T> {
            val list = ArrayList<QryOpenOrderRsp>()
            for (order in this@DemoOrderEntryFrg.openOrders) {
                if (order.instrId == this@DemoOrderEntryFrg.instrument?.instrId) {
                    list.add(order)
                }
            }
            return list as ArrayList<T>
        }

        override fun getInstrument(): Instrument? = this@DemoOrderEntryFrg.instrument

        // In percent mode gives the seek progress passed through orangex_divide with 100,
        // otherwise the typed amount; getTriggerPrice computes the same value.
        override fun getStopPrice(): BigDecimal {
            val s = if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
                orangex_divide(binding!!.seekBarPercent.progress.toString(), 100)
            } else {
                binding!!.etAmount.text.toString()
            }
            return BigDecimalPool.fromString(s)
        }

        // Returns the seek bar progress as text.
        override fun getSymbol(): String = binding!!.seekBarPercent.progress.toString()

        override fun getPlaceOrderUser(): PlaceOrderUserEntity? = userEntity

        // Takes the first entry of the order book values, or 0 without a proxy.
        override fun getTotalAmount(): BigDecimal {
            val values = (orderBookProxy as OrderBookProxy?)?.getBookValues()
            return BigDecimalPool.fromDouble(if (values != null) values[0] else 0.0)
        }

        // Price field as a Double; empty or non-numeric text gives 0.0.
        override fun getMaxFeeRate(): Double {
            return binding!!.etPrice.value.toDoubleOrNull() ?: 0.0
        }

        // Parses the typed amount field.
        override fun getBalance(): BigDecimal = BigDecimalPool.fromString(binding!!.etAmount.text.toString())

        override fun getTriggerPrice(): BigDecimal {
            val s = if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
                orangex_divide(binding!!.seekBarPercent.progress.toString(), 100)
            } else {
                binding!!.etAmount.text.toString()
            }
            return BigDecimalPool.fromString(s)
        }

        // Sell-side leverage from the demo config, 1 by default.
        override fun getMarginMode(): Int {
            return this@DemoOrderEntryFrg.getSellLeverage(this@DemoOrderEntryFrg)
        }

        // Raw text of the price field.
        override fun getCurrency(): String {
            return binding!!.etPrice.value
        }
    }

    /**
     * Takes the order manager's results and stores them in labels, in the manager's alert and
     * minInfo objects, and in this fragment's max fields. Each callback logs its value through
     * TradeOrderLog after storing it.
     */
    val iView = object : TradeOrderManager.IView {
        // Shows the amount at two decimals with unit formatting in the sell cost label, followed
        // by the instrument's price unit or nothing.
        override fun showMaxBuyAmount(amount: BigDecimal) {
            val formattedAmount = mStringManager.showWithAccuracy(2, amount)
            val display = mStringManager.formatAmountWithUnit1(formattedAmount)
            binding!!.tvCostSell.text = "\u2248 $display ${this@DemoOrderEntryFrg.instrument?.priceUnit ?: ""}"
            TradeOrderLog.log("#ORDER#", "#Result#showCostSellValue:$amount")
        }

        // Stores the value at price accuracy as alert.valueBuy, which makeSure shows as the buy
        // value in the confirmation dialog.
        override fun showMaxSellAmount(amount: BigDecimal) {
            val accuracy = this@DemoOrderEntryFrg.instrument?.priceAccuracy
            orderManager?.alert?.let {
                it.valueBuy = mStringManager.showWithAccuracy(accuracy, amount)
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertValueBuy:$amount")
        }

        // Stores the value at price accuracy as alert.valueSell, the sell value in the
        // confirmation dialog.
        override fun showAvailableBalance(balance: BigDecimal) {
            val accuracy = this@DemoOrderEntryFrg.instrument?.priceAccuracy
            orderManager?.alert?.let {
                it.valueSell = mStringManager.showWithAccuracy(accuracy, balance)
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertValueSell:$balance")
        }

        // Keeps the raw value as maxBuyValue for the buy estimate, the TP/SL quantities and the
        // CloseShort check.
        override fun showMarginRate(rate: BigDecimal) {
            maxBuyValue = rate.toString()
            TradeOrderLog.log("#ORDER#", "#Result#setMaxBuy:$rate")
        }

        // Stores the value as alert.amountBuy, which the confirmation dialog shows as the buy
        // maximum when the trade unit is not Amount.
        override fun showEstimatedFee(value: BigDecimal) {
            orderManager?.alert?.let {
                it.amountBuy = value.toString()
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertAmountBuy:$value")
        }

        // Same formatting as showMaxBuyAmount, written to the buy cost label.
        override fun showLiquidationPrice(price: BigDecimal) {
            val formattedPrice = mStringManager.showWithAccuracy(2, price)
            val display = mStringManager.formatAmountWithUnit1(formattedPrice)
            binding!!.tvCostBuy.text = "\u2248 $display ${this@DemoOrderEntryFrg.instrument?.priceUnit ?: ""}"
            TradeOrderLog.log("#ORDER#", "#Result#showCostBuyValue:$price")
        }

        // Stores the value at two decimals as alert.costSell, the sell cost shown in the
        // confirmation.
        override fun showInitialMargin(margin: BigDecimal) {
            orderManager?.alert?.let {
                it.costSell = mStringManager.showWithAccuracy(2, margin)
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertCostSell:$margin")
        }

        // Stores the value as minInfo.minCostAmountSell; calculateMinValue reruns only when the
        // old and new values differ after StringsManager.showWithAccuracyUp with two places, so
        // changes hidden by that formatting trigger no recalculation.
        override fun showMaintenanceMargin(margin: BigDecimal) {
            val oldValue = StringsManager.showWithAccuracyUp(2, orderManager?.minInfo?.minCostAmountSell?.toPlainString())
            val newValue = StringsManager.showWithAccuracyUp(2, margin.toPlainString())
            orderManager?.minInfo?.let {
                it.minCostAmountSell = margin
            }
            if (oldValue != newValue) {
                calculateMinValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$newValue")
            }
        }

        // Puts the manager's formatted buy maximum text in the max buy label.
        override fun showCurrencyUnit(maxBuyDisplay: String) {
            binding!!.tvMaxBuy.text = maxBuyDisplay
            TradeOrderLog.log("#ORDER#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
        }

        // Stores the value at two decimals as alert.amountSell, the sell maximum in the
        // confirmation when the unit is not Amount.
        override fun showTotalAmount(amount: BigDecimal) {
            orderManager?.alert?.let {
                it.amountSell = mStringManager.showWithAccuracy(2, amount)
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertAmountSell:$amount")
        }

        // Long-side twin of showMaintenanceMargin: stores minCostAmountBuy and recalculates the
        // minimums only when the two-decimal text changes.
        override fun showUnrealizedPnl(pnl: BigDecimal) {
            val oldValue = StringsManager.showWithAccuracyUp(2, orderManager?.minInfo?.minCostAmountBuy?.toPlainString())
            val newValue = StringsManager.showWithAccuracyUp(2, pnl.toPlainString())
            orderManager?.minInfo?.let {
                it.minCostAmountBuy = pnl
            }
            if (oldValue != newValue) {
                calculateMinValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$newValue")
            }
        }

        // Keeps the raw value as maxSellValue for the sell estimate, the TP/SL quantities and the
        // CloseLong check.
        override fun showRealizedPnl(pnl: BigDecimal) {
            maxSellValue = pnl.toString()
            TradeOrderLog.log("#ORDER#", "#Result#setMaxSell:$pnl")
        }

        // Puts the given text in the max sell label.
        override fun showErrorMessage(maxSellDisplay: String) {
            binding!!.tvMaxSell.text = maxSellDisplay
            TradeOrderLog.log("#ORDER#", "#Result#setMaxSellDisplay:$maxSellDisplay")
        }

        // Stores the value at two decimals as alert.costBuy, the buy cost shown in the
        // confirmation.
        override fun showPrice(quantity: BigDecimal) {
            orderManager?.alert?.let {
                it.costBuy = mStringManager.showWithAccuracy(2, quantity)
            }
            TradeOrderLog.log("#ORDER#", "#Result#setAlertCostBuy:$quantity")
        }

        // Stores the share of the manager's quantity that this order takes, per side: dir 1 writes
        // the buy share and any other dir the sell share. makeSure sends these shares as the
        // amount when the trade unit is Cost.
        override fun showQuantity(quantity: BigDecimal, dir: Int) {
            // In percent mode the share is the seek progress through orangex_divide with 100, at
            // two decimals; otherwise the typed amount goes through orangex_divide with the given
            // quantity.
            val pct = if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
                val percent = orangex_divide(binding!!.seekBarPercent.progress, 100)
                mStringManager.showWithAccuracy(2, percent)
            } else {
                orangex_divide(binding!!.etAmount.text.toString(), quantity)
            }
            orderManager?.alert?.let {
                if (dir == 1) it.percentageOfQuantityBuy = pct else it.percentageOfQuantitySell = pct
            }
        }
    }

    // Recalculates the order info whenever the leverage configuration changes
    val positionObserver: Observer<Any?> by lazy { Observer<Any?> { refreshOrderInfo() } }
    /**
     * Holds the mode tabs' selected state; switchMode selects through it, so initMagicIndicator
     * must attach it to the indicator first.
     */
    val fragmentContainerHelper = FragmentContainerHelper()
    val directionLabels: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.getOnlineString(context, 2131953786),
            stringsManager.getOnlineString(context, 2131953785)
        )
    }
    /**
     * Set only by the secondary constructor; when the system recreates the fragment through the
     * no-argument constructor, it stays null.
     */
    var placeOrderCallback: PlaceOrderCallback? = null

    constructor(callback: PlaceOrderCallback) : this() {
        placeOrderCallback = callback
    }

    /**
     * Looks up the MakeOrderDir.Buy leverage in the given fragment's demo config for its sandbox
     * account and instrument, returning 1 when any level of the lookup is missing.
     */
    fun getBuyLeverage(frg: DemoOrderEntryFrg): Int {
        val configs = frg.userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
        val config = configs?.get(frg.accountId)?.get(frg.instrument?.instrumentKey)
        return config?.getLeverageValue(MakeOrderDir.Buy) ?: 1
    }

    /**
     * Sell-side twin of getBuyLeverage, with the same fallback to 1.
     */
    fun getSellLeverage(frg: DemoOrderEntryFrg): Int {
        val configs = frg.userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
        val config = configs?.get(frg.accountId)?.get(frg.instrument?.instrumentKey)
        return config?.getLeverageValue(MakeOrderDir.Sell) ?: 1
    }

    /**
     * Drops the TP/SL choice and its summary text and shows the set button in place of the summary
     * row; needs the binding.
     */
    fun resetTpsl() {
        tpslEntity = null
        binding!!.tvTpslInfo.text = ""
        ViewUtils.showOnlyFirst(binding!!.layoutTpslSet, binding!!.layoutTpslEntry)
    }

    /**
     * Rebuilds the time-in-force choices and selects the first one. Example: limit pricing with
     * order type LIMIT gives GTC and FOK; market pricing or a trailing stop gives only GTC, and
     * only that branch re-evaluates post-only.
     */
    fun updateTimeInForceList() {
        timeInForceList.clear()
        if (PriceType.PriceType_limit == priceType && orderType != OrderType.TS) {
            timeInForceList = arrayListOf("GTC", "FOK")
            binding!!.tvTimeInForce.text = timeInForceList[0]
        } else {
            timeInForceList = arrayListOf("GTC")
            binding!!.tvTimeInForce.text = timeInForceList[0]
            updatePostOnlyState()
        }
    }

    /**
     * Enables the post-only switch only for limit pricing with GTC selected (case ignored); FOK or
     * market pricing disables it, and makeSure then sends post_only false even if it stays
     * checked.
     */
    fun updatePostOnlyState() {
        if (PriceType.PriceType_limit == priceType &&
            binding!!.tvTimeInForce.text.toString().equals("GTC", true)
        ) {
            binding!!.tradePostBilateral.isEnabled = true
            return
        }
        binding!!.tradePostBilateral.isEnabled = false
    }

    /**
     * Shows the minimum amount notice; it does nothing when the fragment has no activity.
     */
    fun showMinAmountTip() {
        activity?.let {
            messageShowManager.showNotice(it, stringsManager.getOnlineString(context, 2131953564), NoticeTipType.NOTICE)
        }
    }

    /**
     * Applies a mode tab: it selects the tab, stores positionMode, then refreshes button texts,
     * manager results and minimums before clearing TP/SL and the amount input. calculateMinValue
     * reads positionMode, so the field is set before it runs.
     */
    fun switchMode(index: Int) {
        fragmentContainerHelper.handlePageSelected(index, true)
        positionMode = index
        updateButtonTexts()
        refreshOrderInfo()
        calculateMinValue()
        resetTpsl()
        resetAmountInput(true)
        // Index 0 is the opening layout; any other index hides TP/SL and post-only and drops the
        // TP/SL choice, so makeSure sends none.
        if (index == 0) {
            binding!!.layoutTpslTitle.visibility = View.VISIBLE
            binding!!.layoutTpslOption.visibility = View.VISIBLE
            binding!!.layoutPostOnly.visibility = View.VISIBLE
            binding!!.tvBuyMaxTitle.text = stringsManager.getOnlineString(context, 2131954722)
            binding!!.tvSellMaxTitle.text = stringsManager.getOnlineString(context, 2131954724)
            binding!!.btnBuy.text = stringsManager.getOnlineString(context, 2131953528)
            binding!!.btnSell.text = stringsManager.getOnlineString(context, 2131953534)
        } else {
            tpslEntity = null
            binding!!.layoutTpslTitle.visibility = View.GONE
            binding!!.layoutTpslOption.visibility = View.GONE
            binding!!.layoutPostOnly.visibility = View.GONE
            binding!!.tvBuyMaxTitle.text = stringsManager.getOnlineString(context, 2131953379)
            binding!!.tvSellMaxTitle.text = stringsManager.getOnlineString(context, 2131953379)
            binding!!.btnBuy.text = stringsManager.getOnlineString(context, 2131952101)
            binding!!.btnSell.text = stringsManager.getOnlineString(context, 2131952095)
        }
    }

    /**
     * Switches the amount field between quantity and value: Amount uses the instrument's volume
     * unit and volumeAccuracy, and any other unit uses the price unit with 2 decimals. Without an
     * instrument only the minimum and manager refresh run.
     */
    fun updateTradeUnitViews() {
        val inst = instrument
        if (inst != null) {
            if (tradeUnit == TradeUnit.Amount) {
                binding!!.tvAmountUnit.text = " " + inst.volumeUnit
                binding!!.tvTradeUnit.text = inst.volumeUnit
                amountAccuracy = inst.volumeAccuracy
                binding!!.etAmount.setAcurrency(amountAccuracy)
                binding!!.tvAmountUnit.text = " " + inst.volumeUnit
            } else {
                binding!!.tvTradeUnit.text = inst.priceUnit
                amountAccuracy = 2
                binding!!.etAmount.setAcurrency(amountAccuracy)
                binding!!.tvAmountUnit.text = " " + inst.priceUnit
            }
        }
        // Minimums are rebuilt first, then the manager refresh runs, both after the new accuracy
        // is set.
        calculateMinValue()
        refreshMaxAmount()
    }

    /**
     * Shows the sandbox asset's available funds at two decimals with separators and a USDT suffix;
     * a missing asset leaves the label as it was.
     */
    fun updateAvailableFunds() {
        val asset: PerpAsset? = userAccountDataStore.userManager.getAssetDataStore().sandbox.value
        if (asset != null) {
            binding!!.tvAvailable.text =
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, asset.available_funds)) + " USDT"
            asset.available_funds.toString()
        }
    }

    /**
     * Sets the open or close button labels by positionMode, and only for a logged-in user.
     */
    fun updateButtonTexts() {
        if (userAccountDataStore.userManager.isLoggedIn) {
            if (positionMode == 0) {
                binding!!.btnBuy.text = stringsManager.getOnlineString(context, 2131953528)
                binding!!.btnSell.text = stringsManager.getOnlineString(context, 2131953534)
            } else {
                binding!!.btnBuy.text = stringsManager.getOnlineString(context, 2131952101)
                binding!!.btnSell.text = stringsManager.getOnlineString(context, 2131952095)
            }
        }
    }

    /**
     * Shared refresh path: it resets the manager when an instrument is set, redraws the estimate
     * row from the current maxima, then runs refreshMaxAmount.
     */
    fun refreshOrderInfo() {
        if (instrument != null) {
            orderManager?.reset()
        }
        updateEstimateViews()
        refreshMaxAmount()
    }

    /**
     * Works out the minimum order size in the current trade unit and stores it in costValue,
     * minLongValue and minShortValue for makeSure. It picks a reference price by order type. It
     * takes the larger of min_notional over that price, rounded up to volumeAccuracy, and
     * min_trade_amount, or min_trade_amount alone in mode 1. It then derives the matching
     * notional, rounded up to priceAccuracy.
     */
    fun calculateMinValue() {
        // The amount hint depends on the trade unit ordinal and is set before the instrument
        // check, so it updates even when no instrument is set.
        val hint = when (tradeUnit.ordinal) {
            1 -> stringsManager.getOnlineString(context, 2131953560)
            2 -> stringsManager.getOnlineString(context, 2131953559)
            else -> stringsManager.getOnlineString(context, 2131953562)
        }
        binding!!.etAmount.hint = hint
        val zero = BigDecimal.ZERO
        // Zeroed first so that an early return for a missing instrument leaves no stale minimum
        // behind.
        minLongValue = zero
        minShortValue = zero
        val inst = instrument ?: return
        val data = marketManager.demoMarketManager.marketDataMap[instrument?.marketDataKey]
        var priceText: String? = null
        // Reference price per order type: LIMIT uses the typed price and MARKET the mark price.
        // Conditional uses the typed price for limit pricing, otherwise the trigger price, or the
        // mark price while the trigger is empty. TS uses the mark price minus the trail value.
        when (orderType) {
            OrderType.LIMIT -> {
                priceText = binding!!.etPrice.value
            }

            OrderType.MARKET -> {
                val lastData = marketManager.demoMarketManager.marketDataMap[instrument?.marketDataKey]
                priceText = lastData?.mark_price.toString()
            }

            OrderType.Conditional -> {
                priceText = if (priceType == PriceType.PriceType_limit) {
                    binding!!.etPrice.value
                } else if (binding!!.etTriggerPrice.value.isEmpty()) {
                    data?.mark_price.toString()
                } else {
                    binding!!.etTriggerPrice.value
                }
            }

            OrderType.TS -> {
                if (data != null) {
                    priceText = NumberUtils.subtractStrings(data.mark_price.toString(), binding!!.etPrice.value)
                }
            }
        }
        // A missing or empty price becomes "0" before it is formatted to price accuracy.
        val price: String = if (priceText == null || priceText.isEmpty()) "0" else priceText
        val priceValue = mStringManager.showWithAccuracy(inst.priceAccuracy, price)
        val minAmountRaw = NumberUtils.divideStrings(inst.min_notional, priceValue)
        var minAmount = StringsManager.showWithAccuracyUp(inst.volumeAccuracy, minAmountRaw)
        // min_trade_amount acts as a floor: a computed 0.05 against a min_trade_amount of 0.1
        // becomes 0.1.
        if (NumberUtils.isGreaterThanStrings(inst.min_trade_amount, minAmount)) {
            minAmount = inst.min_trade_amount
        }
        // In mode 1 the minimum is min_trade_amount whatever the notional works out to.
        if (positionMode == 1) {
            minAmount = inst.min_trade_amount
        }
        val minNotionalRaw = NumberUtils.multiplyStrings(minAmount, priceValue)
        var minNotional = StringsManager.showWithAccuracyUp(inst.priceAccuracy, minNotionalRaw)
        // Only mode 0 lifts the notional up to min_notional.
        if (positionMode == 0 && NumberUtils.isGreaterThanStrings(inst.min_notional, minNotional)) {
            minNotional = inst.min_notional
        }
        var minValue = "0"
        // A notional of zero or less leaves minValue at "0".
        if (NumberUtils.isGreaterThanStrings(minNotional, "0")) {
            minValue = minNotional
        }
        // The shown minimum depends on the trade unit ordinal: 1 uses the minimum amount, 2 the
        // larger of the manager's long and short minimum costs, also stored per side, and anything
        // else the minimum notional.
        val minText = when (tradeUnit.ordinal) {
            1 -> StringsManager.showWithAccuracyUp(inst.volumeAccuracy, minAmount)
            2 -> {
                val manager = orderManager
                val minCostLongValue = manager?.minInfo?.minCostAmountBuy ?: zero
                val minCostShortValue = manager?.minInfo?.minCostAmountSell ?: zero
                minLongValue = minCostLongValue
                minShortValue = minCostShortValue
                val minCostValue = minCostLongValue.max(minCostShortValue)
                val text = StringsManager.showWithAccuracyUp(2, minCostValue.toPlainString())
                TradeOrderLog.log(
                    "#MIN#",
                    "Cost calculateMinValue minCostLongValue:$minCostLongValue minCostShortValue:$minCostShortValue minCostValue:$minCostValue"
                )
                text
            }

            else -> StringsManager.showWithAccuracyUp(inst.priceAccuracy, minValue)
        }
        // Each side whose minimum is zero or less falls back to costValue; only the ordinal 2
        // branch sets per-side values, so for other units both sides equal costValue.
        costValue = BigDecimalPool.fromString(minText)
        if (minLongValue <= zero) {
            minLongValue = costValue
        }
        if (minShortValue <= zero) {
            minShortValue = costValue
        }
    }

    /**
     * Fills the estimate row. In percent mode it shows maxBuyValue and maxSellValue scaled by the
     * seek progress over 100; otherwise it copies the typed amount to both sides. Values of 1000
     * or more get unit formatting. The row turns INVISIBLE, keeping its space, when progress is 0,
     * the field is empty or the unit is Cost.
     */
    fun updateEstimateViews() {
        val accuracy: Int? = if (TradeUnit.Amount == tradeUnit) instrument?.volumeAccuracy else 2
        if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
            if (binding!!.seekBarPercent.progress != 0 && tradeUnit != TradeUnit.Cost) {
                binding!!.layoutEstimate.visibility = View.VISIBLE
                val buyText = mStringManager.showWithAccuracy(
                    accuracy,
                    orangex_divide(orangex_muti(maxBuyValue, binding!!.seekBarPercent.progress), 100)
                )
                if (NumberUtils.isGreaterOrEqualStrings(buyText, "1000")) {
                    binding!!.tvEstimateBuy.text = mStringManager.formatAmountWithUnit1(buyText)
                } else {
                    binding!!.tvEstimateBuy.text = buyText
                }
                val sellText = mStringManager.showWithAccuracy(
                    accuracy,
                    orangex_divide(orangex_muti(maxSellValue, binding!!.seekBarPercent.progress), 100)
                )
                if (NumberUtils.isGreaterOrEqualStrings(sellText, "1000")) {
                    binding!!.tvEstimateSell.text = mStringManager.formatAmountWithUnit1(sellText)
                } else {
                    binding!!.tvEstimateSell.text = sellText
                }
            } else {
                binding!!.layoutEstimate.visibility = View.INVISIBLE
            }
        } else {
            val text = binding!!.etAmount.text
            if (text != null && text.length != 0 && tradeUnit != TradeUnit.Cost) {
                binding!!.layoutEstimate.visibility = View.VISIBLE
                val buyText = binding!!.etAmount.text.toString()
                if (NumberUtils.isGreaterOrEqualStrings(buyText, "1000")) {
                    binding!!.tvEstimateBuy.text = mStringManager.formatAmountWithUnit1(buyText)
                } else {
                    binding!!.tvEstimateBuy.text = buyText
                }
                val sellText = binding!!.etAmount.text.toString()
                if (NumberUtils.isGreaterOrEqualStrings(sellText, "1000")) {
                    binding!!.tvEstimateSell.text = mStringManager.formatAmountWithUnit1(sellText)
                } else {
                    binding!!.tvEstimateSell.text = sellText
                }
            } else {
                binding!!.layoutEstimate.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs only once the view exists. Slippage is fetched at most once per second: events at 0 ms,
     * 400 ms and 1100 ms fetch at 0 and 1100 only.
     */
    override fun onRefreshEvent() {
        if (viewCreated) {
            refreshOrderInfo()
            updatePostOnlyState()
            updateAvailableFunds()
            if (System.currentTimeMillis() - lastRefreshTime >= 1000L) {
                lastRefreshTime = System.currentTimeMillis()
                fetchSlippage()
            }
        }
    }

    /**
     * Stores the instrument before checking the view, so the refreshInstrument(false) call in
     * onViewCreated can use an instrument that arrived early. changed compares instrumentKey, and
     * a first instrument after none counts as changed.
     */
    override fun onInstrumentChanged(ins: Instrument) {
        val changed = ins.instrumentKey != instrument?.instrumentKey
        instrument = ins
        if (viewCreated) {
            getInstrumentPositionConfig(ins)
            refreshInstrument(changed)
        }
    }

    /**
     * Restores the four order type names.
     */
    override fun onRefreshData() {
        orderTypeNames = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")
    }

    /**
     * The proxy must also be a MyBaseFragment, or this cast throws.
     */
    override fun setOrderBookProxy(proxy: OrderBookProxy) {
        orderBookProxy = proxy as MyBaseFragment
    }

    /**
     * A margin mode change only triggers a recalculation; the type itself is not stored.
     */
    override fun onMarginModeChanged(type: MarginModeType) {
        if (viewCreated) {
            refreshOrderInfo()
        }
    }

    /**
     * The value is stored as orderMode and used as the tab index for switchMode. A repeat of the
     * current value returns at once, and before the view exists the value is only stored.
     */
    override fun onLeverageChanged(value: Int) {
        if (orderMode == value) return
        orderMode = value
        if (viewCreated) {
            switchMode(value)
        }
    }

    /**
     * Copies the given price into the price field at price accuracy and plays an animation on an
     * overlay copy before swapping back to the editable view. Trailing stop and null are ignored,
     * as the price field then holds the trail value that makeSure sends as trail_price.
     */
    override fun onAmountChanged(amount: String?) {
        if (orderType != OrderType.TS && amount != null) {
            binding!!.etPrice.setText(mStringManager.showWithAccuracy(instrument?.priceAccuracy, amount))
            val lastPrice: String = mStringManager.showWithAccuracy(instrument?.priceAccuracy, amount)
            binding!!.etPrice.editView.visibility = View.GONE
            binding!!.etPrice.editShow.visibility = View.VISIBLE
            binding!!.etPrice.editShow.text = lastPrice
            val editShow: View = binding!!.etPrice.editShow
            // Animation resource loaded by id and repeated once.
            val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), 2130772041)
            shakeAnimation.repeatCount = 1
            shakeAnimation.interpolator = AccelerateDecelerateInterpolator()
            shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Runs after the animation, when the view may be gone, so a null binding returns
                // quietly; otherwise it restores the editable view with the text and puts the
                // cursor at the end.
                override fun onAnimationEnd(animation: Animation?) {
                    val currentBinding = binding ?: return
                    currentBinding.etPrice.editView.setText(lastPrice)
                    currentBinding.etPrice.editShow.visibility = View.GONE
                    currentBinding.etPrice.editView.visibility = View.VISIBLE
                    currentBinding.etPrice.editView.setSelection(currentBinding.etPrice.value.length)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            editShow.startAnimation(shakeAnimation)
            CommonUtilsOfSystem.showSoftKeyboard(binding!!.etPrice)
            binding!!.etPrice.setSelection(binding!!.etPrice.value.length)
        }
    }

    /**
     * Stores the user entity even without a view; with a view it resets and refreshes the manager,
     * then the estimate, post-only and funds rows.
     */
    override fun onUserEntityChanged(t: PlaceOrderUserEntity) {
        userEntity = t
        if (viewCreated) {
            if (instrument != null) {
                orderManager?.reset()
            }
            updateEstimateViews()
            refreshMaxAmount()
            updatePostOnlyState()
            updateAvailableFunds()
        }
    }

    /**
     * The manager is built here, before any view or event callback reads it, from the two
     * anonymous adapters and the injected string manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderManager = TradeOrderTwoManager(uiDataProvider, iView, mStringManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDemoTradingPlaceorderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clears the binding so the view hierarchy can be released; binding!! calls throw until the
     * next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Unregisters the observeForever observer added in onResume; a forever observer stays
     * registered regardless of lifecycle, so it must be removed by hand.
     */
    override fun onPause() {
        super.onPause()
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.removeObserver(positionObserver)
    }

    /**
     * Adopts the shared default trade unit when it differs, then watches the leverage config; the
     * observer calls refreshOrderInfo, which needs the view, and onPause removes it.
     */
    override fun onResume() {
        super.onResume()
        if (tradeUnit != BasePlaceOrderFragment.defaultTradeUnit) {
            tradeUnit = BasePlaceOrderFragment.defaultTradeUnit
            updateTradeUnitViews()
            refreshOrderInfo()
        }
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.observeForever(positionObserver)
    }

    /**
     * Wires the form. The indicator is attached before switchMode selects a tab through it, and
     * refreshInstrument(false) fills the price for an instrument stored before the view existed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMagicIndicator()
        refreshInstrument(false)
        switchMode(orderMode)
        updateButtonTexts()

        // Manual refresh also refetches slippage, outside the one-second spacing of
        // onRefreshEvent.
        binding!!.ivRefresh.clickWithDebounce {
            refreshOrderInfo()
            fetchSlippage()
        }
        // Toggles price type 0↔1, showing the price field for limit and the market label for
        // market, then rebuilds time-in-force and post-only before recalculating.
        binding!!.tvPriceType.clickWithDebounce {
            priceTypeIndex = if (priceTypeIndex == 0) 1 else 0
            if (priceTypeIndex == 0) {
                ViewUtils.showOnlyFirst(binding!!.etPrice, binding!!.tvMarketPrice)
                priceType = PriceType.PriceType_limit
            } else {
                ViewUtils.showOnlyFirst(binding!!.tvMarketPrice, binding!!.etPrice)
                priceType = PriceType.PriceType_market
            }
            binding!!.tvPriceType.text = mTabTitles[priceTypeIndex]
            updateTimeInForceList()
            updatePostOnlyState()
            refreshOrderInfo()
        }

        // Restores the saved trigger price reference; the click handler below changes it only in
        // memory.
        val savedStplType = mmkvUtil.getIntOrDefault(2, stplPriceTypeKey)
        stplPriceType = StplPriceType.fromValue(savedStplType)
        binding!!.tvStplPriceType.text = if (stplPriceType == StplPriceType.StplPriceType_LastPrice) {
            stringsManager.getOnlineString(context, 2131954847)
        } else {
            stringsManager.getOnlineString(context, 2131954848)
        }
        binding!!.tvStplPriceType.clickWithDebounce {
            if (stplPriceType == StplPriceType.StplPriceType_LastPrice) {
                stplPriceType = StplPriceType.StplPriceType_MarkPrice
                binding!!.tvStplPriceType.text = stringsManager.getOnlineString(context, 2131954848)
            } else {
                stplPriceType = StplPriceType.StplPriceType_LastPrice
                binding!!.tvStplPriceType.text = stringsManager.getOnlineString(context, 2131954847)
            }
        }
        // Cycles the label through orderTypeNames: from "Trailing Stop" at index 3 it wraps to
        // (3+1)%4 = 0, "Limit", and a name missing from the list gives index -1 and so "Limit"
        // too. Only the label and selectedOrderTypeName change here.
        binding!!.layoutOrderType.setOnClickListener {
            val index = orderTypeNames.indexOf(selectedOrderTypeName)
            selectedOrderTypeName = orderTypeNames[(index + 1) % orderTypeNames.size]
            binding!!.tvOrderType.text = context?.let { mStringManager.localizeTransactionType(it, selectedOrderTypeName) }
        }
        binding!!.ivHideKeyboard.setOnClickListener {
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        }
        // Tapping the percent label returns to typed input and keeps the typed amount.
        binding!!.tvPercentAmount.clickWithDebounce {
            resetAmountInput(false)
            refreshOrderInfo()
        }
        // The indicator shows the progress with a percent sign; the dollar sign is escaped so
        // Kotlin leaves ${PROGRESS} for the widget to fill.
        binding!!.seekBarPercent.setIndicatorTextFormat("\${PROGRESS}%")
        binding!!.seekBarPercent.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only user drags count here: the label shows, for example, 25% and replaces the
                // amount field, so programmatic progress changes do not switch to percent mode.
                if (seekParams.fromUser) {
                    binding!!.tvPercentAmount.text = "${seekParams.progress}%"
                    ViewUtils.showOnlyFirst(binding!!.tvPercentAmount, binding!!.etAmount)
                    refreshOrderInfo()
                }
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar) {
            }
        })
        // Cycles time-in-force, for example GTC → FOK → GTC; text not in the list restarts at the
        // first entry. Post-only is re-evaluated because it needs GTC.
        binding!!.tvTimeInForce.clickWithDebounce {
            val index = timeInForceList.indexOf(binding!!.tvTimeInForce.text.toString())
            binding!!.tvTimeInForce.text = timeInForceList[(index + 1) % timeInForceList.size]
            updatePostOnlyState()
        }
        // Flips Amount to Cost; any unit other than Amount goes to Amount.
        binding!!.tvTradeUnit.clickWithDebounce {
            tradeUnit = if (tradeUnit == TradeUnit.Amount) TradeUnit.Cost else TradeUnit.Amount
            updateTradeUnitViews()
            refreshOrderInfo()
        }
        binding!!.tvAvailable.clickWithDebounce {
            updateAvailableFunds()
        }
        binding!!.fourthImage.clickWithDebounce { // top up the demo funds
            if (userAccountDataStore.checkLogin(requireContext())) AdjustDemoFundsDialog().show(childFragmentManager, "")
        }
        binding!!.layoutTpslSet.clickWithDebounce {
            handleTPSL()
        }
        binding!!.tvTpslInfo.clickWithDebounce {
            handleTPSL()
        }
        binding!!.ivTpslClear.clickWithDebounce {
            resetTpsl()
        }
        // Buy opens a long in mode 0 and closes a short in other modes; sell opens a short or
        // closes a long.
        binding!!.btnBuy.clickWithDebounce {
            makeSure(if (positionMode == 0) MakeOrderViewType.OpenLong else MakeOrderViewType.CloseShort)
        }
        binding!!.btnSell.clickWithDebounce {
            makeSure(if (positionMode == 0) MakeOrderViewType.OpenShort else MakeOrderViewType.CloseLong)
        }
        // The label toggles post-only only while the switch is enabled.
        binding!!.tvPostOnly.clickWithDebounce {
            if (binding!!.tradePostBilateral.isEnabled) {
                binding!!.tradePostBilateral.toggle()
            }
        }
        // Price and trigger edits change the reference price, so minimums are recalculated before
        // the manager refresh; amount edits need only the refresh.
        binding!!.etPrice.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateMinValue()
                refreshOrderInfo()
            }
        })
        binding!!.etTriggerPrice.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateMinValue()
                refreshOrderInfo()
            }
        })
        binding!!.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshOrderInfo()
            }
        })

        // Restores the saved order type, "Limit" by default, and lays out the fields for it; this
        // block is the only place in the class that assigns orderType.
        val savedOrderType = mmkvUtil.getStringOrDefault(orderTypeKey, "Limit")!!
        selectedOrderTypeName = savedOrderType
        val ctx: Context? = context
        binding!!.tvOrderType.text = if (ctx != null) mStringManager.localizeTransactionType(ctx, savedOrderType) else null
        when (OrderType.fromValue(selectedOrderTypeName)) {
            OrderType.LIMIT -> {
                orderType = OrderType.LIMIT
                priceType = PriceType.PriceType_limit
                binding!!.tvMarketPrice.visibility = View.GONE
                binding!!.etPrice.visibility = View.VISIBLE
                binding!!.layoutTimeInForce.visibility = View.VISIBLE
                binding!!.tvPriceType.visibility = View.GONE
                binding!!.layoutTriggerPrice.visibility = View.GONE
                binding!!.etPrice.setText("")
                binding!!.etPrice.isEnabled = true
                binding!!.etPrice.setHintText(12, stringsManager.getOnlineString(context, 2131954761))
                binding!!.etPrice.setText("")
            }

            OrderType.MARKET -> {
                orderType = OrderType.MARKET
                priceType = PriceType.PriceType_market
                binding!!.tvMarketPrice.visibility = View.VISIBLE
                binding!!.etPrice.visibility = View.GONE
                binding!!.layoutTimeInForce.visibility = View.GONE
                binding!!.tvPriceType.visibility = View.GONE
                binding!!.layoutTriggerPrice.visibility = View.GONE
                binding!!.etPrice.isEnabled = false
                binding!!.etPrice.setHintText(12, stringsManager.getOnlineString(context, 2131953338))
                binding!!.etPrice.setText("")
            }

            // Conditional keeps the saved limit or market price type and shows the trigger field,
            // whereas LIMIT and TS force limit pricing and MARKET forces market pricing.
            OrderType.Conditional -> {
                orderType = OrderType.Conditional
                binding!!.tvPriceType.visibility = View.VISIBLE
                binding!!.layoutTimeInForce.visibility = View.GONE
                loadConditionalPriceType()
                binding!!.layoutTriggerPrice.visibility = View.VISIBLE
                binding!!.etPrice.isEnabled = true
                binding!!.etPrice.setHintText(12, stringsManager.getOnlineString(context, 2131954761))
                resetAmountInput(true)
                clearInputs()
            }

            OrderType.TS -> {
                orderType = OrderType.TS
                priceType = PriceType.PriceType_limit
                binding!!.tvPriceType.visibility = View.GONE
                binding!!.layoutTimeInForce.visibility = View.GONE
                binding!!.tvMarketPrice.visibility = View.GONE
                binding!!.etPrice.visibility = View.VISIBLE
                binding!!.layoutTriggerPrice.visibility = View.GONE
                binding!!.etPrice.setText("")
                binding!!.etPrice.isEnabled = true
                binding!!.etPrice.setHintText(12, stringsManager.getOnlineString(context, 2131954765))
                resetAmountInput(true)
                clearInputs()
            }
        }
        // Runs after the layout is restored so that time-in-force and post-only match the restored
        // types.
        refreshOrderInfo()
        resetTpsl()
        updateTimeInForceList()
        updatePostOnlyState()

        // Positions and open orders arrive as events from the list fragments; each update triggers
        // a refresh so the manager reads the new lists through uiDataProvider.
        observeEvent(DemoOrderEntryFrg::class.java, OrderPlaceMethodEvent::class.java)
        handleEvent(DemoPositionListFrg::class.java, DemoOrderEntryFrg::class.java) { event: PositionListDataEvent ->
            positions = event.positionDataList as List<PerpPositionEntity>
            refreshOrderInfo()
        }
        handleEvent(DemoOpenOrderListFrg::class.java, DemoOrderEntryFrg::class.java) { event: OpenOrdersDataEvent ->
            openOrders = event.openOrderDataList
            refreshOrderInfo()
        }
    }

    /**
     * Builds the two mode tabs from tabTitles with no indicator line; tapping a tab calls
     * switchMode with its index.
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.setOnClickListener { switchMode(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding!!.magicIndicator.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(binding!!.magicIndicator)
    }

    /**
     * Asks the manager to recompute only for a logged-in user; otherwise the shown figures stay as
     * they were.
     */
    fun refreshMaxAmount() {
        if (userAccountDataStore.userManager.isLoggedIn) {
            orderManager?.refresh()
        }
    }

    /**
     * Requests the sandbox leverage position data for the instrument name. The response goes to
     * InstrumentPositionConfigObserver built with this fragment, and the lifecycle transformer
     * ties the stream to the fragment.
     */
    fun getInstrumentPositionConfig(inst: Instrument) {
        val param = PositionConfigReq(inst.instrument_name, "sandbox")
        val request = WebRequest<PositionConfigReq?>()
        request.params = param
        (demoTradingRepo.getLeveragePosition(request) as Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(InstrumentPositionConfigObserver(this, exceptionManager))
    }

    /**
     * Prepares a TradeTPSLReq from the form and opens the demo TP/SL dialog. Trailing stops, a
     * missing limit price and an empty amount are refused with notices. The entry price is the
     * typed price, the last price for market orders, or the trigger price for conditional market
     * pricing.
     */
    fun handleTPSL() {
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        if (userAccountDataStore.checkLogin(requireContext())) {
            val tpslReq = TradeTPSLReq()
            if (orderType == OrderType.TS) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953517),
                    NoticeTipType.NOTICE
                )
                return
            }
            if (orderType == OrderType.LIMIT) {
                if (binding!!.etPrice.value.isEmpty()) {
                    messageShowManager.showNotice(
                        requireActivity(),
                        stringsManager.getOnlineString(context, 2131953506),
                        NoticeTipType.NOTICE
                    )
                    return
                }
                tpslReq.price = binding!!.etPrice.value
            } else if (orderType == OrderType.MARKET) {
                tpslReq.price =
                    marketManager.demoMarketManager.marketDataMap[instrument?.instrument_name]?.last_price.toString()
            } else if (orderType == OrderType.Conditional) {
                if (priceType == PriceType.PriceType_limit) {
                    if (binding!!.etPrice.value.isEmpty()) {
                        messageShowManager.showNotice(
                            requireActivity(),
                            stringsManager.getOnlineString(context, 2131953506),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    tpslReq.price = binding!!.etPrice.value
                } else {
                    tpslReq.price = binding!!.etTriggerPrice.value
                }
            }

            // An empty field with zero progress means there is no amount in either input mode.
            if (binding!!.etAmount.text.toString().isEmpty() && binding!!.seekBarPercent.progress == 0) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953510),
                    NoticeTipType.NOTICE
                )
                return
            }
            // Percent mode precomputes both sides' quantities: in Amount unit the maximum times
            // progress over 100, and in other units the maximum times progress over 100, divided
            // again by the entry price.
            if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
                tpslReq.percent = true
                tpslReq.percentBuyAmount =
                    if (tradeUnit == TradeUnit.Amount) orangex_divide(
                        orangex_muti(maxBuyValue, binding!!.seekBarPercent.progress), 100
                    ) else orangex_muti(
                        maxBuyValue,
                        orangex_divide(orangex_divide(binding!!.seekBarPercent.progress, 100), tpslReq.price)
                    )
                tpslReq.percentSellAmount =
                    if (tradeUnit == TradeUnit.Amount) orangex_divide(
                        orangex_muti(maxSellValue, binding!!.seekBarPercent.progress), 100
                    ) else orangex_muti(
                        maxSellValue,
                        orangex_divide(orangex_divide(binding!!.seekBarPercent.progress, 100), tpslReq.price)
                    )
            } else {
                // For typed input, Amount unit sends the text as it is and other units divide it
                // by the entry price.
                tpslReq.percent = false
                if (tradeUnit == TradeUnit.Amount)
                    tpslReq.quantity = binding!!.etAmount.text.toString()
                else
                    tpslReq.quantity = NumberUtils.divideStrings(binding!!.etAmount.text.toString(), tpslReq.price)
            }
            tpslReq.instrument = instrument
            tpslReq.priceType = priceType
            val entity = tpslEntity
            // An existing choice with index 1 opens the dialog on the sell side; any other choice,
            // or none, opens it on the buy side.
            tpslReq.direction = if (entity != null && entity.index == 1) MakeOrderDir.Sell else MakeOrderDir.Buy
            val configs = userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            configs?.get(accountId)?.get(instrument?.instrumentKey)?.getLeverageValue(tpslReq.direction!!)
            tpslReq.tpslEntity = tpslEntity
            val tradeTPSLPop: MyDialogFragment = DemoTradeTPSLDialog(accountId, tpslReq, TradeTpslPopCallback(this@DemoOrderEntryFrg))
            tradeTPSLPop.show(childFragmentManager, "")
        }
    }

    /**
     * Restores the saved conditional price type, "limit" by default; an unrecognised value keeps
     * the current priceTypeIndex and priceType.
     */
    fun loadConditionalPriceType() {
        val savedPriceType = mmkvUtil.getStringOrDefault(priceTypeKey, "limit")
        when (PriceType.fromValue(savedPriceType)) {
            PriceType.PriceType_limit -> {
                priceTypeIndex = 0
                ViewUtils.showOnlyFirst(binding!!.etPrice, binding!!.tvMarketPrice)
                priceType = PriceType.PriceType_limit
            }

            PriceType.PriceType_market -> {
                priceTypeIndex = 1
                ViewUtils.showOnlyFirst(binding!!.tvMarketPrice, binding!!.etPrice)
                priceType = PriceType.PriceType_market
            }
            else -> {}
        }
        binding!!.tvPriceType.text = mTabTitles[priceTypeIndex]
    }

    /**
     * Adapts the form to the current instrument. With limit pricing the price is prefilled with
     * the last price, or empty text without market data, when the instrument changed or the field
     * is empty. A change also clears TP/SL, trigger, amount and a non-limit price and rebuilds
     * time-in-force. Every call updates ticks, accuracy, units and unit views and refetches config
     * and slippage.
     */
    fun refreshInstrument(changed: Boolean) {
        val inst = instrument ?: return
        val isLimit = priceType == PriceType.PriceType_limit

        if (isLimit && (changed || binding!!.etPrice.value.isNullOrEmpty())) {
            val last = marketManager.demoMarketManager.marketDataMap[inst.marketDataKey]
            val lastPrice: Any = if (last != null) last.last_price else ""
            binding!!.etPrice.setText(mStringManager.showWithAccuracy(inst.priceAccuracy, lastPrice))
        }

        if (changed) {
            resetTpsl()
            updateTimeInForceList()
            if (!isLimit) binding!!.etPrice.setText("")
            binding!!.etTriggerPrice.setText("")
            binding!!.etAmount.setText("")
            resetAmountInput(true)
        }

        binding!!.etTriggerPrice.updatePrice(inst.priceTick, inst.priceAccuracy)
        binding!!.etPrice.updatePrice(inst.priceTick, inst.priceAccuracy)

        units.clear()
        units.add(inst.volumeUnit)
        units.add(inst.priceUnit)
        binding!!.tvAmountUnit.text = " " + inst.volumeUnit
        updateTradeUnitViews()
        getInstrumentPositionConfig(inst)
        fetchSlippage()
    }

    /**
     * Checks the form in a fixed order, builds the order request and either sends it or asks for
     * confirmation. The checks are a close with nothing to close, the conditional trigger and
     * limit price, the trailing value, the limit price, a zero manager maximum, and finally the
     * amount against the side's minimum.
     */
    fun makeSure(type: MakeOrderViewType) {
        // OpenLong and CloseShort are checked against minLongValue, and every other type against
        // minShortValue.
        val minValue =
            if (type != MakeOrderViewType.OpenLong && type != MakeOrderViewType.CloseShort) minShortValue else minLongValue
        LogUtil.logDebug("#Check#", "type:$type minValue:$minValue")
        // maxSellValue equal to 0 blocks CloseLong and maxBuyValue equal to 0 blocks CloseShort,
        // each with its own notice.
        if (type == MakeOrderViewType.CloseLong && NumberUtils.isNumericallyEqual(maxSellValue, "0")) {
            messageShowManager.showNotice(
                requireActivity(),
                stringsManager.getOnlineString(context, 2131952096),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return
        }
        if (type == MakeOrderViewType.CloseShort && NumberUtils.isNumericallyEqual(maxBuyValue, "0")) {
            messageShowManager.showNotice(
                requireActivity(),
                stringsManager.getOnlineString(context, 2131952097),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return
        }
        if (orderType == OrderType.Conditional) {
            if (binding!!.etTriggerPrice.value.isEmpty()) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131954849),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.etTriggerPrice)
                return
            }
            if (PriceType.PriceType_limit == priceType && TextUtils.isEmpty(binding!!.etPrice.value)) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953506),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.etPrice)
                return
            }
        } else if (orderType == OrderType.TS) {
            // The trail must be positive and below the mark price: with mark 100, a trail of 100
            // or more shows the minimum notice, and a missing market entry makes the mark 0.0, so
            // every trail fails.
            val trailingValue = binding!!.etPrice.value.toDoubleOrNull() ?: 0.0
            if (trailingValue <= 0.0) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953518),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.etPrice)
                return
            }
            val markPrice = marketManager.demoMarketManager.marketDataMap[instrument?.marketDataKey]?.mark_price ?: 0.0
            if (trailingValue >= markPrice) {
                showMinAmountTip()
                return
            }
        } else if (PriceType.PriceType_limit == priceType && TextUtils.isEmpty(binding!!.etPrice.value)) {
            messageShowManager.showNotice(
                requireActivity(),
                stringsManager.getOnlineString(context, 2131953506),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.showSoftKeyboard(binding!!.etPrice)
            return
        }

        val manager = orderManager
        // The larger of the manager's price and amount; zero stops here with the minimum notice.
        val maxCost: BigDecimal = manager?.price?.max(manager.amount) ?: BigDecimal.ZERO
        if (maxCost.compareTo(BigDecimal.ZERO) == 0) {
            showMinAmountTip()
            return
        }

        if (binding!!.tvPercentAmount.visibility == View.VISIBLE) {
            val text = binding!!.tvPercentAmount.text
            if (text.isNullOrEmpty() || binding!!.seekBarPercent.progress == 0) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953510),
                    NoticeTipType.NOTICE
                )
                return
            }
            // The percent share, maxCost times progress over 100, must be non-zero and at least
            // the side's minimum.
            val percent = orangex_divide(binding!!.seekBarPercent.progress.toString(), 100).toDoubleOrNull() ?: 0.0
            val value = maxCost.multiply2(percent)
            if (value.compareTo(BigDecimal.ZERO) == 0 || value < minValue) {
                showMinAmountTip()
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.seekBarPercent)
                return
            }
        } else {
            if (binding!!.etAmount.text.isNullOrEmpty()) {
                messageShowManager.showNotice(
                    requireActivity(),
                    stringsManager.getOnlineString(context, 2131953510),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.etAmount)
                return
            }
            // The typed amount must be non-zero and not below the side's minimum.
            val value = BigDecimalPool.fromString(binding!!.etAmount.text.toString())
            if (value.compareTo(BigDecimal.ZERO) == 0 || value < minValue) {
                showMinAmountTip()
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.etAmount)
                return
            }
        }

        val inst = instrument ?: return
        val req = CopyTradeMakeOrderReq(inst.instrument_name!!, "")
        // Maps the label to the API value; a text outside these three leaves time_in_force
        // untouched.
        when (binding!!.tvTimeInForce.text.toString()) {
            "FOK" -> req.time_in_force = "fill_or_kill"
            "GTC" -> req.time_in_force = "good_til_cancelled"
            "IOC" -> req.time_in_force = "immediate_or_cancel"
        }

        when (orderType) {
            // A LIMIT order sends the typed price only under limit pricing; MARKET sends no price.
            OrderType.LIMIT -> if (priceType == PriceType.PriceType_limit) req.price = binding!!.etPrice.value
            OrderType.MARKET -> {}
            OrderType.Conditional -> {
                val last = marketManager.demoMarketManager.marketDataMap[instrument?.instrument_name]
                req.trigger_price = binding!!.etTriggerPrice.value
                req.trigger_price_type = stplPriceType.value
                if (priceType == PriceType.PriceType_limit) req.price = binding!!.etPrice.value
                val current: Double? =
                    if (stplPriceType == StplPriceType.StplPriceType_LastPrice) last?.last_price else last?.mark_price
                if (current != null) {
                    // Condition type from where the reference price stands against the trigger:
                    // OpenLong with price 100 and trigger 95 gives IF_TOUCHED, and with trigger
                    // 105 gives STOP; CloseLong and OpenShort swap these results. Without that
                    // reference price no condition type is set.
                    val conditionType = if (NumberUtils.isGreaterOrEqualStrings(current.toString(), req.trigger_price)) {
                        when (type) {
                            MakeOrderViewType.OpenLong, MakeOrderViewType.AddToLongPosition -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.CloseLong -> ConditionType.STOP
                            MakeOrderViewType.OpenShort, MakeOrderViewType.AddToShortPosition -> ConditionType.STOP
                            MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                        }
                    } else {
                        when (type) {
                            MakeOrderViewType.OpenLong, MakeOrderViewType.AddToLongPosition -> ConditionType.STOP
                            MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.OpenShort, MakeOrderViewType.AddToShortPosition -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.CloseShort -> ConditionType.STOP
                        }
                    }
                    req.condition_type = conditionType.value
                }
            }

            OrderType.TS -> {
                // Trailing orders send the price field as trail_price.
                req.condition_type = "TRAILING"
                req.trail_price = binding!!.etPrice.value
            }
        }

        tpslEntity?.let {
            req.take_profit_type = it.triggerPriceType?.value.toString()
            req.take_profit_price = it.triggerPrice
            req.stop_loss_type = it.priceType?.value.toString()
            req.stop_loss_price = it.price
        }
        // Any mode other than 0 sends reduce-only; post-only needs the switch both checked and
        // enabled.
        req.reduce_only = positionMode != 0
        req.post_only = if (binding!!.tradePostBilateral.isChecked) binding!!.tradePostBilateral.isEnabled else false
        req.advanced = "usdt"
        req.type = priceType.value
        req.market_amount_order = tradeUnit != TradeUnit.Amount
        req.percent_amount_order = binding!!.tvPercentAmount.visibility == View.VISIBLE
        req.makeOrderViewType = type
        // Percent orders send the progress over 100 at six decimals; typed orders send the field
        // text.
        if (req.percent_amount_order) {
            req.amount = mStringManager.showWithAccuracy(6, orangex_divide(binding!!.seekBarPercent.progress, 100))
        } else {
            req.amount = binding!!.etAmount.text.toString()
        }

        val alert = orderManager?.alert ?: return
        val direction =
            if (req.makeOrderViewType != MakeOrderViewType.OpenLong && req.makeOrderViewType != MakeOrderViewType.CloseShort) {
                MakeOrderDir.Sell
            } else {
                MakeOrderDir.Buy
            }
        // In Cost unit the amount is always sent as a percent order, using the per-side share
        // stored by showQuantity, at six decimals.
        if (tradeUnit == TradeUnit.Cost) {
            req.percent_amount_order = true
            req.market_amount_order = false
            val amt = if (direction == MakeOrderDir.Buy) alert.percentageOfQuantityBuy else alert.percentageOfQuantitySell
            req.amount = mStringManager.showWithAccuracy(6, amt)
        }

        // A false confirmOrderKey setting sends the order at once; otherwise a confirmation dialog
        // shows cost, value and maxima and calls makeOrder on confirm.
        if (!MMKVUtil.getInstance().getBoolean(confirmOrderKey)) {
            makeOrder(req)
            return
        }

        val costText = if (direction == MakeOrderDir.Buy) {
            "${alert.costBuy} ${instrument?.priceUnit}"
        } else {
            "${alert.costSell} ${instrument?.priceUnit}"
        }
        val valueText = if (direction == MakeOrderDir.Buy) {
            "${alert.valueBuy} ${instrument?.priceUnit}"
        } else {
            "${alert.valueSell} ${instrument?.priceUnit}"
        }
        // Maxima for the dialog: the raw stored values in Amount unit, the manager's alert amounts
        // otherwise.
        val buyMax = if (tradeUnit == TradeUnit.Amount) maxBuyValue else alert.amountBuy
        val sellMax = if (tradeUnit == TradeUnit.Amount) maxSellValue else alert.amountSell
        // Trailing orders get no liquidation estimate in the dialog.
        if (req.condition_type == "TRAILING") {
            val conditionType = ConditionType.fromValue(req.condition_type)
            var leverage: String? = null
            val configs = userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            configs?.get(accountId)?.get(instrument?.instrumentKey)?.let {
                leverage = it.getLeverageValue(direction).toString()
            }
            val dialog = MakeSureMakeTeacherOrderDialog(
                childFragmentManager, req, instrument, conditionType, null, costText, leverage,
                buyMax, sellMax, { makeOrder(req) }, valueText, tradeUnit, alert
            )
            dialog.showIfAlive(requireActivity())
        } else {
            val minLong = alert.maxAmountLong.toPlainString()
            val minShort = alert.maxAmountShort.toPlainString()
            val books = (orderBookProxy as OrderBookProxy?)?.getBookValues()
            // Liquidation estimate from the side, the maxima, the manager limits, the request,
            // book values and demo market data; a negative result, where 0 is greater, shows as
            // "--".
            val liqPrice = BilateralLiquidationCalculator.calculateLiquidationPrice(
                direction, accountId, buyMax, sellMax, minLong, minShort, req,
                books, marketDataList, marketManager, mStringManager
            )
            val liqText = if (liqPrice != null && NumberUtils.isGreaterThanStrings("0", liqPrice)) "--" else liqPrice
            val conditionType = ConditionType.fromValue(req.condition_type)
            var leverage: String? = null
            val configs = userAccountDataStore.userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            configs?.get(accountId)?.get(instrument?.instrumentKey)?.let {
                leverage = it.getLeverageValue(direction).toString()
            }
            val dialog = MakeSureMakeTeacherOrderDialog(
                childFragmentManager, req, instrument, conditionType, liqText, costText, leverage,
                buyMax, sellMax, { makeOrder(req) }, valueText, tradeUnit, alert
            )
            dialog.showIfAlive(requireActivity())
        }
    }

    /**
     * Sets position side and direction from the view type: OpenLong is buy LONG, OpenShort sell
     * SHORT, CloseLong sell LONG and CloseShort buy SHORT; other types leave both untouched. It
     * then posts to the sandbox place endpoint for the fragment's lifecycle.
     */
    fun makeOrder(req: CopyTradeMakeOrderReq) {
        VibrateUtils.vibrateIfEnabled()
        when (req.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                req.position_side = "LONG"
                req.direction = "buy"
            }

            MakeOrderViewType.OpenShort -> {
                req.position_side = "SHORT"
                req.direction = "sell"
            }

            MakeOrderViewType.CloseLong -> {
                req.position_side = "LONG"
                req.direction = "sell"
            }

            MakeOrderViewType.CloseShort -> {
                req.position_side = "SHORT"
                req.direction = "buy"
            }

            else -> {}
        }
        val request = WebRequest<CopyTradeMakeOrderReq?>()
        request.params = req
        val path = demoTradingRepo.mUrlManager.buildApiUrl("private/sandbox/trade/order/place")
        demoTradingRepo.api.makeCopyOrder(path, request)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<Any?>(exceptionManager) {
                // On success it shows a notice, clears the amount input and recomputes the order
                // figures.
                override fun onSuccess(data: Any?) {
                    activity?.let { messageShowManager.showNotice(it, mStringManager.getLocalizedString("5902", ""), NoticeTipType.SUCCESS) }
                    resetAmountInput(true)
                    refreshOrderInfo()
                }
            })
    }

    /**
     * Queries slippage for the instrument on an IO thread and handles the reply on the main
     * thread, ignoring errors. A reply triggers a refresh only while the view exists and the
     * instrument key is unchanged, so a late answer for a previous instrument does nothing.
     */
    fun fetchSlippage() {
        instrument?.let { inst ->
            userAccountDataStore.queryPerpSlippage(PerpetualSlippageReq(inst.instrumentKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribeBy(
                    onError = { },
                    onNext = {
                        if (binding != null && instrument?.instrumentKey == inst.instrumentKey) {
                            refreshOrderInfo()
                        }
                    }
                )
        }
    }

    /**
     * Empties the price and amount fields.
     */
    fun clearInputs() {
        binding!!.etPrice.setText("")
        binding!!.etAmount.setText("")
    }

    /**
     * Returns to typed amount input: it empties the percent label, shows the amount field and sets
     * the seek bar to 0; the typed text is cleared only when clearAmount is true.
     */
    fun resetAmountInput(clearAmount: Boolean) {
        if (clearAmount) binding!!.etAmount.setText("")
        binding!!.tvPercentAmount.text = ""
        ViewUtils.showOnlyFirst(binding!!.etAmount, binding!!.tvPercentAmount)
        binding!!.seekBarPercent.setProgress(0f)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
