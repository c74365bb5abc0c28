/*
 * Runs the copy-trading order-entry panel for one portfolio. It collects a price, a trigger price,
 * an amount or slider percentage and optional take-profit/stop-loss settings, checks them, and
 * sends a CopyTradeMakeOrderReq through CopyRepository. A TradeOrderTwoManager built in onCreate
 * reads its inputs from uiDataProvider, which reads the bound views, portfolio configs and cached
 * market data. The manager pushes results back through viewCallback into its alert and minInfo
 * holders and into several labels. Host callbacks and position or open-order events feed state in
 * and call refreshOrderInfo. A submit goes through validateAndSubmit, then an optional
 * confirmation dialog, then submitOrder.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentCopytradePlaceorderTeacherBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.domain.BilateralLiquidationCalculator
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PerpetualSlippageReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.ORDER_CHASE
import com.ixberel.exchange.utils.DataSaveUtils.ORDER_TYPE
import com.ixberel.exchange.utils.DataSaveUtils.STOCK_ORDER_ACCURACY
import com.ixberel.exchange.utils.DataSaveUtils.isConfirmOrder
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Hashtable

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class TeacherOrderEntryFrg : Hilt_TeacherOrderEntryFrg {

    /**
     * The framework recreates fragments through this no-argument constructor, so after recreation
     * placeOrderCallback stays null.
     */
    constructor() : super()

    /**
     * The callback is kept only in a field and is not saved in the arguments, so it does not
     * survive a framework recreation of the fragment.
     */
    constructor(callback: PlaceOrderCallback) : super() {
        placeOrderCallback = callback
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var copyRepository: CopyRepository

    var placeOrderCallback: PlaceOrderCallback? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! access, including
     * those inside uiDataProvider and viewCallback, throws if the manager or a host callback
     * reaches it outside that window.
     */
    var binding: FragmentCopytradePlaceorderTeacherBinding? = null
    /**
     * Set through setOrderBookProxy and cast back to OrderBookProxy wherever book values are read.
     * While it is null, getTotalAmount and getMaxQuantity return 0.0 and the liquidation estimate
     * receives null book values.
     */
    private var orderBookFragment: MyBaseFragment? = null

    var instrument: Instrument? = null

    /**
     * These are raw English keys, not display text. The label shows them through
     * localizeTransactionType, and applyOrderType turns spaces into underscores before
     * OrderType.fromValue, so "Trailing Stop" is looked up as "Trailing_Stop".
     */
    var orderTypeNames: ArrayList<String> = ArrayList(
        listOf(
            "Limit",
            "Market",
            "Conditional",
            "Trailing Stop"
        )
    )
    /**
     * Restored in onViewCreated from the ORDER_TYPE preference with "Limit" as the default, then
     * updated by the order-type popup. applyOrderType derives orderType and priceType from it.
     */
    var orderTypeName: String = "Limit"
    /**
     * refreshTimeInForce replaces this list: it holds both entries only for limit-priced orders
     * that are not trailing, and it holds GTC alone otherwise.
     */
    var timeInForceList: ArrayList<String> = ArrayList(
        listOf(
            "GTC",
            "FOK"
        )
    )
    /**
     * orderType and priceType are kept in step by applyOrderType, updatePriceType and the
     * price-type popup. The manager and the submit path read both, so they must change together.
     */
    var orderType: OrderType = OrderType.LIMIT
    var priceType: PriceType = PriceType.PriceType_limit
    /**
     * Starts from a stored preference in onViewCreated and is flipped by tapping labelA2Text. It
     * chooses the trigger_price_type sent with conditional orders and whether their condition is
     * judged against last price or mark price.
     */
    var triggerPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice
    /**
     * Cleared by resetInputs and whenever the close tab is shown. When present, its trigger and
     * price fields are copied into take_profit_* and stop_loss_* on the order request.
     */
    var tpslEntity: TradeTPSLEntity? = null

    /**
     * Replaced on each PositionListDataEvent. getOpenOrders returns the entries for the current
     * instrument.
     */
    private var positions: List<PerpPositionEntity> = emptyList()
    /**
     * Replaced on each OpenOrdersDataEvent. getPositionList returns the entries for the current
     * instrument.
     */
    var openOrders: List<QryOpenOrderRsp> = emptyList()
    /**
     * Set from onSymbolChanged. While it is null, the available-funds label shows "--", the TP/SL
     * dialog does not open, no order is built, and refreshOrderInfo skips the manager reset.
     */
    var portfolioId: String? = null
    /**
     * Created in onCreate and used only through safe calls, so anything that runs before onCreate
     * quietly does nothing with it.
     */
    private var tradeOrderManager: TradeOrderTwoManager? = null
    /**
     * Selected tab: 0 is the open tab and any other value is the close tab. It picks the button
     * labels and the side each button submits, sets reduce_only, and changes how updateMinAmounts
     * picks the minimum quantity.
     */
    var tradeSide = 0
    /**
     * The pull side of the manager contract: each getter reads live state when the manager calls
     * it, so results follow the views at that moment. Several getters return values that differ
     * from their names, so check the body before relying on one.
     */
    private val uiDataProvider =
        object : TradeOrderManager.UIDataProvider {
            override fun getPlaceOrderUser(): PlaceOrderUserEntity? {
                return userEntity
            }

            // Returns the slider progress as text, for example "25" when the slider sits at 25
            // percent, and not a market symbol.
            override fun getSymbol(): String {
                return binding!!.leverageSeekBar.progress.toString()
            }

            // Returns the raw text of the price input.
            override fun getCurrency(): String {
                return binding!!.priceEdit.value
            }

            override fun getInstrument(): Instrument? {
                return instrument
            }

            override fun getPriceType(): PriceType {
                return priceType
            }

            override fun getOrderType(): OrderType {
                return orderType
            }

            // Always false, so the manager never treats this panel as already confirmed.
            override fun isConfirmed(): Boolean {
                return false
            }

            // The slippage written onto the instrument by fetchSlippage. It is 0.0 until a
            // response arrives or when there is no instrument.
            override fun getFeeRate(): Double {
                return instrument?.slippage ?: 0.0
            }

            // The price input parsed as a Double. An empty or non-numeric entry gives 0.0 rather
            // than an error.
            override fun getMaxFeeRate(): Double {
                return binding!!.priceEdit.value.toDoubleOrNull() ?: 0.0
            }

            // The sell-side leverage from the portfolio's instrument config, falling back to 1
            // when the portfolio or the config entry is missing.
            override fun getMarginMode(): Int {
                return getSellLeverage(this@TeacherOrderEntryFrg)
            }

            override fun getUserInfo(): QryUserInfoRsp? {
                return UserManager.instance.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            }

            // Passes the buy leverage and positionList to PerpetualManager.findPosition and parses
            // the string it returns.
            override fun getAvailableBalance(): BigDecimal {
                return BigDecimalPool.fromString(
                    PerpetualManager.findPosition(
                        getBuyLeverage(this@TeacherOrderEntryFrg),
                        positionList
                    )
                )
            }

            // Same as getAvailableBalance, but with the sell leverage.
            override fun getMarkPrice(): BigDecimal {
                return BigDecimalPool.fromString(
                    PerpetualManager.findPosition(
                        getSellLeverage(this@TeacherOrderEntryFrg),
                        positionList
                    )
                )
            }

            // The first entry of the order book proxy's values, or 0.0 when there is no proxy or
            // it returns no list.
            override fun getTotalAmount(): BigDecimal {
                return BigDecimalPool.fromDouble(
                    (orderBookFragment as OrderBookProxy?)?.getBookValues()?.get(0) ?: 0.0
                )
            }

            // The second entry of the order book proxy's values, with the same 0.0 fallback.
            override fun getMaxQuantity(): BigDecimal {
                return BigDecimalPool.fromDouble(
                    (orderBookFragment as OrderBookProxy?)?.getBookValues()?.get(1) ?: 0.0
                )
            }

            override fun getLeverage(): Int {
                return getBuyLeverage(this@TeacherOrderEntryFrg)
            }

            // The amount input parsed through BigDecimalPool.
            override fun getBalance(): BigDecimal {
                return BigDecimalPool.fromString(binding!!.currencyEdit.value)
            }

            // In percent mode, where labelX1Text is visible, this is the slider progress and 100
            // passed through orangex_divide. Otherwise it is the typed amount. getTriggerPrice
            // returns exactly the same value.
            override fun getStopPrice(): BigDecimal {
                return BigDecimalPool.fromString(
                    if (binding!!.labelX1Text.isVisible) {
                        orangex_divide(
                            binding!!.leverageSeekBar.progress.toString(),
                            100
                        )
                    } else {
                        binding!!.currencyEdit.value
                    }
                )
            }

            override fun getTriggerPrice(): BigDecimal {
                return BigDecimalPool.fromString(
                    if (binding!!.labelX1Text.isVisible) {
                        orangex_divide(
                            binding!!.leverageSeekBar.progress.toString(),
                            100
                        )
                    } else {
                        binding!!.currencyEdit.value
                    }
                )
            }

            // Reports percent mode, meaning the percent label is visible, and not a hedge setting.
            override fun isHedgeMode(): Boolean {
                return binding!!.labelX1Text.isVisible
            }

            override fun isReduceOnly(): Boolean {
                return false
            }

            override fun getTradeUnit(): TradeUnit {
                return tradeUnit
            }

            // Prefers the live cache entry keyed by marketDataKey and falls back to the inherited
            // marketData field when the cache has none.
            override fun getMarketData(): MarketData? {
                val data = marketManager.perpetualManager.cache[instrument?.marketDataKey] as MarketData?
                return data ?: marketData
            }

            // Iterates positions, not open orders, and keeps those whose instrId equals the
            // current instrument's. The list is empty when there is no instrument. The unchecked
            // cast means callers must ask for PerpPositionEntity.
            override fun <T> getOpenOrders(): ArrayList<T> {
                val rtnList: ArrayList<PerpPositionEntity> = ArrayList<PerpPositionEntity>()

                for (position in positions) {
                    val ins = instrument
                    if (ins != null && position.instrId == ins.instrId) {
                        rtnList.add(position)
                    }
                }
                return rtnList as ArrayList<T>
            }

            // Open orders whose instrId matches the current instrument, returned as
            // ArrayList<T>.
            override fun <T> getPositionList(): ArrayList<T> {
                val rtnList: ArrayList<QryOpenOrderRsp> = ArrayList<QryOpenOrderRsp>()

                for (orderItem in openOrders) {
                    val order: QryOpenOrderRsp = orderItem
                    if (order.instrId == instrument?.instrId) {
                        rtnList.add(order)
                    }
                }
                // The unchecked cast means callers must treat the elements as QryOpenOrderRsp. If
                // there is no instrument, only orders whose instrId is null pass the filter.
                return rtnList as ArrayList<T>
            }

            // Returns the configured leverage for this portfolio and instrument, not a decimal
            // count. It gives 1 when portfolioId is null or any level of the insConfigs lookup is
            // missing.
            override fun getDecimalPlaces(): Int {
                return if (portfolioId == null) {
                    1
                } else {
                    return ((userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?)?.get(
                        portfolioId
                    )?.get(
                        instrument?.instrumentKey
                    )?.leverage ?: 1)
                }
            }

            override fun getLimitPrice(): BigDecimal {
                return BigDecimalPool.fromString(binding!!.targetPriceEdit.value)
            }

            // The selected tab index, 0 for open, passed as the position mode.
            override fun getPositionMode(): Int {
                return tradeSide
            }
        }

    /**
     * The push side of the manager contract. Most results land in alert fields that
     * validateAndSubmit later reads for Cost-unit orders and the confirmation dialog. The rest
     * update labels, maxBuyAmount or maxSellAmount, or the minInfo minimums.
     */
    private val viewCallback =
        object : TradeOrderManager.IView {
            // The value stored here becomes buyAmount in the confirmation dialog whenever the
            // trade unit is not Amount.
            override fun showEstimatedFee(estimatedCharges: BigDecimal) {
                tradeOrderManager?.alert?.amountBuy = estimatedCharges.toString()
                TradeOrderLog.log("#ORDER#", "#Result#setAlertAmountBuy:$estimatedCharges")
            }

            // Formatted to 2 decimals. For buy-direction orders the confirmation shows it as the
            // cost line, followed by the price unit.
            override fun showPrice(totalPrice: BigDecimal) {
                tradeOrderManager?.alert?.costBuy =
                    mStringManager.showWithAccuracy(
                        2,
                        totalPrice
                    )
                TradeOrderLog.log("#ORDER#", "#Result#setAlertCostBuy:$totalPrice")
            }

            override fun showCurrencyUnit(maxBuyDisplay: String) {
                binding!!.labelFText.text = maxBuyDisplay
                TradeOrderLog.log("#ORDER#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
            }

            // Stored as a string in maxBuyAmount. This is the base that the slider scales for the
            // buy side, and a numeric zero blocks CloseShort in validateAndSubmit.
            override fun showMarginRate(marginRate: BigDecimal) {
                maxBuyAmount = marginRate.toString()
                TradeOrderLog.log("#ORDER#", "#Result#setMaxBuy:$marginRate")
            }

            // Works out the share of the quantity that this order uses. In percent mode it is the
            // slider progress and 100 through orangex_divide, shown to 2 places. Otherwise it is
            // the typed amount and the quantity through orangex_divide. assetType 1 writes the buy
            // side and any other value writes the sell side; Cost-unit orders later submit this
            // value as their amount.
            override fun showQuantity(quantity: BigDecimal, assetType: Int) {
                val rate: String = if (binding!!.labelX1Text.isVisible) {
                    val proportion = orangex_divide(binding!!.leverageSeekBar.progress, 100)
                    mStringManager.showWithAccuracy(2, proportion)
                } else {
                    val amount = binding!!.currencyEdit.value
                    orangex_divide(amount, quantity)
                }
                tradeOrderManager?.alert?.let {
                    if (assetType == 1) {
                        it.percentageOfQuantityBuy = rate
                    } else {
                        it.percentageOfQuantitySell = rate
                    }
                }
            }

            // Formatted to 2 decimals. The confirmation shows it as sellAmount when the unit is
            // not Amount.
            override fun showTotalAmount(totalAmount: BigDecimal) {
                tradeOrderManager?.alert?.amountSell =
                    mStringManager.showWithAccuracy(
                        2,
                        totalAmount
                    )
                TradeOrderLog.log("#ORDER#", "#Result#setAlertAmountSell:$totalAmount")
            }

            // Formatted with the instrument's price accuracy. It appears as the buy-side cost
            // price line in the confirmation.
            override fun showMaxSellAmount(maxSellAmount: BigDecimal) {
                tradeOrderManager?.alert?.valueBuy =
                    mStringManager.showWithAccuracy(instrument?.priceAccuracy, maxSellAmount)
                TradeOrderLog.log("#ORDER#", "#Result#setAlertValueBuy:$maxSellAmount")
            }

            // Shown with a leading ≈ and the price unit. The price unit is left out when there is
            // no instrument.
            override fun showLiquidationPrice(liquidationPrice: BigDecimal) {
                binding!!.labelEText.text = "≈ ${
                    mStringManager.formatAmountWithUnit1(
                        mStringManager.showWithAccuracy(2, liquidationPrice)
                    )
                } ${instrument?.priceUnit ?: ""}"
                TradeOrderLog.log("#ORDER#", "#Result#showCostBuyValue:$liquidationPrice")
            }

            // The sell-side counterpart of showMaxSellAmount: it fills alert.valueSell, the
            // sell-direction cost price line in the confirmation.
            override fun showAvailableBalance(availableBalance: BigDecimal) {
                tradeOrderManager?.alert?.valueSell =
                    mStringManager.showWithAccuracy(instrument?.priceAccuracy, availableBalance)
                TradeOrderLog.log("#ORDER#", "#Result#setAlertValueSell:$availableBalance")
            }

            // Formatted to 2 decimals. For sell-direction orders the confirmation shows it as the
            // cost line.
            override fun showInitialMargin(margin: BigDecimal) {
                tradeOrderManager?.alert?.costSell =
                    mStringManager.showWithAccuracy(
                        2,
                        margin
                    )
                TradeOrderLog.log("#ORDER#", "#Result#setAlertCostSell:$margin")
            }

            // Stores the new sell-side minimum cost before updateMinAmounts runs, because that
            // method reads minInfo. It calls updateMinAmounts only when the 2-decimal text
            // changes, so repeated refreshes with the same value do not rebuild the hint and the
            // minimums.
            override fun showMaintenanceMargin(margin: BigDecimal) {
                val lastTime = tradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString()
                val lastTimeStr = StringsManager.showWithAccuracyUp(2, lastTime)
                val currentStr = StringsManager.showWithAccuracyUp(2, margin.toPlainString())
                tradeOrderManager?.minInfo?.minCostAmountSell = margin
                if (lastTimeStr != currentStr) {
                    updateMinAmounts()
                    TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$currentStr")
                }
            }

            // Despite the method name, it simply puts the given text in labelYText.
            override fun showErrorMessage(maxSellDisplay: String) {
                binding!!.labelYText.text = maxSellDisplay
                TradeOrderLog.log("#ORDER#", "#Result#setMaxSellDisplay:$maxSellDisplay")
            }

            // Shows the value with a leading ≈ and the price unit, and logs it under a cost-sell
            // tag.
            override fun showMaxBuyAmount(maxBuyAmount: BigDecimal) {
                binding!!.labelXText.text = "≈ ${
                    mStringManager.formatAmountWithUnit1(
                        mStringManager.showWithAccuracy(2, maxBuyAmount)
                    )
                } ${instrument?.priceUnit ?: ""}"
                TradeOrderLog.log("#ORDER#", "#Result#showCostSellValue:$maxBuyAmount")
            }

            // The buy-side twin of showMaintenanceMargin. It stores minCostAmountBuy first and
            // then recomputes minimums only when the 2-decimal text changes.
            override fun showUnrealizedPnl(unrealizedPnl: BigDecimal) {
                val lastTime = tradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString()
                val lastTimeStr = StringsManager.showWithAccuracyUp(2, lastTime)
                val currentStr = StringsManager.showWithAccuracyUp(2, unrealizedPnl.toPlainString())
                tradeOrderManager?.minInfo?.minCostAmountBuy = unrealizedPnl
                if (lastTimeStr != currentStr) {
                    updateMinAmounts()
                    TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$currentStr")
                }
            }

            // Stored in maxSellAmount. This is the base the slider scales for the sell side, and a
            // numeric zero blocks CloseLong.
            override fun showRealizedPnl(realizedPnl: BigDecimal) {
                maxSellAmount = realizedPnl.toString()
                TradeOrderLog.log("#ORDER#", "#Result#setMaxSell:$realizedPnl")
            }
        }
    /**
     * Registered with observeForever in onResume and removed in onPause. A forever observer is not
     * tied to a lifecycle, so the pair must stay balanced or the fragment stays referenced. The
     * viewCreated check skips updates before the view exists.
     */
    private val dataObserver by lazy {
        Observer<Any?> {
            if (viewCreated) {
                refreshOrderInfo()
            }
        }
    }
    private var userEntity: PlaceOrderUserEntity? = null

    /**
     * The price-type popup treats index 1 as market and every other index as limit, so these two
     * entries must stay in that order. Being lazy, the list resolves its strings on first use and
     * needs a context at that point.
     */
    val priceTypeLabels: ArrayList<String> by lazy {
        arrayListOf(
            mStringManager.getOnlineString(context, 2131953337),
            mStringManager.getOnlineString(context, 2131953338)
        )
    }
    /**
     * Read by getAvailableBalance, getMarkPrice and the liquidation estimate in validateAndSubmit.
     */
    val positionList = ArrayList<PerpetualleveragePositionRsp>()

    val secondaryLabels: ArrayList<String> by lazy {
        arrayListOf(
            mStringManager.getOnlineString(context, 2131953569),
            mStringManager.getOnlineString(context, 2131953572)
        )
    }
    val modeLabels: ArrayList<String> by lazy {
        arrayListOf(
            mStringManager.getOnlineString(context, 2131953786),
            mStringManager.getOnlineString(context, 2131953785)
        )
    }
    /**
     * Rebuilt by applyInstrument as the volume unit followed by the price unit, then handed to
     * AmountUnitPopWindow for the unit picker.
     */
    val unitLabels: ArrayList<String> = ArrayList()

    var selectedMode = 0
    /**
     * The last tab index received through onLeverageChanged. It lets repeated values be ignored,
     * and onViewCreated uses it to restore the tab.
     */
    private var selectedDirection = 0
    var pendingFlag = false
    private var selectedPrice = 0
    var priceTypeIndex = DEFAULT_TAB
    /**
     * The time of the last slippage request, used to limit fetchSlippage in onRefreshEvent to one
     * call per second.
     */
    private var lastTime: Long = 0L
    /**
     * Every refresh updates the order figures, post-only state and funds, but slippage is fetched
     * at most once a second. For example, events at 0, 400 and 1100 ms trigger fetches only at 0
     * and 1100 ms.
     */
    override fun onRefreshEvent() {
        if (viewCreated) {
            refreshOrderInfo()
            updatePostOnlyState()
            refreshAvailableFunds()
            if (System.currentTimeMillis() - lastTime >= 1000L) {
                lastTime = System.currentTimeMillis()
                fetchSlippage()
            }
        }
    }

    /**
     * The key comparison must run before instrument is overwritten. If the view does not exist
     * yet, only the instrument is stored, and onViewCreated later applies it with
     * instrumentChanged false.
     */
    override fun onInstrumentChanged(ins: Instrument) {
        val instrumentChanged = ins.instrumentKey != instrument?.instrumentKey
        instrument = ins
        if (viewCreated) {
            requestPositionConfig(ins)
            applyInstrument(instrumentChanged)
        }
    }

    /**
     * The host's symbol value is taken as the portfolio id used by every config, asset and order
     * lookup.
     */
    override fun onSymbolChanged(symbol: String?) {
        portfolioId = symbol
    }

    override fun onRefreshData() {
        orderTypeNames = ArrayList(listOf("Limit", "Market", "Conditional", "Trailing Stop"))
    }

    /**
     * The proxy must also be a MyBaseFragment, otherwise this cast throws. Readers cast it back to
     * OrderBookProxy.
     */
    override fun setOrderBookProxy(orderBook: OrderBookProxy) {
        orderBookFragment = orderBook as MyBaseFragment
    }

    override fun onMarginModeChanged(marginMode: MarginModeType) {
        if (viewCreated) {
            refreshOrderInfo()
        }
    }

    /**
     * The value is a tab index, with 0 meaning open, not a leverage. A value equal to the current
     * one is ignored, so switchTradeSide and its input resets do not run again.
     */
    override fun onLeverageChanged(value: Int) {
        if (selectedDirection == value) return
        selectedDirection = value
        if (viewCreated) {
            switchTradeSide(value)
        }
    }

    /**
     * Trailing orders ignore this because their price input holds the trail value. It fills the
     * price input, swaps the editable view for a text view running a down-slide animation that
     * plays twice, then focuses the field with the cursor at the end. There is no viewCreated
     * check, so callers must only use it while the view exists.
     */
    override fun onAmountChanged(baseAmount: String?) {
        if (orderType == OrderType.TS || baseAmount == null) return
        val formatted = mStringManager.showWithAccuracy(instrument?.priceAccuracy, baseAmount)
        binding!!.priceEdit.setText(formatted)
        val text = mStringManager.showWithAccuracy(instrument?.priceAccuracy, baseAmount)
        binding!!.priceEdit.editView.visibility = View.GONE
        binding!!.priceEdit.editShow.visibility = View.VISIBLE
        binding!!.priceEdit.editShow.text = text
        val numberAnimator =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down_30)
        with(numberAnimator) {
            repeatCount = 1
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(
                PriceAnimationListener(this@TeacherOrderEntryFrg, text)
            )
        }
        binding!!.priceEdit.editShow.startAnimation(numberAnimator)
        CommonUtilsOfSystem.showSoftKeyboard(binding!!.priceEdit)
        binding!!.priceEdit.setSelection(binding!!.priceEdit.value.length)
    }

    /**
     * Stores the user even before the view exists. With a view, it resets the manager only when
     * both portfolio and instrument are known, then refreshes the slider, prices, post-only state
     * and funds.
     */
    override fun onUserEntityChanged(user: PlaceOrderUserEntity) {
        userEntity = user
        if (viewCreated) {
            if (portfolioId != null && instrument != null) {
                tradeOrderManager?.reset()
            }
            updateSliderAmounts()
            refreshPrices()
            updatePostOnlyState()
            refreshAvailableFunds()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at declaration because it needs the injected mStringManager.
        tradeOrderManager = TradeOrderTwoManager(uiDataProvider, viewCallback, mStringManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCopytradePlaceorderTeacherBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the detached view hierarchy is not kept. From here on, any binding!! use
        // throws until onCreateView runs again.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the observeForever in onResume, so config updates stop while the fragment is
        // not resumed.
        userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.removeObserver(dataObserver)
    }

    override fun onResume() {
        super.onResume()
        // Another screen may have changed the shared default trade unit. When it differs, this
        // panel adopts it and rebuilds its unit labels and figures before observing configs again.
        if (tradeUnit != BasePlaceOrderFragment.defaultTradeUnit) {
            tradeUnit = BasePlaceOrderFragment.defaultTradeUnit
            updateUnitLabels()
            refreshOrderInfo()
        }
        userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.observeForever(dataObserver)
    }

    /**
     * The order of setup matters. The navigator is attached before switchTradeSide calls
     * containerHelper.handlePageSelected, and applyInstrument runs before the tab switch so that
     * unit labels and price steps exist when the minimums are computed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commonNavigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = TeacherTabAdapter(this@TeacherOrderEntryFrg)
        }

        binding!!.tabIndicator.navigator = commonNavigator
        containerHelper.attachMagicIndicator(binding!!.tabIndicator)

        applyInstrument(false)
        switchTradeSide(selectedDirection)
        updatePlaceOrderButtons()

        // Order type selection
        binding!!.layoutB.setDebouncedClickListener {
            // Choosing an order type updates the label, reapplies field visibility, resets time in
            // force and post-only, then recomputes minimums and order figures. A null choice
            // changes only the label.
            ListViewPopupWindow(
                requireContext(),
                orderTypeNames,
                object : ListViewPopupWindow.OnActionClickListener {
                    override fun onClick(action: String?) {
                        binding!!.labelB2Text.text =
                            action?.let { mStringManager.localizeTransactionType(requireContext(), it) }
                        action?.let {
                            orderTypeName = it
                            applyOrderType()
                            refreshTimeInForce()
                            updatePostOnlyState()
                            updateMinAmounts()
                            refreshOrderInfo()
                        }
                    }
                },
                binding!!.layoutB
            ).showDownPopupWindow()
        }
        // Limit / market price selection for conditional orders
        binding!!.layoutKTwo.setDebouncedClickListener {
            // Any choice other than the second label, including a null or unknown action, falls
            // back to limit. Time in force is refreshed because market pricing allows only GTC.
            ListViewPopupWindow(
                requireContext(),
                priceTypeLabels,
                object : ListViewPopupWindow.OnActionClickListener {
                    override fun onClick(action: String?) {
                        priceTypeIndex = if (priceTypeLabels.indexOf(action) == 1) 1 else 0
                        priceType =
                            if (priceTypeIndex == 1) PriceType.PriceType_market else PriceType.PriceType_limit
                        binding!!.labelKText.text = priceTypeLabels[priceTypeIndex]
                        refreshTimeInForce()
                        updatePostOnlyState()
                    }
                },
                binding!!.layoutKTwo
            ).showDownPopupWindow()
        }

        // Restored from a stored integer with a default of 2, which is passed to
        // StplPriceType.fromValue.
        triggerPriceType = StplPriceType.fromValue(
            mmkvUtil.getIntOrDefault(
                2,
                STOCK_ORDER_ACCURACY
            )
        )

        binding!!.labelA2Text.setText(
            if (triggerPriceType == StplPriceType.StplPriceType_LastPrice) {
                mStringManager.getOnlineString(context, 2131954847)
            } else {
                mStringManager.getOnlineString(context, 2131954848)
            }
        )

        // Switch between last price and mark price as trigger
        binding!!.labelA2Text.setDebouncedClickListener {
            // Each tap flips between last price and mark price and updates the label. The new
            // choice is only read when a conditional order is built.
            triggerPriceType =
                if (triggerPriceType == StplPriceType.StplPriceType_LastPrice) {
                    StplPriceType.StplPriceType_MarkPrice
                } else {
                    StplPriceType.StplPriceType_LastPrice
                }
            binding!!.labelA2Text.setText(
                if (triggerPriceType == StplPriceType.StplPriceType_LastPrice) {
                    mStringManager.getOnlineString(context, 2131954847)
                } else {
                    mStringManager.getOnlineString(context, 2131954848)
                }
            )
        }
        binding!!.iconA.setOnClickListener {
            selectedPrice = 0
        }
        binding!!.iconX.setOnClickListener {
            selectedPrice = 1
        }
        binding!!.labelX1Text.setDebouncedClickListener {
            // Tapping the percent label returns to typed-amount mode but keeps any amount already
            // entered, because false skips clearing the amount.
            resetAmountFields(false)
        }

        // The slider indicator shows the progress followed by a percent sign.
        binding!!.leverageSeekBar.setIndicatorTextFormat("\${PROGRESS}%")

        binding!!.leverageSeekBar.setOnSeekChangeListener(
            LeverageSeekListener(this@TeacherOrderEntryFrg)
        )

        // Time in force
        binding!!.labelQText.setDebouncedClickListener {
            // The popup shows the list as it is when tapped, so it reflects the latest
            // refreshTimeInForce. A choice updates the label and re-evaluates post-only, which
            // depends on a GTC prefix.
            val dialog =
                ListViewPopupWindow(
                    requireContext(),
                    timeInForceList,
                    object : ListViewPopupWindow.OnActionClickListener {
                        override fun onClick(action: String?) {
                            binding!!.labelQText.text = action
                            updatePostOnlyState()
                        }
                    },
                    binding!!.labelQText
                )
            dialog.showDownPopupWindow()
        }

        // Amount unit
        binding!!.labelT1Text.setDebouncedClickListener {
            // Index 0 selects Amount, 1 selects Usdt and 2 selects Cost. Any other index keeps the
            // current unit, but the labels and figures are still rebuilt.
            val dialog = AmountUnitPopWindow(
                requireContext(),
                unitLabels,
                tradeUnit,
                object : AmountUnitPopWindow.OnUnitSelectedListener {
                    override fun onUnitSelected(index: Int) {
                        when (index) {
                            0 -> tradeUnit = TradeUnit.Amount
                            1 -> tradeUnit = TradeUnit.Usdt
                            2 -> tradeUnit = TradeUnit.Cost
                        }
                        updateUnitLabels()
                        refreshOrderInfo()
                    }
                },
                binding!!.labelT1Text
            )
            dialog.showAnchorPopupWindow()
        }
        // The funds label always refreshes its text. The transfer screen opens only when the login
        // check passes.
        binding!!.labelBText.setDebouncedClickListener {
            refreshAvailableFunds()
            if (userAccountDataStore.checkLogin(requireContext())) CopyTransferAct.start(requireContext(), portfolioId) // the available funds open the portfolio's transfer
        }
        binding!!.layoutI.setDebouncedClickListener {
            showTpslDialog()
        }

        binding!!.labelC1Text.setDebouncedClickListener {
            showTpslDialog()
        }

        binding!!.iconH1.setDebouncedClickListener {
            showTpslDialog()
        }

        binding!!.labelV1Text.setDebouncedClickListener {
            // On the open tab this button opens a long; on the close tab it closes a short.
            validateAndSubmit(if (tradeSide == 0) MakeOrderViewType.OpenLong else MakeOrderViewType.CloseShort)
        }

        binding!!.labelZ1Text.setDebouncedClickListener {
            // On the open tab this button opens a short; on the close tab it closes a long.
            validateAndSubmit(if (tradeSide == 0) MakeOrderViewType.OpenShort else MakeOrderViewType.CloseLong)
        }

        // Fill the price input with the last price
        binding!!.layoutK0.setDebouncedClickListener {
            // Writes the cached last price, formatted to the price accuracy, into the price input.
            // With no cache entry it writes an empty string.
            val snapshot = marketManager.perpetualManager.cache[instrument?.marketDataKey] as MarketData?
            binding!!.priceEdit.setText(
                mStringManager.showWithAccuracy(instrument?.priceAccuracy, snapshot?.last_price ?: "")
            )
        }

        // Each input gets its own watcher, which receives the fragment.
        binding!!.priceEdit.addTextWatcher(PriceRefreshWatcher(this@TeacherOrderEntryFrg))

        binding!!.targetPriceEdit.addTextWatcher(AmountWatcher(this@TeacherOrderEntryFrg))

        binding!!.currencyEdit.addTextChangedListener(TotalWatcher(this@TeacherOrderEntryFrg))

        // The !! holds only while the preference lookup returns its default for a missing key.
        orderTypeName =
            mmkvUtil.getStringOrDefault(ORDER_TYPE, "Limit")!!
        // context can be null here, in which case the label text is set to null.
        binding!!.labelB2Text.text = context?.let { mStringManager.localizeTransactionType(it, orderTypeName) }
        // The restored order type is applied first, so that the later refreshes, the time-in-force
        // list and post-only all see the right orderType and priceType.
        applyOrderType()
        refreshOrderInfo()
        resetInputs()
        refreshTimeInForce()
        updatePostOnlyState()
        // Listens for order-place-method events addressed to this fragment.
        observeEvent(
            TeacherOrderEntryFrg::class.java,
            OrderPlaceMethodEvent::class.java
        )
        // New position or open-order lists are stored, then the manager refreshes and the order
        // figures are rebuilt, so limits follow the latest account state.
        handleEvent(
            PositionListFrg::class.java,
            TeacherOrderEntryFrg::class.java
        ) { event: PositionListDataEvent ->
            positions = event.positionDataList as List<PerpPositionEntity>
            tradeOrderManager?.refresh()
            refreshOrderInfo()
        }
        handleEvent(
            OpenOrderListFrg::class.java,
            TeacherOrderEntryFrg::class.java
        ) { event: OpenOrdersDataEvent ->
            openOrders = event.openOrderDataList
            tradeOrderManager?.refresh()
            refreshOrderInfo()
        }
    }

    /**
     * Maps the stored name to an OrderType and sets which inputs are visible. Limit and market set
     * priceType directly; conditional takes it from updatePriceType. Conditional and trailing also
     * clear the amount, percent and price inputs.
     */
    private fun applyOrderType() {
        when (OrderType.fromValue(orderTypeName.replace(' ', '_'))) {
            OrderType.LIMIT -> {
                orderType = OrderType.LIMIT
                priceType = PriceType.PriceType_limit
                binding!!.labelW1Text.visibility = View.GONE
                binding!!.priceEdit.visibility = View.VISIBLE
                binding!!.layoutY.visibility = View.VISIBLE
                binding!!.layoutKTwo.visibility = View.GONE
                binding!!.layoutJ.visibility = View.GONE
                // Limit shows the price input, clears it and enables it with the limit hint.
                binding!!.priceEdit.setText("")
                binding!!.priceEdit.isEnabled = true
                binding!!.priceEdit.setHintText(12, mStringManager.getOnlineString(context, 2131954761))
                binding!!.priceEdit.setText("")
            }

            OrderType.MARKET -> {
                // Market hides the price input, shows labelW1Text and disables the input, so no
                // price is collected or submitted.
                orderType = OrderType.MARKET
                priceType = PriceType.PriceType_market
                binding!!.labelW1Text.visibility = View.VISIBLE
                binding!!.priceEdit.visibility = View.GONE
                binding!!.layoutY.visibility = View.GONE
                binding!!.layoutKTwo.visibility = View.GONE
                binding!!.layoutJ.visibility = View.GONE
                binding!!.priceEdit.isEnabled = false
                binding!!.priceEdit.setHintText(12, mStringManager.getOnlineString(context, 2131953338))
                binding!!.priceEdit.setText("")
            }

            OrderType.Conditional -> {
                // Conditional shows the price-type selector and layoutJ. priceType here comes from
                // the ORDER_CHASE preference through updatePriceType, not from the last popup
                // choice.
                orderType = OrderType.Conditional
                binding!!.layoutKTwo.visibility = View.VISIBLE
                binding!!.layoutY.visibility = View.GONE
                updatePriceType()
                binding!!.layoutJ.visibility = View.VISIBLE
                binding!!.priceEdit.isEnabled = true
                binding!!.priceEdit.setHintText(12, mStringManager.getOnlineString(context, 2131954761))
                resetAmountFields(true)
                clearInputFields()
            }

            OrderType.TS -> {
                // Trailing keeps priceType at limit but reuses the price input for the trail
                // value, with its own hint. refreshTimeInForce then limits it to GTC.
                orderType = OrderType.TS
                priceType = PriceType.PriceType_limit
                binding!!.layoutKTwo.visibility = View.GONE
                binding!!.layoutY.visibility = View.GONE
                binding!!.labelW1Text.visibility = View.GONE
                binding!!.priceEdit.visibility = View.VISIBLE
                binding!!.layoutJ.visibility = View.GONE
                binding!!.priceEdit.setText("")
                binding!!.priceEdit.isEnabled = true
                binding!!.priceEdit.setHintText(12, mStringManager.getOnlineString(context, 2131954765))
                resetAmountFields(true)
                clearInputFields()
            }
        }
    }

    /**
     * The manager only refreshes for a logged-in user, so logged-out users keep the figures they
     * had.
     */
    fun refreshPrices() {
        if (userAccountDataStore.userManager.isLoggedIn) {
            tradeOrderManager?.refresh()
        }
    }

    /**
     * Maximum buy and sell sizes as strings, written by showMarginRate and showRealizedPnl. Both
     * stay "0" until the manager reports, which blocks closing orders.
     */
    var maxBuyAmount = "0"
    var maxSellAmount = "0"
    /**
     * Decimal places for the amount input: the instrument's volume accuracy in Amount unit, 2
     * otherwise. updateUnitLabels sets it.
     */
    var amountAccuracy = 2

    /**
     * On the open tab the labels are open long and open short; on the close tab they are close
     * short and close long. Nothing changes for a logged-out user.
     */
    fun updatePlaceOrderButtons() {
        if (!userAccountDataStore.userManager.isLoggedIn
        ) {
        } else {
            if (tradeSide == 0) {
                binding!!.labelV1Text.text =
                    mStringManager.getOnlineString(context, 2131953528)
                binding!!.labelZ1Text.text =
                    mStringManager.getOnlineString(context, 2131953534)
            } else {
                binding!!.labelV1Text.text =
                    mStringManager.getOnlineString(context, 2131952101)
                binding!!.labelZ1Text.text =
                    mStringManager.getOnlineString(context, 2131952095)
            }
        }
    }

    /**
     * Shows the portfolio's available funds with 2 decimals, digit grouping and the suffix USDT.
     * With no portfolio it shows "--". When the asset map has no entry, the previous text stays.
     */
    fun refreshAvailableFunds() {
        val id = portfolioId
        if (id == null) {
            binding!!.labelBText.text = "--"
        } else {
            val portfolioAsset =
                (userAccountDataStore.userManager.getCopyTradingDataStore().portfolioAssets.value as Hashtable<String?, QueryPortfolioAssetRsp>?)
                    ?.get(id)
            if (portfolioAsset != null) {
                binding!!.labelBText.text =
                    "${
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                portfolioAsset.available_funds
                            )
                        )
                    } USDT"
            }
        }
    }

    /**
     * The manager reset needs both a portfolio and an instrument. The slider labels and the price
     * refresh run either way.
     */
    fun refreshOrderInfo() {
        if (portfolioId != null && instrument != null) {
            tradeOrderManager?.reset()
        }
        updateSliderAmounts()
        refreshPrices()
    }

    /**
     * Rebuilds the amount hint and the minimum order sizes that validateAndSubmit enforces. A
     * reference price is picked per order type, a minimum quantity is derived from min_notional
     * and min_trade_amount, and the minimum is then expressed in the current trade unit.
     */
    fun updateMinAmounts() {
        val hint =
            when (tradeUnit) {
                TradeUnit.Amount -> mStringManager.getOnlineString(context, 2131953560)
                TradeUnit.Cost -> mStringManager.getOnlineString(context, 2131953559)
                else -> mStringManager.getOnlineString(context, 2131953562)
            }
        binding!!.currencyEdit.setHint(hint)
        // Both minimums start at zero. Only the Cost branch sets them from minInfo; otherwise they
        // take the display minimum at the end.
        minBuyAmount = BigDecimal.ZERO
        minSellAmount = BigDecimal.ZERO
        val ins = instrument
        if (ins != null) {
            val marketData = marketManager.perpetualManager.cache[instrument?.marketDataKey] as MarketData?
            val positionValue: String? = when (orderType) {
                OrderType.LIMIT -> binding!!.priceEdit.value
                OrderType.MARKET -> {
                    val data = marketManager.perpetualManager.cache[instrument?.marketDataKey] as MarketData?
                    data?.mark_price?.toString()
                }

                OrderType.Conditional -> if (priceType == PriceType.PriceType_limit) binding!!.priceEdit.value else
                    if (binding!!.targetPriceEdit.value.isNullOrEmpty()) {
                        marketData?.mark_price?.toString()
                    } else {
                        binding!!.targetPriceEdit.value
                    }

                OrderType.TS -> marketData?.let {
                    NumberUtils.subtractStrings(it.mark_price.toString(), binding!!.priceEdit.value)
                }
            }
            // An empty or missing reference price becomes "0" before it is formatted to the price
            // accuracy.
            val basePrice: String = if (positionValue.isNullOrEmpty()) "0" else positionValue
            val stringValue: String = mStringManager.showWithAccuracy(ins.priceAccuracy, basePrice)

            val minNotional = ins.min_notional
            val minTradeAmount = ins.min_trade_amount
            // The quantity that meets min_notional at the reference price is rounded to volume
            // accuracy. If min_trade_amount is larger it wins: a rounded 0.0004 against a
            // min_trade_amount of 0.001 gives 0.001. On the close tab, min_trade_amount is used as
            // it is.
            val notionalBased = NumberUtils.divideStrings(minNotional, stringValue)
            val rounded = StringsManager.showWithAccuracyUp(
                ins.volumeAccuracy, notionalBased
            )

            val adjusted =
                if (NumberUtils.isGreaterThanStrings(minTradeAmount, rounded)) minTradeAmount else rounded
            val finalMinTrade = if (tradeSide == 1) minTradeAmount else adjusted

            // The minimum order value is the minimum quantity times the reference price. On the
            // open tab it is raised to min_notional, and anything not above zero becomes "0". For
            // example, 0.001 at 25000 gives 25; with a min_notional of 30 the minimum becomes 30.
            val multiplied =
                NumberUtils.multiplyStrings(finalMinTrade, stringValue)
            var sellMinValue = StringsManager.showWithAccuracyUp(ins.priceAccuracy, multiplied)
            sellMinValue =
                if (tradeSide == 0 && NumberUtils.isGreaterThanStrings(minNotional, sellMinValue)) minNotional else sellMinValue
            sellMinValue =
                if (NumberUtils.isGreaterThanStrings(sellMinValue, "0")) sellMinValue
                else "0"
            // Amount unit reports the minimum quantity, and Cost unit the larger of the two
            // manager-supplied minimum costs. Other units report the minimum value.
            val displayValue =
                when (tradeUnit) {
                    TradeUnit.Amount -> StringsManager.showWithAccuracyUp(
                        ins.volumeAccuracy,
                        finalMinTrade
                    )

                    TradeUnit.Cost -> {
                        val minAmountCostBuy = tradeOrderManager?.minInfo?.minCostAmountBuy ?: BigDecimal.ZERO
                        val minAmountCostSell = tradeOrderManager?.minInfo?.minCostAmountSell ?: BigDecimal.ZERO
                        val maxValue = minAmountCostBuy.max(minAmountCostSell)
                        minBuyAmount = minAmountCostBuy
                        minSellAmount = minAmountCostSell
                        StringsManager.showWithAccuracyUp(2, maxValue.toPlainString())
                    }

                    else -> StringsManager.showWithAccuracyUp(ins.priceAccuracy, sellMinValue)
                }

            // Despite its name, this field holds the minimum just computed. It is copied into
            // whichever buy or sell minimum is still zero or negative.
            maxOrderAmount = BigDecimalPool.fromString(displayValue)
            if (minBuyAmount <= BigDecimal.ZERO) {
                minBuyAmount = maxOrderAmount
            }

            if (minSellAmount <= BigDecimal.ZERO) {
                minSellAmount = maxOrderAmount
            }
        }
    }

    /**
     * Written only by updateMinAmounts.
     */
    private var maxOrderAmount: BigDecimal = BigDecimal.ZERO
    private var minBuyAmount: BigDecimal = BigDecimal.ZERO
    private var minSellAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Fills the two estimate labels under the amount input. Amount unit uses volume accuracy and
     * other units use 2 places. Values of 1000 or more are shown through formatAmountWithUnit1. In
     * Cost unit the group is hidden.
     */
    fun updateSliderAmounts() {
        val accuracy =
            if (TradeUnit.Amount == tradeUnit) {
                instrument?.volumeAccuracy
            } else {
                2
            }

        // In percent mode with a non-zero slider, each label shows maxBuyAmount or maxSellAmount
        // run through orangex_muti with the progress and then orangex_divide by 100. A zero
        // progress hides the group.
        if (binding!!.labelX1Text.isVisible) {
            if (binding!!.leverageSeekBar.progress != 0 && tradeUnit != TradeUnit.Cost) {
                binding!!.idGroup.visibility = View.VISIBLE
                val maxBuy = mStringManager.showWithAccuracy(
                    accuracy,
                    orangex_divide(
                        orangex_muti(maxBuyAmount, binding!!.leverageSeekBar.progress),
                        100
                    )
                )
                if (NumberUtils.isGreaterOrEqualStrings(maxBuy, "1000")) {
                    binding!!.labelLText.text = mStringManager.formatAmountWithUnit1(maxBuy)
                } else {
                    binding!!.labelLText.text = maxBuy
                }
                val maxSell = mStringManager.showWithAccuracy(
                    accuracy,
                    orangex_divide(
                        orangex_muti(maxSellAmount, binding!!.leverageSeekBar.progress),
                        100
                    )
                )
                if (NumberUtils.isGreaterOrEqualStrings(maxSell, "1000")) {
                    binding!!.labelMText.text = mStringManager.formatAmountWithUnit1(maxSell)
                } else {
                    binding!!.labelMText.text = maxSell
                }
            } else {
                binding!!.idGroup.visibility = View.INVISIBLE
            }
        } else {
            // In typed-amount mode both labels simply repeat the typed amount. The group stays
            // hidden while the input is empty.
            val amount = binding!!.currencyEdit.getText()
            if (amount.isNullOrEmpty() || tradeUnit == TradeUnit.Cost) {
                binding!!.idGroup.visibility = View.INVISIBLE
            } else {
                binding!!.idGroup.visibility = View.VISIBLE
                val maxBuy = binding!!.currencyEdit.getText().toString()
                if (NumberUtils.isGreaterOrEqualStrings(maxBuy, "1000")) {
                    binding!!.labelLText.text = mStringManager.formatAmountWithUnit1(maxBuy)
                } else {
                    binding!!.labelLText.text = maxBuy
                }
                val maxSell = binding!!.currencyEdit.getText().toString()
                if (NumberUtils.isGreaterOrEqualStrings(maxSell, "1000")) {
                    binding!!.labelMText.text = mStringManager.formatAmountWithUnit1(maxSell)
                } else {
                    binding!!.labelMText.text = maxSell
                }
            }
        }
    }

    /**
     * Switches between the open (0) and close tabs.
     */
    fun switchTradeSide(position: Int) {
        // tradeSide is set before updatePlaceOrderButtons, refreshOrderInfo and updateMinAmounts
        // because each of them reads it. The TP/SL and amount inputs are then cleared so values
        // from one tab do not carry over.
        containerHelper.handlePageSelected(position, true)
        tradeSide = position

        updatePlaceOrderButtons()
        refreshOrderInfo()
        updateMinAmounts()

        resetInputs()
        resetAmountFields(true)

        when (position) {
            0 -> {
                binding!!.layoutK1Panel.visibility = View.VISIBLE
                binding!!.layoutD.visibility = View.VISIBLE
                binding!!.layoutU.visibility = View.VISIBLE
                binding!!.labelGText.text = mStringManager.getOnlineString(context, 2131954722)
                binding!!.labelZText.text = mStringManager.getOnlineString(context, 2131954724)
                binding!!.labelV1Text.text = mStringManager.getOnlineString(context, 2131953528)
                binding!!.labelZ1Text.text = mStringManager.getOnlineString(context, 2131953534)
            }

            else -> {
                // The close tab drops any TP/SL selection and hides its panels, so close orders
                // never carry take-profit or stop-loss fields.
                tpslEntity = null
                binding!!.layoutK1Panel.visibility = View.GONE
                binding!!.layoutD.visibility = View.GONE
                binding!!.layoutU.visibility = View.GONE
                binding!!.labelGText.text = mStringManager.getOnlineString(context, 2131953379)
                binding!!.labelZText.text = mStringManager.getOnlineString(context, 2131953379)
                binding!!.labelV1Text.text = mStringManager.getOnlineString(context, 2131952101)
                binding!!.labelZ1Text.text = mStringManager.getOnlineString(context, 2131952095)
            }
        }
    }

    /**
     * Always clears the percent label and sets the slider to zero, leaving typed-amount mode in
     * place. Passing true also clears the typed amount.
     */
    fun resetAmountFields(xValue: Boolean) {
        if (xValue) {
            binding!!.currencyEdit.setText("")
        }
        binding!!.labelX1Text.setText("")

        ViewUtils.showOnlyFirst(binding!!.currencyEdit, binding!!.labelX1Text)
        binding!!.leverageSeekBar.setProgress(0f)
    }

    /** Clears the price and amount inputs. */
    fun clearInputFields() {
        binding!!.priceEdit.setText("")
        binding!!.currencyEdit.setText("")
    }

    /** Clears the take-profit / stop-loss selection. */
    fun resetInputs() {
        // Clearing the entity and its label here keeps the request builder from copying a stale
        // TP/SL.
        tpslEntity = null
        binding!!.labelC1Text.text = ""
        ViewUtils.showOnlyFirst(binding!!.layoutI, binding!!.layoutK1)
    }

    fun refreshTimeInForce() {
        // The first entry is always selected afterwards, so any earlier FOK choice is lost. The
        // GTC-only branch also updates post-only, because that depends on the label.
        timeInForceList.clear()
        if (PriceType.PriceType_limit == priceType && orderType != OrderType.TS) {
            timeInForceList = ArrayList(listOf("GTC", "FOK"))
            binding!!.labelQText.text = timeInForceList[0]
        } else {
            timeInForceList = ArrayList(listOf("GTC"))
            binding!!.labelQText.text = timeInForceList[0]
            updatePostOnlyState()
        }
    }

    /** Post-only is only available for GTC limit orders. */
    fun updatePostOnlyState() {
        // The GTC prefix check ignores case. A disabled toggle forces post_only to false at submit
        // even when it is checked.
        if (PriceType.PriceType_limit == priceType && binding!!.labelQText.text.toString()
                .startsWith("GTC", true)
        ) {
            binding!!.tradePostBilateral.isEnabled = true
        } else {
            binding!!.tradePostBilateral.isEnabled = false
        }
    }

    /**
     * Used both for a real balance shortfall and for sizes below the minimum, zero capacity and
     * trailing values at or above mark price. It does nothing when the fragment is detached.
     */
    fun showInsufficientBalance() {
        activity?.let {
            messageShowManager.showTipForCode(
                it,
                mStringManager.getOnlineString(context, 2131953564),
                NoticeTipType.NOTICE
            )
        }
    }

    /**
     * Amount unit shows the volume unit and uses volume accuracy; other units show the price unit
     * and 2 places. Minimums and prices are recomputed even when there is no instrument.
     */
    fun updateUnitLabels() {
        instrument?.let {
            if (tradeUnit == TradeUnit.Amount) {
                binding!!.labelPText.text = " ${it.volumeUnit}"
                binding!!.labelT1Text.text = it.volumeUnit
                amountAccuracy = it.volumeAccuracy
                binding!!.currencyEdit.setAcurrency(amountAccuracy)
                binding!!.labelPText.text = " ${it.volumeUnit}"
            } else {
                binding!!.labelT1Text.text = it.priceUnit
                amountAccuracy = 2
                binding!!.currencyEdit.setAcurrency(amountAccuracy)
                binding!!.labelPText.text = " ${it.priceUnit}"
            }
        }
        updateMinAmounts()
        refreshPrices()
    }

    /**
     * The fragment parameter is read instead of this, so the method works for any instance. It
     * looks up portfolio, then instrumentKey, then the config entry, and returns the buy leverage
     * or 1 when any step is missing.
     */
    fun getBuyLeverage(fragment: TeacherOrderEntryFrg): Int {
        val symbolMap =
            fragment.portfolioId?.let {
                fragment.userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?
            }

        val userConfigMap = symbolMap?.get(fragment.portfolioId)

        val userConfigRsp = userConfigMap?.get(fragment.instrument?.instrumentKey)

        return userConfigRsp?.getLeverageValue(MakeOrderDir.Buy) ?: 1
    }

    /**
     * The same lookup as getBuyLeverage, returning the sell-direction leverage with the same
     * fallback of 1.
     */
    fun getSellLeverage(fragment: TeacherOrderEntryFrg): Int {
        val symbolMap =
            fragment.portfolioId?.let {
                fragment.userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?
            }

        val userConfigMap = symbolMap?.get(fragment.portfolioId)

        val userConfigRsp = userConfigMap?.get(fragment.instrument?.instrumentKey)

        return userConfigRsp?.getLeverageValue(MakeOrderDir.Sell) ?: 1
    }

    /**
     * Holds the selected state of the tab indicator. switchTradeSide moves it, and onViewCreated
     * attaches it to the indicator.
     */
    val containerHelper = FragmentContainerHelper()

    companion object {
        // The initial priceTypeIndex, pointing at the limit label.
        const val DEFAULT_TAB = 0
    }

    fun requestPositionConfig(instrument: Instrument) {
        // Asks for leverage and position settings for this instrument in the "copy" scope. The
        // subscription is bound to the fragment lifecycle, and PositionConfigObserver handles the
        // result.
        val req = PositionConfigReq(instrument.instrument_name, "copy")
        val webRequest = WebRequest<PositionConfigReq>().apply { params = req }
        tradingDataStore.queryLeveragePosition(webRequest)
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribe(
                PositionConfigObserver(
                    this,
                    exceptionManager
                )
            )
    }

    /** Shows the take-profit / stop-loss dialog. */
    fun showTpslDialog() {
        // Does nothing until a portfolio is known. A login check also runs before any dialog
        // appears.
        if (portfolioId == null) return
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        if (userAccountDataStore.checkLogin(requireContext())) {
            val req = TradeTPSLReq()
            // Trailing orders cannot carry TP/SL and only get a notice.
            if (orderType == OrderType.TS) {
                val message = mStringManager.getOnlineString(context, 2131953517)
                messageShowManager.showTipForCode(
                    requireActivity(),
                    message,
                    NoticeTipType.NOTICE
                )
                return
            }
            // req.quantity carries the reference price, not a size. Limit orders use the typed
            // price, which must be present. Market orders use the cached last price, looked up by
            // instrument_name. Conditional orders use the typed price for limit pricing or the
            // trigger price for market pricing.
            if (orderType == OrderType.LIMIT) {
                if (binding!!.priceEdit.value.isNullOrEmpty()) {
                    val errorMsg = mStringManager.getOnlineString(context, 2131953506)
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorMsg,
                        NoticeTipType.NOTICE
                    )
                    return
                }
                req.quantity = binding!!.priceEdit.value
            } else if (orderType == OrderType.MARKET) {
                req.quantity = (marketManager.perpetualManager
                    .cache[instrument?.instrument_name] as MarketData?)?.last_price.toString()
            } else if (orderType == OrderType.Conditional) {
                if (priceType == PriceType.PriceType_limit) {
                    if (binding!!.priceEdit.value.isEmpty()) {
                        val errorMsg = mStringManager.getOnlineString(context, 2131953506)
                        messageShowManager.showTipForCode(
                            requireActivity(),
                            errorMsg,
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    req.quantity = binding!!.priceEdit.value
                } else {
                    req.quantity = binding!!.targetPriceEdit.value
                }
            }

            // A size is required: either a typed amount or a non-zero slider.
            if (binding!!.currencyEdit.value.isEmpty() &&
                (binding!!.leverageSeekBar.progress == 0)
            ) {
                val errorMsg = mStringManager.getOnlineString(context, 2131953510)
                messageShowManager.showTipForCode(
                    requireActivity(),
                    errorMsg,
                    NoticeTipType.NOTICE
                )
                return
            }

            // In percent mode clientId and remark carry the buy-side and sell-side sizes. With
            // Amount unit, each is maxBuyAmount or maxSellAmount put through orangex_muti with the
            // progress and orangex_divide by 100. Otherwise the slider share goes through
            // orangex_divide by the reference price before orangex_muti with the maximum.
            if (binding!!.labelX1Text.isVisible) {
                req.closePosition = true
                req.clientId =
                    if (tradeUnit == TradeUnit.Amount) {
                        orangex_divide(
                            orangex_muti(
                                maxBuyAmount,
                                binding!!.leverageSeekBar.progress
                            ),
                            100
                        )
                    } else {
                        orangex_muti(
                            maxBuyAmount,
                            orangex_divide(
                                orangex_divide(
                                    binding!!.leverageSeekBar.progress,
                                    100
                                ),
                                req.quantity
                            )
                        )
                    }
                req.remark =
                    if (tradeUnit == TradeUnit.Amount) {
                        orangex_divide(
                            orangex_muti(
                                maxSellAmount,
                                binding!!.leverageSeekBar.progress
                            ),
                            100
                        )
                    } else {
                        orangex_muti(
                            maxSellAmount,
                            orangex_divide(
                                orangex_divide(
                                    binding!!.leverageSeekBar.progress,
                                    100
                                ),
                                req.quantity
                            )
                        )
                    }
            } else {
                // In typed mode req.price carries the order quantity. Amount unit uses it
                // directly; other units divide by the reference price, so 100 at a reference of
                // 25000 becomes 0.004.
                req.closePosition = false
                if (tradeUnit == TradeUnit.Amount) {
                    req.price = binding!!.currencyEdit.value
                } else {
                    req.price =
                        NumberUtils.divideStrings(binding!!.currencyEdit.value, req.quantity)
                }
            }
            req.instrument = instrument
            req.priceType = priceType
            // The direction is Sell only when the stored TP/SL entity has index 1. With no entity
            // it is Buy.
            req.direction = if ((tpslEntity?.index == 1)) MakeOrderDir.Sell else MakeOrderDir.Buy
            val leverage =
                (userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?)
                    ?.get(portfolioId)
                    ?.get(instrument?.instrumentKey)
                    ?.getLeverageValue(req.direction!!)
                    ?.toString()
            req.tpslEntity = tpslEntity
            // The result comes back through TradeTpslCallback, which receives this fragment.
            CopyTradeTPSLDialog(
                portfolioId,
                req,
                PlaceOrderType.Bilateral,
                TradeTpslCallback(
                    this@TeacherOrderEntryFrg
                )
            )
                .show(childFragmentManager, "")
        }
    }

    fun updatePriceType() {
        // Reads the stored price mode, defaulting to "limit". A value that maps to neither limit
        // nor market keeps the current priceTypeIndex and priceType but still rewrites the label.
        val x = mmkvUtil.getStringOrDefault(ORDER_CHASE, "limit")
        when (PriceType.fromValue(x)) {
            PriceType.PriceType_limit -> {
                priceTypeIndex = 0
                ViewUtils.showOnlyFirst(binding!!.priceEdit, binding!!.labelW1Text)
                priceType = PriceType.PriceType_limit
            }

            PriceType.PriceType_market -> {
                priceTypeIndex = 1
                ViewUtils.showOnlyFirst(binding!!.labelW1Text, binding!!.priceEdit)
                priceType = PriceType.PriceType_market
            }
            else -> {}
        }
        binding!!.labelKText.text = priceTypeLabels[priceTypeIndex]
    }

    /**
     * The flag tells whether the instrument key changed. A limit price is filled from the cached
     * last price when the key changed or the field is empty. On a change the fields are cleared
     * straight after, so the price ends up empty; the fill survives only when the key is the same
     * and the field was empty.
     */
    fun applyInstrument(ins: Boolean) {
        instrument?.let {
            if (priceType == PriceType.PriceType_limit &&
                (ins ||
                        binding!!.priceEdit.value.isNullOrEmpty())
            ) {
                val snapshot = marketManager.perpetualManager.cache[it.marketDataKey] as MarketData?
                val info: Any = snapshot?.last_price ?: ""
                binding!!.priceEdit.setText(mStringManager.showWithAccuracy(it.priceAccuracy, info))
            }
            if (ins) {
                resetInputs()
                refreshTimeInForce()
                binding!!.priceEdit.setText("")
                binding!!.targetPriceEdit.setText("")
                binding!!.currencyEdit.setText("")
                resetAmountFields(true)
            }
            // The price step and accuracy go to both price inputs so their increments match the
            // new instrument.
            binding!!.targetPriceEdit.updatePrice(it.priceTick, it.priceAccuracy)
            binding!!.priceEdit.updatePrice(it.priceTick, it.priceAccuracy)

            // Rebuilt on every apply, so the unit picker always lists the current volume and price
            // units.
            unitLabels.clear()
            unitLabels.add(it.volumeUnit)
            unitLabels.add(it.priceUnit)
            binding!!.labelPText.text = " ${it.volumeUnit}"

            // Also recomputes minimums and prices, then requests position settings and slippage
            // for the instrument.
            updateUnitLabels()
            requestPositionConfig(it)
            fetchSlippage()
        }
    }

    fun validateAndSubmit(makeOrderViewType: MakeOrderViewType) {
        // OpenLong and CloseShort are buy-side and use minBuyAmount; every other type uses
        // minSellAmount.
        val isOpenLong = (makeOrderViewType == MakeOrderViewType.OpenLong)
        val isCloseShort = (makeOrderViewType == MakeOrderViewType.CloseShort)
        val minValue = if (isOpenLong || isCloseShort) minBuyAmount else minSellAmount

        LogUtil.logDebug("#Check#", "type:$makeOrderViewType minValue:$minValue")
        // Closing a long needs a non-zero maxSellAmount, and closing a short a non-zero
        // maxBuyAmount. The check is numeric, so "0.00" also blocks.
        if (makeOrderViewType == MakeOrderViewType.CloseLong && NumberUtils.isNumericallyEqual(maxSellAmount, "0")
        ) {
            messageShowManager.showTipForCode(
                requireActivity(),
                mStringManager.getOnlineString(context, 2131952096),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return
        }

        if (makeOrderViewType == MakeOrderViewType.CloseShort && NumberUtils.isNumericallyEqual(maxBuyAmount, "0")
        ) {
            messageShowManager.showTipForCode(
                requireActivity(),
                mStringManager.getOnlineString(context, 2131952097),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return
        }
        when (orderType) {
            OrderType.Conditional -> {
                // Conditional orders need a trigger price, and a limit price as well when priced
                // at limit.
                if (binding!!.targetPriceEdit.value.isEmpty()) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        mStringManager.getOnlineString(context, 2131954849),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding!!.targetPriceEdit)
                    return
                }
                if (PriceType.PriceType_limit == priceType && TextUtils.isEmpty(binding!!.priceEdit.value)) {
                    val errorMsg = mStringManager.getOnlineString(context, 2131953506)
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorMsg,
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding!!.priceEdit)
                    return
                }
            }

            // Trailing orders need a positive trail value that is strictly below the cached mark
            // price. With mark 25000, a value of 300 passes and 26000 is rejected. With no mark
            // price the bound is 0.0, so every value fails.
            OrderType.TS -> {
                val price = binding!!.priceEdit.value.toDoubleOrNull() ?: 0.0
                if (price <= 0.0) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        mStringManager.getOnlineString(context, 2131953518),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding!!.priceEdit)
                    return
                }
                val markPrice = (marketManager.perpetualManager.cache[instrument?.marketDataKey] as MarketData?)?.mark_price ?: 0.0
                if (price >= markPrice) {
                    showInsufficientBalance()
                    return
                }
            }

            else -> {
                // Limit and market orders share this branch; the price is required only when
                // priceType is limit.
                if (PriceType.PriceType_limit == priceType && TextUtils.isEmpty(binding!!.priceEdit.value)) {
                    val errorMsg = mStringManager.getOnlineString(context, 2131953506)
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorMsg,
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding!!.priceEdit)
                    return
                }
            }
        }

        // Capacity is the larger of the manager's price and amount. A null manager or a null price
        // gives zero, and zero stops the order.
        val maxCoin = tradeOrderManager?.let { manager -> manager.price?.max(manager.amount) } ?: BigDecimal.ZERO
        if (maxCoin.compareTo(BigDecimal.ZERO) == 0) {
            showInsufficientBalance()
            return
        }

        // In percent mode the slider must be non-zero and the percent label filled. The requested
        // size is capacity times the slider fraction: a fraction of 0.4 and capacity 2 give 0.8,
        // which must be non-zero and at least minValue.
        if (binding!!.labelX1Text.isVisible) {
            if (binding!!.labelX1Text.text.isNullOrEmpty() || binding!!.leverageSeekBar.progress == 0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    mStringManager.getOnlineString(context, 2131953510),
                    NoticeTipType.NOTICE
                )
                return
            }
            val percent =
                orangex_divide(binding!!.leverageSeekBar.progress.toString(), 100).toDoubleOrNull() ?: 0.0
            val amounts: BigDecimal = maxCoin.multiply(BigDecimal.valueOf(percent))
            if (amounts.compareTo(BigDecimal.ZERO) == 0 || amounts < minValue) {
                showInsufficientBalance()
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.leverageSeekBar)
                return
            }
        } else {
            // In typed mode the amount must be present, non-zero and at least minValue. The
            // comparison uses the same unit the minimum was computed in.
            val amount = binding!!.currencyEdit.getText()
            if (amount.isNullOrEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    mStringManager.getOnlineString(context, 2131953510),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.currencyEdit)
                return
            }

            val amounts: BigDecimal = BigDecimalPool.fromString(binding!!.currencyEdit.getText().toString())

            if (amounts.compareTo(BigDecimal.ZERO) == 0 || amounts < minValue) {
                showInsufficientBalance()
                CommonUtilsOfSystem.showSoftKeyboard(binding!!.currencyEdit)
                return
            }
        }
        // Nothing is sent unless both instrument and portfolio are known. instrument_name must
        // also be non-null because of the !!.
        instrument?.let { ins ->
            portfolioId?.let { port ->
                val makeOrderReq = CopyTradeMakeOrderReq(ins.instrument_name!!, port)

                val timeInForceText = binding!!.labelQText.text.toString()
                // Maps the visible label to the API value. Any other text leaves time_in_force
                // unset on the request.
                when (timeInForceText) {
                    "GTC" -> {
                        makeOrderReq.time_in_force = "good_til_cancelled"
                    }

                    "FOK" -> {
                        makeOrderReq.time_in_force = "fill_or_kill"
                    }

                    "IOC" -> {
                        makeOrderReq.time_in_force = "immediate_or_cancel"
                    }
                }

                // Limit orders send a price, and market orders add nothing here.
                when (orderType) {
                    OrderType.LIMIT -> {
                        if (priceType == PriceType.PriceType_limit) {
                            makeOrderReq.price = binding!!.priceEdit.value
                        }
                    }

                    OrderType.MARKET -> {}

                    // Conditional orders send the typed trigger price and the trigger type. The
                    // limit price is sent only when priced at limit.
                    OrderType.Conditional -> {
                        val instrumentEntity =
                            marketManager.perpetualManager.cache[instrument?.instrument_name] as MarketData?
                        makeOrderReq.trigger_price = binding!!.targetPriceEdit.value
                        makeOrderReq.trigger_price_type = triggerPriceType.value
                        if (priceType == PriceType.PriceType_limit) {
                            makeOrderReq.price = binding!!.priceEdit.value
                        }
                        val lastPrice =
                            if (triggerPriceType == StplPriceType.StplPriceType_LastPrice) {
                                instrumentEntity?.last_price
                            } else {
                                instrumentEntity?.mark_price
                            }
                        // The condition follows where the reference price sits relative to the
                        // trigger. If last is 25000 and the trigger 24000, isLast is true and
                        // OpenLong gets IF_TOUCHED; with a trigger of 26000 it gets STOP. With no
                        // cached reference, condition_type stays unset.
                        lastPrice?.let {
                            val isLast = NumberUtils.isGreaterOrEqualStrings(
                                lastPrice.toString(),
                                makeOrderReq.trigger_price
                            )
                            val conditionType =
                                if (isLast) {
                                    when (makeOrderViewType) {
                                        MakeOrderViewType.OpenLong, MakeOrderViewType.AddToLongPosition -> ConditionType.IF_TOUCHED
                                        MakeOrderViewType.CloseLong -> ConditionType.STOP
                                        MakeOrderViewType.OpenShort, MakeOrderViewType.AddToShortPosition -> ConditionType.STOP
                                        MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                                    }
                                } else {
                                    when (makeOrderViewType) {
                                        MakeOrderViewType.OpenLong, MakeOrderViewType.AddToLongPosition -> ConditionType.STOP
                                        MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                                        MakeOrderViewType.OpenShort, MakeOrderViewType.AddToShortPosition -> ConditionType.IF_TOUCHED
                                        MakeOrderViewType.CloseShort -> ConditionType.STOP
                                    }
                                }
                            makeOrderReq.condition_type = conditionType.value
                        }
                    }

                    // Trailing orders send a fixed TRAILING condition, and the trail value from
                    // the price input.
                    OrderType.TS -> {
                        makeOrderReq.condition_type = "TRAILING"
                        makeOrderReq.trail_price = binding!!.priceEdit.value
                    }
                }

                // The take-profit fields come from the entity's trigger type and trigger price,
                // and the stop-loss fields from its price type and price.
                tpslEntity?.let {
                    makeOrderReq.take_profit_type =
                        it.triggerPriceType?.value.toString()
                    makeOrderReq.take_profit_price = it.triggerPrice
                    makeOrderReq.stop_loss_type =
                        it.priceType?.value.toString()
                    makeOrderReq.stop_loss_price = it.price
                }

                // Every order placed from the close tab is reduce-only.
                makeOrderReq.reduce_only = (tradeSide != 0)

                // Post-only is sent only when the toggle is both checked and enabled, and it is
                // enabled only for GTC limit orders.
                makeOrderReq.post_only =
                    if (binding!!.tradePostBilateral.isChecked && binding!!.tradePostBilateral.isEnabled) true else false

                makeOrderReq.advanced = "usdt"

                makeOrderReq.type = priceType.value

                // These flags describe how amount is read: market_amount_order is set for any unit
                // other than Amount, percent_amount_order whenever the percent label is visible.
                makeOrderReq.market_amount_order = tradeUnit != TradeUnit.Amount

                makeOrderReq.percent_amount_order = binding!!.labelX1Text.isVisible

                makeOrderReq.makeOrderViewType = makeOrderViewType

                // Percent orders send the slider fraction with 6 decimals; typed orders send the
                // raw input text.
                if (makeOrderReq.percent_amount_order) {
                    makeOrderReq.amount =
                        mStringManager.showWithAccuracy(
                            6,
                            orangex_divide(
                                binding!!.leverageSeekBar.progress,
                                100
                            )
                        )
                } else {
                    makeOrderReq.amount = binding!!.currencyEdit.getText().toString()
                }

                // The rest of submission, including confirmation and sending, runs only when the
                // manager and its alert exist. Without them the request is built and then dropped.
                tradeOrderManager?.alert?.let { am ->
                    val dir =
                        if (makeOrderReq.makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderReq.makeOrderViewType == MakeOrderViewType.CloseShort) {
                            MakeOrderDir.Buy
                        } else {
                            MakeOrderDir.Sell
                        }
                    // Cost-unit orders are turned into percent orders using the side's share
                    // computed in showQuantity, so the typed cost is never sent as is.
                    if (tradeUnit == TradeUnit.Cost) {
                        makeOrderReq.percent_amount_order = true
                        makeOrderReq.market_amount_order = false
                        val percentOfQuantity =
                            if (dir == MakeOrderDir.Buy) am.percentageOfQuantityBuy else am.percentageOfQuantitySell
                        makeOrderReq.amount =
                            mStringManager.showWithAccuracy(6, percentOfQuantity)
                    }

                    // When the confirm-order preference is off, the request goes straight to
                    // submitOrder.
                    val isConfirm = MMKVUtil.getInstance().getBoolean(isConfirmOrder)
                    if (isConfirm) {
                        val stopGain =
                            if (dir == MakeOrderDir.Buy) {
                                "${am.costBuy} ${instrument?.priceUnit}"
                            } else {
                                "${am.costSell} ${instrument?.priceUnit}"
                            }
                        val costPrice =
                            if (dir == MakeOrderDir.Buy) {
                                "${am.valueBuy} ${instrument?.priceUnit}"
                            } else {
                                "${am.valueSell} ${instrument?.priceUnit}"
                            }
                        // Amount unit confirms the maximum sizes; other units confirm the alert
                        // amounts.
                        val buyAmount =
                            if (tradeUnit == TradeUnit.Amount) maxBuyAmount else am.amountBuy
                        val sellAmount =
                            if (tradeUnit == TradeUnit.Amount) maxSellAmount else am.amountSell
                        // Trailing orders are confirmed with no liquidation price and
                        // MakeSureCallbackFirst. All other types get a liquidation estimate and
                        // MakeSureCallbackSecond.
                        if (makeOrderReq.condition_type == "TRAILING") {
                            portfolioId?.let {
                                val fragmentManager = childFragmentManager
                                val tabs =
                                    ConditionType.fromValue(
                                        makeOrderReq.condition_type
                                    )
                                val leverageValue =
                                    (userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?)?.get(
                                        portfolioId
                                    )?.get(instrument?.instrumentKey)?.getLeverageValue(dir)
                                        ?.toString()

                                MakeSureMakeTeacherOrderDialog(
                                    fragmentManager,
                                    makeOrderReq,
                                    instrument,
                                    tabs,
                                    null,
                                    stopGain,
                                    leverageValue,
                                    buyAmount,
                                    sellAmount,
                                    MakeSureCallbackFirst(
                                        this@TeacherOrderEntryFrg,
                                        makeOrderReq
                                    ),
                                    costPrice,
                                    tradeUnit,
                                    am
                                ).showIfAlive(requireActivity())
                            }
                        } else {
                            val amountBuy = am.maxAmountLong.toPlainString()
                            val amountSell = am.maxAmountShort.toPlainString()
                            val currentOrderBookInfo = (orderBookFragment as OrderBookProxy?)?.getBookValues()
                            // The estimate combines the confirmation sizes, the alert's long and
                            // short maximums, the request, order book values and positionList.
                            var liquidationPrice =
                                BilateralLiquidationCalculator.calculateLiquidationPrice(
                                    dir,
                                    portfolioId,
                                    buyAmount,
                                    sellAmount,
                                    amountBuy,
                                    amountSell,
                                    makeOrderReq,
                                    currentOrderBookInfo,
                                    positionList,
                                    marketManager, mStringManager
                                )
                            // A negative estimate is shown as "--". For example, "-12" gives "0"
                            // greater than "-12" and is replaced.
                            if (liquidationPrice != null &&
                                NumberUtils.isGreaterThanStrings(
                                    "0",
                                    liquidationPrice
                                )
                            ) {
                                liquidationPrice = "--"
                            }
                            portfolioId?.let {
                                val fragmentManager = childFragmentManager
                                val tabs =
                                    ConditionType.fromValue(
                                        makeOrderReq.condition_type
                                    )
                                val leverageValue =
                                    (userAccountDataStore.userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String?, Hashtable<String?, UserConfigByPortfolioIdRsp>>?)?.get(
                                        portfolioId
                                    )?.get(instrument?.instrumentKey)?.getLeverageValue(dir)
                                        ?.toString()

                                MakeSureMakeTeacherOrderDialog(
                                    fragmentManager,
                                    makeOrderReq,
                                    instrument,
                                    tabs,
                                    liquidationPrice,
                                    stopGain,
                                    leverageValue,
                                    buyAmount,
                                    sellAmount,
                                    MakeSureCallbackSecond(
                                        this@TeacherOrderEntryFrg,
                                        makeOrderReq
                                    ),
                                    costPrice,
                                    tradeUnit,
                                    am
                                ).showIfAlive(requireActivity())
                            }
                        }
                    } else {
                        submitOrder(makeOrderReq)
                    }
                }
            }
        }
    }

    fun submitOrder(makeOrderReq: CopyTradeMakeOrderReq) {
        // Gives haptic feedback and a localized notice before the request is sent.
        VibrateUtils.vibrateIfEnabled()

        messageShowManager.showMessage(
            requireActivity(),
            mStringManager.getLocalizedString("5902", "")
        )

        // Fills position_side and direction from the view type: opening a long is LONG and buy,
        // closing it is LONG and sell, and shorts mirror that. Other view types leave both fields
        // as they were.
        when (makeOrderReq.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                makeOrderReq.position_side = "LONG"
                makeOrderReq.direction = "buy"
            }

            MakeOrderViewType.OpenShort -> {
                makeOrderReq.position_side = "SHORT"
                makeOrderReq.direction = "sell"
            }

            MakeOrderViewType.CloseLong -> {
                makeOrderReq.position_side = "LONG"
                makeOrderReq.direction = "sell"
            }

            MakeOrderViewType.CloseShort -> {
                makeOrderReq.position_side = "SHORT"
                makeOrderReq.direction = "buy"
            }

            else -> {}
        }

        val webRequest = WebRequest<CopyTradeMakeOrderReq>().apply { params = makeOrderReq }

        val repository = copyRepository
        // The call is bound to the fragment lifecycle, and MakeOrderObserver handles the response.
        repository.copyTradePlaceOrder(webRequest)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(
                MakeOrderObserver(
                    this,
                    exceptionManager
                )
            )
    }

    /**
     * Writes the slippage straight onto the current Instrument object, where getFeeRate reads it.
     * A missing or unparseable entry for the instrument key gives 0.0, and errors are ignored,
     * leaving the previous value.
     */
    private fun fetchSlippage() {
        instrument?.let {
            val req = PerpetualSlippageReq(it.instrumentKey)
            userAccountDataStore.queryPerpSlippage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = { result ->
                        result.result?.let { map -> it.slippage = map[it.instrumentKey]?.cps?.toDoubleOrNull() ?: 0.0 }
                    }
                )
        }
    }
}
