/*
 * Drives the bilateral perpetual order form, where one screen opens or closes both long and short
 * positions, and turns its inputs into order requests. A TradeOrderTwoManager is built in
 * onCreate; it pulls the form's live values through uiDataProvider and pushes its results back
 * through iView. iView fills labels and the manager's alert and minInfo, which validation, the
 * bonus check and the confirm dialog read later. Placing an order runs placeOrder, validateOrder,
 * an optional bonus-equity warning, confirmOrder to build a MakeOrderReq, makeSure to apply the
 * cost-unit rule and maybe show a confirm dialog, and finally makeOrderRequest to send it to the
 * buy or sell endpoint. The view binding exists only between onCreateView and onDestroyView, so
 * every method that touches it must run inside that window.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import java.math.BigDecimal
import android.view.View
import androidx.core.view.isVisible
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.ViewUtils
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import io.reactivex.rxjava3.core.Observable
import kotlin.Lazy
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.utils.DataSaveUtils.KEY_STPL_PRICE_TYPE
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.text.TextUtils
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import com.ixberel.exchange.utils.DataSaveUtils.ORDER_TYPE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PRICE_TYPE_KEY
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.orangex_add
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.domain.BilateralLiquePriceUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import kotlin.math.abs
import com.ixberel.exchange.appsflyers.AfClickContract
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.utils.DataSaveUtils.alertConfirmKey
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

// Fragment state: the bilateral order settings, the instrument and precision values,
// the lazily built lists, and the price and amount values used when placing orders.
@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment() : Hilt_PerpPlaceOrderBilateralFragment() {

    /**
     * Non-null view of _binding. It throws when read before onCreateView or after onDestroyView
     * sets _binding to null, and that includes uiDataProvider getters the order manager calls at
     * those times.
     */
    val binding get() = _binding!!

    lateinit var repository: TradePerpetualRepository
    lateinit var accessControlHandler: AccessControlHandler

    var priceScale = 0
    var amountScale = 0

    /**
     * Assigned by onUserEntityChanged. getPlaceOrderUser and the balance refresh in onViewCreated
     * read it, so it must be set before those run or the lateinit access throws.
     */
    lateinit var userEntity: PlaceOrderUserEntity
    /**
     * Set by setOrderBookProxy. uiDataProvider and makeSure cast it back to OrderBookProxy to read
     * the book values list: the first element is used as the total amount and the second as the
     * max quantity.
     */
    lateinit var baseFragment: MyBaseFragment

    var placeOrderCallback: PlaceOrderCallback? = null

    /**
     * Secondary constructor that stores a placement callback; the no-argument constructor leaves
     * placeOrderCallback null.
     */
    constructor(callback: PlaceOrderCallback) : this() {
        placeOrderCallback = callback
    }


    /**
     * Position list handed to PerpetualManager.findPosition by the available-balance and
     * mark-price getters, and to BilateralLiquePriceUtils for the maintenance-margin and
     * liquidation-price estimates.
     */
    val itemList = ArrayList<PerpetualleveragePositionRsp>()

    val tabTitles by lazy { ArrayList<String>() }

    var instrument: Instrument? = null

    // Order type UI
    var orderTypeLabels: ArrayList<String> = ArrayList()
    val orderTypeList by lazy { ArrayList<OrderType>() }
    val priceTypeList by lazy { ArrayList<PriceType>() }
    var timeInForceOptions: ArrayList<String> = ArrayList()
    /**
     * Null until restoreOrderType sets it. getOrderType on uiDataProvider unwraps it with !!, so
     * the order manager must not query before restoreOrderType has run.
     */
    var orderType: OrderType? = null
    var priceType: PriceType? = null
    val priceTypeOptions = ArrayList<Any>()
    /**
     * Chooses which market price a conditional order compares its trigger with (last price or mark
     * price). onViewCreated loads it from MMKV with 2 as the stored default, and confirmOrder
     * sends it as trigger_price_type.
     */
    var stplPriceType: StplPriceType? = null
    /**
     * Decimal places applied to quantityInput. updateUnitLabels sets it to the instrument volume
     * accuracy in Amount mode and to 2 for every other unit.
     */
    var scale = 0

    var priceText: String? = null
    var amountText: String? = null

    // Position and data state
    val uiDataProvider = object : TradeOrderManager.UIDataProvider {
        // Every getter here reads the fields or views at call time, so the order manager always
        // sees the current form; getters that go through binding!! throw once the view is gone.
        override fun getOrderType() = orderType!!
        override fun getPriceType() = priceType

        override fun isReduceOnly() = false
        // Looks up the buy-side leverage for this instrument key in the user's perpetual config
        // map, falling back to 1 when there is no entry. It hands that value and itemList to
        // PerpetualManager.findPosition and parses the returned string as a BigDecimal.
        override fun getAvailableBalance(): BigDecimal {
            return BigDecimalPool.fromString(
                PerpetualManager.findPosition(
                    userAccountDataStore.userManager.mUserPerpetualHM[instrument?.instrumentKey]?.getLeverageValue(
                        MakeOrderDir.Buy
                    ) ?: 1, itemList
                )
            )
        }

        // Second entry of the order-book values list, converted from double; a missing proxy or a
        // null list gives 0.
        override fun getMaxQuantity() =
            BigDecimalPool.fromDouble((baseFragment as OrderBookProxy?)?.getBookValues()?.get(1) ?: 0.0)

        // Same buy-side leverage lookup as getAvailableBalance, with 1 when the instrument has no
        // config entry.
        override fun getLeverage() = userAccountDataStore.userManager.mUserPerpetualHM[instrument?.instrumentKey]?.getLeverageValue(
            MakeOrderDir.Buy
        ) ?: 1

        override fun getTradeUnit() = tradeUnit
        // Reports the selected tab index, which confirmOrder also turns into reduce_only (any
        // value other than 0).
        override fun getPositionMode() = minOrderType

        // Reads amountInput, the field confirmOrder sends as trigger_price. The fee-rate estimate
        // in placeOrder compares the last price with this value for conditional limit orders.
        override fun getLimitPrice() = BigDecimalPool.fromString(binding!!.amountInput.value)

        // Mirrors getAvailableBalance but passes the sell-side leverage to findPosition.
        override fun getMarkPrice(): BigDecimal {
            return BigDecimalPool.fromString(
                PerpetualManager.findPosition(
                    userAccountDataStore.userManager.mUserPerpetualHM[instrument?.instrumentKey]?.getLeverageValue(
                        MakeOrderDir.Sell
                    ) ?: 1, itemList
                )
            )
        }

        // Instrument slippage value, 0.0 when no instrument is set.
        override fun getFeeRate() = instrument?.slippage ?: 0.0
        override fun getMarketData(): MarketData? {
            // Prefers live data from the perpetual market map keyed by marketDataKey, and falls
            // back to the inherited marketData field when the map has no entry.
            return marketManager.perpetualManager.marketDataMap[instrument?.marketDataKey] ?: marketData
        }

        // Returns the raw leverage property of the instrument's config entry, or 1 when the entry
        // is missing.
        override fun getDecimalPlaces() = userAccountDataStore.userManager.mUserPerpetualHM[instrument?.instrumentKey]?.leverage ?: 1
        // Unchecked casts: pendingData must hold PerpPositionEntity items, and only entries whose
        // instrId matches the current instrument are copied into a new list.
        override fun <T> getOpenOrders() = (pendingData as Iterable<PerpPositionEntity>).filterTo(ArrayList()) { it.instrId == instrument?.instrId } as ArrayList<T>
        // profitLabel is visible only in percentage mode, so this reports whether the quantity
        // comes from the slider rather than the typed field.
        override fun isHedgeMode() = binding!!.profitLabel.isVisible
        override fun isConfirmed() = false
        override fun getUserInfo(): QryUserInfoRsp? {
            return UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        }

        override fun <T> getPositionList(): ArrayList<T> {
            // Like getOpenOrders, but over openOrders, whose items must be QryOpenOrderRsp for the
            // cast to hold. With no instrument, only entries whose instrId is null match.
            return (openOrders as Iterable<QryOpenOrderRsp>).filterTo(ArrayList()) { it.instrId == instrument?.instrId } as ArrayList<T>
        }

        override fun getInstrument() = instrument

        // With the percentage slider shown, the slider progress is used as a fraction
        override fun getTriggerPrice() = BigDecimalPool.fromString(
            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                // Slider progress 25 becomes "25" divided by 100, so the manager sees 0.25; in
                // typed mode it gets the quantity text as entered.
                binding!!.leverageSeekBar.progress.toString().divideValues(100)
            } else binding!!.quantityInput.value
        )

        // Returns the slider progress as text, for example "40".
        override fun getSymbol() = binding!!.leverageSeekBar.progress.toString()

        override fun getPlaceOrderUser() = userEntity

        override fun getTotalAmount() =
            BigDecimalPool.fromDouble((baseFragment as OrderBookProxy?)?.getBookValues()?.get(0) ?: 0.0)

        // Parses the price field as a double, with 0.0 for blank or non-numeric text.
        override fun getMaxFeeRate() = binding!!.priceInput.value.toDoubleOrNull() ?: 0.0

        // Typed quantity field parsed through BigDecimalPool.
        override fun getBalance() = BigDecimalPool.fromString(binding!!.quantityInput.value)

        // Same rule as getTriggerPrice: the slider fraction in percentage mode, the typed quantity
        // otherwise.
        override fun getStopPrice() = BigDecimalPool.fromString(
            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                binding!!.leverageSeekBar.progress.toString().divideValues(100)
            } else binding!!.quantityInput.value
        )

        // Sell-side leverage for the instrument, 1 when there is no config entry.
        override fun getMarginMode() = userAccountDataStore.userManager.mUserPerpetualHM[instrument?.instrumentKey]?.getLeverageValue(
            MakeOrderDir.Sell
        ) ?: 1
        // Raw price field text, empty when nothing is typed.
        override fun getCurrency() = binding!!.priceInput.value
    }
    /**
     * Index into rightPanelItems. restorePriceType sets 0 for a limit and 1 for a market
     * conditional price, and restoreOrderType shows the label at this index.
     */
    var marginMode = 0
    /**
     * TP/SL settings attached to the next order. resetTpsl and selectTab clear them. handleTPSL
     * passes them back into the dialog and uses index 1 to pick the sell side, and confirmOrder
     * copies their prices and types into the request.
     */
    var tpslEntity: TradeTPSLEntity? = null


    var amountFlag = false


    /**
     * Created in onCreate, so every member that uses it needs onCreate to have run; as a lateinit,
     * reading it earlier throws even through the ?. calls.
     */
    lateinit var tradeOrderManager: TradeOrderTwoManager
    /**
     * Result sink passed to TradeOrderTwoManager in onCreate. Each callback either writes a label
     * or stores a formatted value in the manager's alert or minInfo, then logs the value under a
     * tag. Validation, placeOrder and makeSure read those stored values later.
     */
    val iView = object : TradeOrderManager.IView {
        // Formats the value to 2 decimals, abbreviates it with a unit suffix and shows "≈ value
        // priceUnit" on availableLabel. The unit is left off when the instrument or its priceUnit
        // is null.
        override fun showMaxBuyAmount(value: BigDecimal) {
            val displayValue = stringsManager.showWithAccuracy(2, value)
             val unit = stringsManager.formatAmountWithUnit1(displayValue)
             binding!!.availableLabel.text = "≈ $unit ${if (instrument == null || instrument?.priceUnit == null) {
                ""
            } else {
                instrument?.priceUnit ?: ""
            }}"
            TradeOrderLog.log("#MaxCostSellValue#", "#Result#showCostSellValue:$value")
        }

        // Stores the value in alert.valueBuy at the instrument price accuracy; makeSure shows
        // valueBuy for buy-side orders.
        override fun showMaxSellAmount(value: BigDecimal) {
            val exponent = instrument?.priceAccuracy
             tradeOrderManager?.alert?.valueBuy = stringsManager.showWithAccuracy(exponent, value)
             TradeOrderLog.log("#AlertValueBuy#", "#Result#setAlertValueBuy:$value")
        }

        // Stores alert.valueSell, which makeSure shows for sell-side orders.
        override fun showAvailableBalance(value: BigDecimal) {
            val exponent = instrument?.priceAccuracy
             tradeOrderManager?.alert?.valueSell = stringsManager.showWithAccuracy(exponent, value)
             TradeOrderLog.log("#AlertValueSell#", "#Result#setAlertValueSell:$value")
        }

        // Long-side base amount. updateAmountLabels, handleTPSL and placeOrder scale it by slider
        // progress, and validateOrder refuses CloseShort while it is numerically zero.
        override fun showMarginRate(value: BigDecimal) {
            baseBuyPrice = value.toString()
            TradeOrderLog.log("#MaxCanUseBuy#", "#Result#setMaxBuy:$value")
        }

        // Stored as unformatted toString, unlike the neighbouring alert values, which are rounded
        // to 2 places.
        override fun showEstimatedFee(value: BigDecimal) {
            tradeOrderManager?.alert?.amountBuy = value.toString()
            TradeOrderLog.log("#AlertAmountBuy#", "#Result#setAlertAmountBuy:$value")
        }

        // Same format as showMaxBuyAmount, written to amountLabel.
        override fun showLiquidationPrice(value: BigDecimal) {
            val displayValue = stringsManager.showWithAccuracy(2, value)
             val unit = stringsManager.formatAmountWithUnit1(displayValue)

             binding!!.amountLabel.text = "≈ $unit ${if (instrument == null || instrument?.priceUnit == null) {
                ""
            } else {
                instrument?.priceUnit ?: ""
            }}"
             TradeOrderLog.log("#MaxCostBuyValue#", "#Result#showCostBuyValue:$value")
        }

        // 2-decimal cost that makeSure shows for sell-side orders.
        override fun showInitialMargin(value: BigDecimal) {
             tradeOrderManager?.alert?.costSell = stringsManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertCostSell#", "#Result#setAlertCostSell:$value")
        }

        // Stores the new sell-side minimum cost. It reruns updateMinOrderValue and logs only when
        // the text produced by showWithAccuracyUp at 2 places changes, so repeated updates that
        // print the same text do not recompute the minimums.
        override fun showMaintenanceMargin(value: BigDecimal) {
            val exponent = 2
             val oldVal = StringsManager.showWithAccuracyUp(exponent, tradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString())
             val newVal = StringsManager.showWithAccuracyUp(exponent, value.toPlainString())
             tradeOrderManager?.minInfo?.minCostAmountSell = value
             if (oldVal != newVal) {
                 updateMinOrderValue()
                 TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$newVal")
             }
        }

        // Text is shown as given, with no formatting.
        override fun showCurrencyUnit(maxBuyDisplay: String) {
             binding!!.totalLabel.text = maxBuyDisplay
             TradeOrderLog.log("#MaxBuyDisplay#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
        }

        // Stores alert.amountSell rounded to 2 places.
        override fun showTotalAmount(value: BigDecimal) {
             tradeOrderManager?.alert?.amountSell = stringsManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertAmountSell#", "#Result#setAlertAmountSell:$value")
        }

        // Buy-side counterpart of showMaintenanceMargin, keyed on minCostAmountBuy. In Cost mode,
        // updateMinOrderValue takes the larger of the two sides.
        override fun showUnrealizedPnl(value: BigDecimal) {
            val exponent = 2
             val oldVal = StringsManager.showWithAccuracyUp(exponent, tradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString())
             val newVal = StringsManager.showWithAccuracyUp(exponent, value.toPlainString())
             tradeOrderManager?.minInfo?.minCostAmountBuy = value
             if (oldVal != newVal) {
                 updateMinOrderValue()
                 TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$newVal")
             }
        }

        // Short-side base amount. validateOrder refuses CloseLong while it is numerically zero,
        // and the percentage calculations scale it by slider progress.
        override fun showRealizedPnl(value: BigDecimal) {
            baseSellPrice = value.toString()
            TradeOrderLog.log("#MaxCanUseSell#", "#Result#setMaxSell:$value")
        }

        // Shown on unitLabel as given.
        override fun showErrorMessage(maxSellDisplay: String) {
             binding!!.unitLabel.text = maxSellDisplay
             TradeOrderLog.log("#MaxSellDisplay#", "#Result#setMaxSellDisplay:$maxSellDisplay")
        }

        // 2-decimal cost that makeSure shows for buy-side orders.
        override fun showPrice(value: BigDecimal) {
             tradeOrderManager?.alert?.costBuy = stringsManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertCostBuy#", "#Result#setAlertCostBuy:$value")
        }

        // In percentage mode the stored share is the slider fraction at 2 places (progress 40
        // gives 0.40); otherwise it is the typed quantity divided by value. Direction 1 writes the
        // buy share and any other value writes the sell share; placeOrder and makeSure use these
        // shares in Cost mode.
        override fun showQuantity(value: BigDecimal, direction: Int) {
            val quantity = if (binding!!.profitLabel.visibility == View.VISIBLE) {
                val leverage = binding!!.leverageSeekBar.progress.divideValues(100)
                stringsManager.showWithAccuracy(2, leverage)
            } else {
                binding!!.quantityInput.value.divideValues(value)
            }
             if (direction == 1) {
                 tradeOrderManager?.alert?.percentageOfQuantityBuy = quantity
             } else {
                 tradeOrderManager?.alert?.percentageOfQuantitySell = quantity
             }
        }
    }
    // Empty until the position and open-order events arrive (as the one-way panel's lists start), so the
    // order manager's first calculation sees no positions or orders.
    var pendingData: Any? = emptyList<Any>()
    /**
     * getPositionList casts this to an Iterable of QryOpenOrderRsp, so anything assigned here must
     * hold that type.
     */
    var openOrders: Any? = emptyList<Any>()

    var maxBuyAmount: BigDecimal? = null
    var maxSellAmount: BigDecimal? = null
    var availableBalance: BigDecimal? = null

    val stplPriceTypeList by lazy { ArrayList<StplPriceType>() }

    // Tab related
    val tabHelper = FragmentContainerHelper()
    val tabFragments by lazy { ArrayList<MyBaseFragment>() }
    /**
     * Used as the selected index into timeInForceOptions; updateTifOptions resets it to 0 when it
     * falls outside the current list.
     */
    var quantityPrecision = 0
    var selectedTab = 0


    /**
     * Selected tab index. Tab 0 keeps the notional floor in updateMinOrderValue and sends
     * reduce_only false. Any other value uses the plain minimum trade amount and marks the order
     * reduce-only.
     */
    var minOrderType: Int = 0
    private val placeOrderBilateralDetailFragment: PerpPlaceOrderBilateralDetailFragment by lazy {
        PerpPlaceOrderBilateralDetailFragment()
    }
    private val buySellPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }
    private val buyPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }
    private val pending = ArrayList<Any>()
    /**
     * Long- and short-side base amounts as strings. They stay "0" until the order manager reports
     * them through showMarginRate and showRealizedPnl, and closing validations refuse orders while
     * the needed one is zero.
     */
    private var baseBuyPrice = "0"
    private var baseSellPrice = "0"
    /**
     * Minimum order value in the current trade unit. updateMinOrderValue writes it, and it is the
     * fallback for either side whose own minimum is not positive.
     */
    private var amountValue: BigDecimal = BigDecimal.ZERO
    /**
     * Snapshots of the per-side minimums taken at the start of validateOrder, so every comparison
     * in one validation uses the same values.
     */
    private var minLongValue: BigDecimal = BigDecimal.ZERO
    private var amountValue2: BigDecimal = BigDecimal.ZERO
    private val sellPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }
    private var _binding: FragmentPerpetualTradeBilateralBinding? = null
    private var statusFlag = false
    private var orderTypeTitles = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")
    private val keyboardPopup: GenericKeyboardPopup by lazy {
        GenericKeyboardPopup(requireContext(), this)
    }
    private var timeInForceList = arrayListOf("GTC", "FOK")
    private val optionList = ArrayList<Any>()
    private var maxSellPrice = "0"
    private var priceValue: BigDecimal = BigDecimal.ZERO
    private var costValue: BigDecimal = BigDecimal.ZERO
    /**
     * Second IView with the same behaviour as iView but logging through OrderDetailUtils. One
     * difference: its showRealizedPnl stores maxSellPrice instead of baseSellPrice.
     */
    private val viewCallback = object : TradeOrderManager.IView {
        override fun showMarginRate(marginRate: BigDecimal) {
            baseBuyPrice = marginRate.toString()
            OrderDetailUtils.logOrderDecimal(
                "#Result#setMaxBuy:",
                marginRate,
                "#MaxCanUseBuy#"
            )
        }

        override fun showEstimatedFee(max: BigDecimal) {
            tradeOrderManager?.alert?.amountBuy = max.toString()
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertAmountBuy:",
                max,
                "#AlertAmountBuy#"
            )
        }

        override fun showLiquidationPrice(maxAmountValue: BigDecimal) {
            binding.amountLabel.text = "≈ ${
                stringsManager.formatAmountWithUnit1(
                    stringsManager.showWithAccuracy(2, maxAmountValue)
                )
            } ${instrument?.priceUnit ?: ""}"
            OrderDetailUtils.logOrderDecimal(
                "#Result#showCostBuyValue:",
                maxAmountValue,
                "#MaxCostBuyValue#"
            )
        }

        override fun showInitialMargin(cost: BigDecimal) {
            tradeOrderManager?.alert?.costSell = stringsManager.showWithAccuracy(2, cost)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertCostSell:",
                cost,
                "#AlertCostSell#"
            )
        }

        override fun showMaintenanceMargin(minCostAmountSell: BigDecimal) {
            val origin = StringsManager.showWithAccuracyUp(
                2,
                tradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString()
            )
            val new = StringsManager.showWithAccuracyUp(2, minCostAmountSell.toPlainString())
            tradeOrderManager?.minInfo?.minCostAmountSell = minCostAmountSell
            if (origin != new) {
                updateMinOrderValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$new")
            }
        }

        override fun showCurrencyUnit(maxBuyDisplay: String) {
            binding.totalLabel.text = maxBuyDisplay
            TradeOrderLog.log("#MaxBuyDisplay#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
        }

        override fun showTotalAmount(max: BigDecimal) {
            tradeOrderManager?.alert?.amountSell = stringsManager.showWithAccuracy(2, max)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertAmountSell:",
                max,
                "#AlertAmountSell#"
            )
        }

        override fun showUnrealizedPnl(minCostAmountBuy: BigDecimal) {
            val origin = StringsManager.showWithAccuracyUp(
                2,
                tradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString()
            )
            val new = StringsManager.showWithAccuracyUp(2, minCostAmountBuy.toPlainString())
            tradeOrderManager?.minInfo?.minCostAmountBuy = minCostAmountBuy
            if (origin != new) {
                updateMinOrderValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$new")
            }
        }

        // Writing maxSellPrice leaves baseSellPrice, and so the CloseLong check in validateOrder,
        // untouched.
        override fun showRealizedPnl(sellPrice: BigDecimal) {
            maxSellPrice = sellPrice.toString()
            OrderDetailUtils.logOrderDecimal(
                "#Result#setMaxSell:",
                sellPrice,
                "#MaxCanUseSell#"
            )
        }

        override fun showErrorMessage(maxSellDisplay: String) {
            binding.unitLabel.text = maxSellDisplay
            TradeOrderLog.log("#MaxSellDisplay#", "#Result#setMaxSellDisplay:$maxSellDisplay")
        }

        override fun showPrice(cost: BigDecimal) {
            tradeOrderManager?.alert?.costBuy = stringsManager.showWithAccuracy(2, cost)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertCostBuy:",
                cost,
                "#AlertCostBuy#"
            )
        }

        override fun showQuantity(quantity: BigDecimal, st: Int) {
            val accuracy = if (binding.profitLabel.visibility == View.VISIBLE) {
                stringsManager.showWithAccuracy(
                    2,
                    binding.leverageSeekBar.progress.divideValues(100)
                )
            } else {
                binding.quantityInput.value.divideValues(quantity)
            }
            if (st == 1) {
                tradeOrderManager?.alert?.percentageOfQuantityBuy = accuracy
            } else {
                tradeOrderManager?.alert?.percentageOfQuantitySell = accuracy
            }
        }

        override fun showMaxSellAmount(maxAmountValue: BigDecimal) {
            tradeOrderManager?.alert?.valueBuy =
                stringsManager.showWithAccuracy(instrument?.priceAccuracy, maxAmountValue)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertValueBuy:",
                maxAmountValue,
                "#AlertValueBuy#"
            )
        }

        override fun showMaxBuyAmount(cost: BigDecimal) {
            binding.availableLabel.text = "≈ ${
                stringsManager.formatAmountWithUnit1(
                    stringsManager.showWithAccuracy(
                        2,
                        cost
                    )
                )
            } ${instrument?.priceUnit ?: ""}"
            OrderDetailUtils.logOrderDecimal(
                "#Result#showCostSellValue:",
                cost,
                "#MaxCostSellValue#"
            )
        }

        override fun showAvailableBalance(maxSellValue: BigDecimal) {
            tradeOrderManager?.alert?.valueSell =
                stringsManager.showWithAccuracy(instrument?.priceAccuracy, maxSellValue)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertValueSell:",
                maxSellValue,
                "#AlertValueSell#"
            )
        }
    }
    private val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Shows the available balance at 2 places, grouped by formatSeparated, with a USDT suffix. The
     * bonus row appears only when the bonus is at least 0.01 (0.009 hides it), and its label comes
     * from the perpetual asset's bonusType. It ends with refreshOrderState so the manager
     * recalculates against the new balance.
     */
    private fun updateAvailableBalance(userEntity: PlaceOrderUserEntity) {
        binding.buyLabel.setText("${stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, userEntity.availableValue))} USDT")
        if (NumberUtils.isGreaterOrEqualStrings(userEntity.bonus, "0.01")) {
            binding.priceRow.visibility = View.VISIBLE
            binding.priceLabel.setText("${stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, userEntity.bonus))} USDT")
            val asset = userAccountDataStore.userManager.getAssetDataStore().perpetual.value as PerpAsset?
            updateBonusTypeLabel(asset?.bonusType)
        } else {
            binding.priceRow.visibility = View.GONE
        }
        refreshOrderState()
    }
    /**
     * Clears only the price and quantity fields; amountInput, which holds the trigger price, keeps
     * its text.
     */
    fun clearInputs() {
        binding.priceInput.setText("")
        binding.quantityInput.setText("")
    }
    /**
     * Makes quantityInput the shown view of the pair over profitLabel, empties profitLabel and
     * moves the slider to 0, which takes the form out of percentage mode. With clearQuantity true
     * it also empties the typed quantity.
     */
    fun resetAmountInputs(clearQuantity: Boolean) {
        if (clearQuantity) binding.quantityInput.setText("")
        binding.profitLabel.text = ""
        ViewUtils.showOnlyFirst(binding.quantityInput, binding.profitLabel)

        binding.leverageSeekBar.setProgress(0f)
    }
    /**
     * Drops the attached TP/SL and its summary text, and shows sliderRow in place of
     * contentLayout.
     */
    fun resetTpsl() {
        tpslEntity = null
        binding.submitLabel.text = ""
        ViewUtils.showOnlyFirst(binding.sliderRow, binding.contentLayout)
    }
    /**
     * Rebuilds the time-in-force choices, and only a limit price on a non-trailing order gets a
     * choice. Users whose trace_type is 1 get FOK alone for instruments listed in listState;
     * everyone else gets GTC and FOK. All other cases are forced to GTC at index 0, after which
     * updateSubmitEnabled reapplies the post-only rule.
     */
    fun updateTifOptions() {
        timeInForceOptions.clear()

        if (PriceType.PriceType_limit == priceType && orderType != OrderType.TS) {

            if ((userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.trace_type == 1) {
                val instrumentNames = userAccountDataStore.userManager.getUserProfileDataStore().listState.value as List<*>?

                instrumentNames?.let {
                    // Instruments in this list only accept FOK
                    if (instrumentNames.contains(instrument?.instrument_name)) {
                        timeInForceOptions = arrayListOf("FOK")
                    } else {
                        timeInForceOptions = arrayListOf("GTC", "FOK")
                    }
                } ?: run {
                    timeInForceOptions = arrayListOf("GTC", "FOK")
                }
            } else {
                timeInForceOptions = arrayListOf("GTC", "FOK")
            }

            // Keeps the previous selection while its index still exists. For example, index 1
            // (FOK) has no entry once the list shrinks to ["FOK"], so the index falls back to 0
            // and FOK is shown.
            var value = timeInForceOptions.getOrNull(quantityPrecision)
            if (value == null) {
                quantityPrecision = 0
                value = timeInForceOptions.getOrNull(quantityPrecision)
            }
            binding.marginLabel.text = value
        } else {
            timeInForceOptions = arrayListOf("GTC")
            quantityPrecision = 0
            binding.marginLabel.text = timeInForceOptions[quantityPrecision]

            updateSubmitEnabled()
        }
    }
    /**
     * Post-only is allowed only for a limit price whose shown time in force contains GTC.
     * confirmOrder sends post_only only when the box is both checked and enabled, so disabling it
     * here also drops the flag.
     */
    fun updateSubmitEnabled() {
        if (PriceType.PriceType_limit == priceType) {
            if (binding.marginLabel.text.toString().contains("GTC", ignoreCase = true)) {
                binding.tradePostBilateral.isEnabled = true
            } else {
                binding.tradePostBilateral.isEnabled = false
            }
        } else {
            binding.tradePostBilateral.isEnabled = false
        }
    }
    /**
     * Shared notice used when a trailing offset is not below mark price, the order size is zero,
     * or the quantity is below the side minimum.
     */
    private fun showNoticeDialog() {
        activity?.let {
            messageShowManager.showTip(
                it,
                StringsManager.getOnlineString(stringsManager, context, 2131953564, 4),
                NoticeTipType.NOTICE
            )
        }
    }
    /**
     * minOrderType is set before refreshOrderState and updateMinOrderValue because both read it
     * (through getPositionMode and the tab-1 branch). The tab change then drops any TP/SL, clears
     * the quantity, and swaps row visibility and label texts. Tab 0 shows the quantity row,
     * divider and separator; any other tab hides them.
     */
    fun selectTab(tabIndex: Int) {
        tabHelper.handlePageSelected(tabIndex, true)
        minOrderType = tabIndex
        updateTabLabels()

        refreshOrderState()
        updateMinOrderValue()

        resetTpsl()
        resetAmountInputs(true)
        if (tabIndex == 0) {
            binding.quantityRow.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE

            binding.feeLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131954722,
                4
            )
            binding.maxLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131954724,
                4
            )
            binding.optionLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131953528,
                4
            )
            binding.riskLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131953534,
                4
            )
        } else {
            tpslEntity = null
            binding.quantityRow.visibility = View.GONE
            binding.divider.visibility = View.GONE

            binding.separator.visibility = View.GONE

            binding.feeLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131953379,
                4
            )
            binding.maxLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131953379,
                4
            )
            binding.optionLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131952101,
                4
            )
            binding.riskLabel.text = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131952095,
                4
            )
        }
    }
    /**
     * true selects one background drawable for the option row and false the other;
     * restoreOrderType passes true for limit-priced and trailing orders.
     */
    fun updateToggleBackground(selected: Boolean) {
        if (selected) {
            binding.optionRow.background = context?.getDrawable(2131230929)
        } else {
            binding.optionRow.background = context?.getDrawable(2131230936)
        }
    }
    /**
     * Amount mode shows the instrument volume unit and uses its volume accuracy; any other unit
     * shows the price unit with 2 decimals. The minimum is then recomputed for the new unit and
     * the manager refreshed. With no instrument, only those last two steps run.
     */
    fun updateUnitLabels() {
        instrument?.let {
            if (tradeUnit == TradeUnit.Amount) {
                binding.quantityLabel.text = it.volumeUnit
                binding.stopLabel.text = " ${it.volumeUnit}"
                scale = it.volumeAccuracy
                binding.quantityInput.setAcurrency(scale)
                binding.stopLabel.text = " ${it.volumeUnit}"
            } else {
                binding.quantityLabel.text = it.priceUnit
                scale = 2
                binding.quantityInput.setAcurrency(scale)
                binding.stopLabel.text = " ${it.priceUnit}"
            }
        }

        updateMinOrderValue()
        submitTrade()
    }
    /**
     * bonusType 1 and 2 each pick their own label text; any other value, including null, picks a
     * third.
     */
    fun updateBonusTypeLabel(bonusType: Int?) {
        when (bonusType) {
            1 -> {
                binding.dashedDivider.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131954096,
                        4
                    )
            }

            2 -> {
                binding.dashedDivider.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131954101,
                        4
                    )
            }

            else -> {
                binding.dashedDivider.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131954100,
                        4
                    )
            }
        }
    }
    /**
     * Runs only when logged in, and sets the same two label texts that selectTab uses for the
     * current tab.
     */
    private fun updateTabLabels() {
        if (userAccountDataStore.loginStatus.isLoggedIn()) {
            if (minOrderType == 0) {
                binding.optionLabel.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131953528,
                        4
                    )

                binding.riskLabel.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131953534,
                        4
                    )
            } else {
                binding.optionLabel.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131952101,
                        4
                    )

                binding.riskLabel.text =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        2131952095,
                        4
                    )
            }
        }
    }
    /**
     * Without an instrument the manager is not reset and the labels stay as they are, but
     * submitTrade still runs (and acts only when logged in).
     */
    fun refreshOrderState() {
        if (null != instrument) {
            tradeOrderManager?.run {
                reset()
            }
            updateAmountLabels()
        }
        submitTrade()
    }
    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Posts a PerpOrderChangedEvent whose fromClass is this fragment and whose message is
         * null.
         */
        fun postOrderChanged(fragment: PerpPlaceOrderBilateralFragment) {
            fragment.eventManager.postEvent(
                PerpOrderChangedEvent().apply {
                    fromClass = PerpPlaceOrderBilateralFragment::class.java
                    message = null
                }
            )
        }

        /**
         * Returns two localized labels in the order cost, quantity.
         */
        fun getSizeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val cost =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953786,
                    4
                )
            val quantity =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953785,
                    4
                )
            return arrayListOf(cost, quantity)
        }

        /**
         * Returns three localized labels in the order limit, market, trailing.
         */
        fun getOrderTypeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val limit =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131951821,
                    4
                )
            val market =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131951887,
                    4
                )
            val trailing =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131952185,
                    4
                )
            return arrayListOf(limit, market, trailing)
        }

        /**
         * Returns two labels, limit then market; rightPanelItems indexes them with marginMode.
         */
        fun getTpslLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val limit =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953337,
                    4
                )
            val market =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953338,
                    4
                )
            return arrayListOf(limit, market)
        }

        /**
         * Returns two labels, cross then isolated.
         */
        fun getTradeModeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val cross =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953569,
                    4
                )
            val isolated =
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953572,
                    4
                )
            return arrayListOf(cross, isolated)
        }
        /**
         * Tab value that onDestroyView restores, so a recreated view starts on the first tab.
         */
        private const val MIN_OPERATION_TYPE = 0
    }
    /**
     * Per-side minimum order values from updateMinOrderValue. The first applies to OpenLong and
     * CloseShort, the second to OpenShort and CloseLong, and validateOrder rejects sizes below
     * them.
     */
    var minOrderValueLong: BigDecimal = BigDecimal.ZERO
    var amountMinValue: BigDecimal = BigDecimal.ZERO
    var isRevised = false
    /**
     * Kept in a Lazy so resume and pause use the same Observer instance; removeObserver detaches
     * only the exact object that was added.
     */
    val alertPanel1: Lazy<Observer<Any>> = lazy {
        Observer<Any> { refreshOrderState() }
    }
    override fun onFragmentResumed() {
        // observeForever is not tied to a lifecycle, so the removal in onFragmentPaused is what
        // stops asset updates from calling refreshOrderState while the panel is paused.
        userAccountDataStore.userManager.getAssetDataStore().perpetual.observeForever(alertPanel1.value as Observer<PerpAsset?>)
    }
    override fun onFragmentPaused() {
        userAccountDataStore.userManager.getAssetDataStore().perpetual.removeObserver(alertPanel1.value as Observer<PerpAsset?>)
    }
    /**
     * Sets the quantity hint for the trade unit, then derives the minimum order size from the
     * instrument's minimum notional and minimum trade amount at the buy-side order price. Example
     * on tab 0: price 2000, min_notional 10, min_trade_amount 0.001 and volume accuracy 3 give a
     * unit of 10 / 2000 = 0.005, which beats 0.001, and a value of 0.005 × 2000 = 10, so Amount
     * mode requires 0.005. On tab 1 the unit is 0.001 and the value is 2, because the notional
     * floor is skipped.
     */
    fun updateMinOrderValue() {
        val hint = when (tradeUnit) {
            TradeUnit.Amount -> {
                stringsManager.getOnlineString(context, R.string.quantity)
            }

            TradeUnit.Cost -> {
                stringsManager.getOnlineString(context, R.string.cost)
            }

            else -> {
                stringsManager.getOnlineString(context, R.string.percent)
            }
        }
        binding.quantityInput.setHint(hint)

        // Both minimums are cleared before the instrument check, so with no instrument they stay 0
        // and validateOrder rejects only zero sizes.
        minOrderValueLong = BigDecimal.ZERO
        amountMinValue = BigDecimal.ZERO
        if (instrument == null) {
            return
        }

        // The buy-side price is used for both sides; getOrderPrice yields "0" when no price is
        // available.
        val price = getOrderPrice(MakeOrderDir.Buy)
        val priceStr =
            stringsManager.showWithAccuracy(instrument!!.priceAccuracy, price)

        val minNotional = instrument!!.min_notional
        val minTradeAmount = instrument!!.min_trade_amount

        var minUnitStr = NumberUtils.divideStrings(minNotional, priceStr)
        minUnitStr = StringsManager.showWithAccuracyUp(instrument!!.volumeAccuracy, minUnitStr)
        // The minimum trade amount wins whenever it is above the notional-derived unit.
        if (NumberUtils.isGreaterThanStrings(minTradeAmount, minUnitStr)) {
            minUnitStr = minTradeAmount
        }

        if (minOrderType == 1) {
            minUnitStr = minTradeAmount
        }
        var value = NumberUtils.multiplyStrings(minUnitStr, priceStr)
        value = StringsManager.showWithAccuracyUp(instrument!!.priceAccuracy, value)

        // Only tab 0 raises the value to the minimum notional.
        if (minOrderType == 0 && NumberUtils.isGreaterThanStrings(minNotional, value)) {
            value = minNotional
        }

        // Non-positive results clamp to "0".
        if (!NumberUtils.isGreaterThanStrings(value, "0")) {
            value = "0"
        }

        var minValue = when (tradeUnit) {
            TradeUnit.Amount -> {
                StringsManager.showWithAccuracyUp(instrument!!.volumeAccuracy, minUnitStr)
            }

            // Cost mode ignores the notional math. It uses the larger of the manager's buy and
            // sell minimum costs at 2 places, and keeps each side's own figure for validateOrder.
            TradeUnit.Cost -> {
                val minOrderValueLong2 = tradeOrderManager?.minInfo?.minCostAmountBuy
                    ?: BigDecimal.ZERO
                val minOrderValueShort2 = tradeOrderManager?.minInfo?.minCostAmountSell
                    ?: BigDecimal.ZERO
                minOrderValueLong = minOrderValueLong2
                amountMinValue = minOrderValueShort2

                val maxValue = minOrderValueLong2.max(minOrderValueShort2)
                StringsManager.showWithAccuracyUp(2, maxValue.toPlainString())
            }

            else -> {
                // Any other unit uses the notional value at price accuracy.
                StringsManager.showWithAccuracyUp(instrument!!.priceAccuracy, value)
            }
        }
        amountValue = BigDecimalPool.fromString(minValue)

        // A side without its own positive minimum falls back to the shared amountValue, so in
        // Amount mode both sides end up with the same minimum.
        if (minOrderValueLong <= BigDecimal.ZERO) {
            minOrderValueLong = amountValue
        }
        if (amountMinValue <= BigDecimal.ZERO) {
            amountMinValue = amountValue
        }

        val testMinValue =
            "#Check# minOrderValueShort:" + amountMinValue + " minOrderValueLong:" + minOrderValueLong
        println(testMinValue)
    }
    /**
     * Fills the long and short preview labels. In percentage mode each side shows its base amount
     * times progress / 100 at the step size (base 2.5 at 40% gives 1.0), and values of 1000 or
     * more are abbreviated. In typed mode both labels show the typed quantity.
     */
    fun updateAmountLabels() {
        //Long
        val stepSize = if (tradeUnit == TradeUnit.Amount) {
            // Step size is the instrument volume accuracy in Amount mode and 2 for other units; a
            // null instrument passes null.
            instrument?.volumeAccuracy
        } else {
            2
        }

        if (binding.profitLabel.visibility == View.VISIBLE) {

            // A slider at 0 or Cost mode hides the preview for both sides.
            if (binding.leverageSeekBar.progress == 0 || tradeUnit == TradeUnit.Cost) {
                binding.detailGroup.visibility = View.INVISIBLE
                return
            }
            binding.detailGroup.visibility = View.VISIBLE

            val price1 = baseBuyPrice
            var value1 = price1.multiplyAll(binding.leverageSeekBar.progress)
            value1 = value1.divideValues(100)
            value1 = stringsManager.showWithAccuracy(stepSize, value1)
            if (NumberUtils.isGreaterOrEqualStrings(value1, "1000")) {
                value1 = stringsManager.formatAmountWithUnit1(value1)
                binding.limitLabel.text = value1
            } else {
                binding.limitLabel.text = value1
            }
            //Short
            val price2 = baseSellPrice
            var value2 = price2.multiplyAll(binding.leverageSeekBar.progress)
            value2 = value2.divideValues(100)
            value2 = stringsManager.showWithAccuracy(stepSize, value2)
            if (NumberUtils.isGreaterOrEqualStrings(value2, "1000")) {
                value2 = stringsManager.formatAmountWithUnit1(value2)
                binding.marketLabel.text = value2
            } else {
                binding.marketLabel.text = value2
            }

        } else {

            val currentText = binding.quantityInput.text
            // Typed mode hides the preview for an empty field or Cost mode.
            if (currentText == null || currentText.isEmpty() || (tradeUnit == TradeUnit.Cost)) {
                binding.detailGroup.visibility = View.INVISIBLE
                return
            }
            binding.detailGroup.visibility = View.VISIBLE

            val value1 = binding.quantityInput.text.toString()
            if (NumberUtils.isGreaterOrEqualStrings(value1, "1000")) {
                val value12 = stringsManager.formatAmountWithUnit1(value1)
                binding.limitLabel.text = value12
            } else {
                binding.limitLabel.text = value1
            }
            val value2 = binding.quantityInput.text.toString()
            if (NumberUtils.isGreaterOrEqualStrings(value2, "1000")) {
                val value22 = stringsManager.formatAmountWithUnit1(value2)
                binding.marketLabel.text = value22
            } else {
                binding.marketLabel.text = value2
            }
        }
    }
    /**
     * The manager is built here, before any view exists, from uiDataProvider, iView and the
     * strings manager; every later use of tradeOrderManager depends on this having run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager: StringsManager = stringsManager
        tradeOrderManager = TradeOrderTwoManager(
            uiDataProvider, iView, manager
        )
    }
    /**
     * changed is computed before instrument is replaced, so it is true only for a different
     * instrument key. Without a view, the instrument is only stored, and onViewCreated applies it
     * later. With a view, the leverage position config is queried under this fragment's lifecycle,
     * and applyInstrument clears the form only on a real change.
     */
    override fun onInstrumentChanged(ins: Instrument) {
        val changed = ins.instrumentKey != instrument?.instrumentKey
        instrument = ins
        if (viewCreated) {
            val observable = tradingDataStore
                .queryLeveragePositionConfig(PositionConfigReq(ins.instrument_name, "perpetual"))
                .compose(observableHelper.lifecycleTransformer(this, null))
            val manager: ExceptionManager = exceptionManager
            observable.subscribe(InstrumentPositionConfigObserver(this, manager))
            applyInstrument(changed)
        }
    }
    override fun onRefreshData() {
        orderTypeLabels = OrderType.createOrderTypes()
    }
    var currentPosition: Int = 0
    /**
     * Acts only on an actual tab change once the view exists; currentPosition is also what
     * onResume reselects.
     */
    override fun onLeverageChanged(position: Int) {
        if (currentPosition != position && viewCreated) {
            currentPosition = position
            selectTab(position)
        }
    }
    override fun setOrderBookProxy(proxy: OrderBookProxy) {
        // The proxy must also be a MyBaseFragment, or this cast throws.
        baseFragment = proxy as MyBaseFragment

    }
    /**
     * Any margin-mode change triggers a full recalculation while the view exists.
     */
    override fun onMarginModeChanged(marginModeType: MarginModeType) {
        if (viewCreated) {
            refreshOrderState()
        }
    }
    /**
     * Fills the price field from an incoming price only for a limit price and only while the field
     * is empty, so a typed price is never overwritten. Trailing orders are skipped because their
     * price field holds the trail offset.
     */
    override fun onPriceChanged(price: Double?) {
        if (orderType == OrderType.TS) return
        if (priceType == PriceType.PriceType_limit && binding.priceInput.value.isNullOrEmpty()) {
            val price2 = stringsManager.showWithAccuracy(instrument?.priceAccuracy, price)
            binding.priceInput.setText(price2)
        }
    }
    override fun onUserEntityChanged(userEntity: PlaceOrderUserEntity) {
        this.userEntity = userEntity
        if (viewCreated) {
            updateAvailableBalance(userEntity)
        }
    }
    /**
     * Unlike onPriceChanged, this always overwrites the price field. The edit view is hidden while
     * editShow plays the price-update animation; a repeat count of 1 makes it run twice, and
     * onAnimationEnd swaps the edit view back. Finally the keyboard opens on the field with the
     * cursor after the last character.
     */
    override fun onAmountChanged(amount: String?) {
        if (orderType == OrderType.TS) return
        if (amount == null) return
        val qty = stringsManager.showWithAccuracy(instrument?.priceAccuracy, amount)
        binding.priceInput.setText(qty)
        val entryPrice = stringsManager.showWithAccuracy(instrument?.priceAccuracy, amount)
        binding.priceInput.editView.visibility = View.GONE
        binding.priceInput.editShow.visibility = View.VISIBLE
        binding.priceInput.editShow.text = entryPrice

        val editShow: View = binding.priceInput.editShow
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.update_price_animation)
        animation.setRepeatCount(1)
        animation.setInterpolator(AccelerateDecelerateInterpolator())
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.priceInput.editShow.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.priceInput.editView.visibility = View.VISIBLE
                binding.priceInput.editShow.visibility = View.GONE
                binding.priceInput.editShow.text = entryPrice
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        editShow.startAnimation(animation)

        CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
        val textLength = binding.priceInput.value.length
        binding.priceInput.setSelection(textLength)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentPerpetualTradeBilateralBinding.inflate(inflater, container, false)
        return _binding!!.root
    }
    /**
     * Resetting currentPosition, minOrderType and the tab helper keeps the stored tab in step with
     * what a recreated view shows.
     */
    override fun onDestroyView() {
        // 回收内存资源
        super.onDestroyView()
        _binding = null
        currentPosition = 0
        minOrderType = MIN_OPERATION_TYPE
        tabHelper.handlePageSelected(0, true)
    }
    override fun onResume() {
        super.onResume()
        // When the view exists, the form is rebuilt in a fixed order. The order type comes first
        // so orderType and priceType are set. Then the instrument settings are applied without
        // clearing. Last comes the tab, whose selection clears the quantity and TP/SL.
        if (viewCreated) {
            // 设置上一次的类型
            restoreOrderType()
            applyInstrument(false)
            selectTab(currentPosition)
            updateTabLabels()
        }
        // The shared default trade unit may have changed while this panel was away; adopting it
        // updates the unit labels and forces a recalculation.
        if (tradeUnit != BasePlaceOrderFragment.defaultTradeUnit) {
            tradeUnit = BasePlaceOrderFragment.defaultTradeUnit
            updateUnitLabels()
            refreshOrderState()
        }
    }
    private var currentFragment: MyBaseFragment? = null
    private var callback: PlaceOrderCallback? = null
    private val perpPlaceOrderBilateralCallback: PerpPlaceOrderBilateralCallback by lazy {
        PerpPlaceOrderBilateralCallback(this, 4)
    }
    /**
     * Sets up the form once the view exists. State saving is turned off for the price edit view,
     * so the system does not restore its old text; restoreOrderType runs first and sets the fields
     * itself. Each tappable view passes a fixed integer code to PerpPlaceOrderBilateralAction, and
     * the text watchers forward edits. Position and open-order events from the list panels are
     * routed through codes 15 and 16.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            priceInput.editView.isSaveEnabled = false
            restoreOrderType()
            val navigator = CommonNavigator(requireContext()).apply {
                isAdjustMode = true
                this.adapter = MagicIndicatorAdapter(this@PerpPlaceOrderBilateralFragment)
            }
            tabIndicator.setNavigator(navigator)
            tabHelper.attachMagicIndicator(tabIndicator)

            applyInstrument(false)
            updateTabLabels()

            typeRow.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 0)(this) }
            quantityLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 17)(this) }

            // The stored trigger price type defaults to 2 when absent and is converted through
            // StplPriceType.safe. The label shows one text for the last price and another for
            // every other type.
            val theLastPrice = mmkvUtil.getIntOrDefault(2, KEY_STPL_PRICE_TYPE)
            stplPriceType = StplPriceType.safe(theLastPrice)
            feeRateLabel.text = if (stplPriceType == StplPriceType.StplPriceType_LastPrice) stringsManager.getOnlineString(context, R.string.more_number) else stringsManager.getOnlineString(context, R.string.Settlement_price)
            feeRateLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 1)(this) }
            infoIcon.setOnClickListener(PerpOrderClickListener(this@PerpPlaceOrderBilateralFragment, 0))
            helpIcon.setOnClickListener(PerpOrderClickListener(this@PerpPlaceOrderBilateralFragment, 1))
            profitLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 2)(this) }

            // The backslash keeps ${PROGRESS} as literal text, so the seek bar receives the
            // placeholder rather than a Kotlin template.
            leverageSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
            leverageSeekBar.setOnSeekChangeListener(BilateralSeekListener(this@PerpPlaceOrderBilateralFragment))

            unitLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 3)(this) }
            marginLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 4)(this) }
            arrowIcon?.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 5)(this) }
            buyLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 6)(this) }
            sliderRow.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 7)(this) }
            submitLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 10)(this) }
            questionIcon.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 11)(this) }
            optionLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 12)(this) }
            riskLabel.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 13)(this) }
            maxRow?.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 14)(this) }
            // priceInput and amountInput get the widget's own watchers, and quantityInput gets a
            // standard TextWatcher.
            priceInput.addTextWatcher(RefreshTextWatcherA(this@PerpPlaceOrderBilateralFragment))
            amountInput.addTextWatcher(RefreshTextWatcherB(this@PerpPlaceOrderBilateralFragment))
            quantityInput.addTextChangedListener(AmountTextWatcher(this@PerpPlaceOrderBilateralFragment))

            dashedDivider.setDebouncedClickListener{ PerpPlaceOrderBilateralAction(this@PerpPlaceOrderBilateralFragment, 8)(this) }
        }

        // Subscribes to permission events from AccessControlHandler, and to dialog and
        // placement-method events addressed to this class.
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(PerpPlaceOrderBilateralFragment::class.java, CommonNewDialogEvent::class.java)

        observeEvent(PerpPlaceOrderBilateralFragment::class.java, OrderPlaceMethodEvent::class.java)
        //仓位
        handleEvent<PositionListDataEvent>(
            PerpPositionFragment::class.java,
            PerpPlaceOrderBilateralFragment::class.java
        ) { PerpPlaceOrderBilateralAction(this, 15)(it) }
        //订单
        handleEvent<OpenOrdersDataEvent>(
            PerpOpenOrderFragment::class.java,
            PerpPlaceOrderBilateralFragment::class.java
        ) { PerpPlaceOrderBilateralAction(this, 16)(it) }
        //刷新保证金
        userEntity?.let { updateAvailableBalance(it) }
    }
    /**
     * Only logged-in users trigger a manager refresh.
     */
    fun submitTrade() {
        if (userAccountDataStore.loginStatus.isLoggedIn()) {
            tradeOrderManager?.refresh()
        }
    }
    /**
     * Picks the price each order type would trade at. LIMIT takes the typed price and MARKET the
     * mark price. A conditional order takes its limit price, or its trigger, or the mark price
     * when the trigger is empty. A trailing buy takes mark minus offset and a sell mark plus
     * offset (mark 100, offset 2 gives 98 and 102). Null or empty results become "0".
     */
    private fun getOrderPrice(dir: MakeOrderDir): String {
        val handicap = marketManager.perpetualManager

        val data = handicap.marketDataMap[instrument?.marketDataKey]
        var orderPrice: String? = when (orderType) {
            OrderType.LIMIT -> {
                binding.priceInput.value
            }

            OrderType.MARKET -> {
                // Market orders use the mark price from the map, which is null when there is no
                // entry.
                marketManager.perpetualManager.marketDataMap[instrument?.marketDataKey]?.mark_price?.toString()
            }

            OrderType.Conditional -> {
                if (priceType == PriceType.PriceType_limit) {
                    binding.priceInput.value
                } else {
                    val v = binding.amountInput.value
                    if (v.isNullOrEmpty()) {
                        data?.mark_price?.toString()
                    } else {
                        binding.amountInput.value
                    }
                }
            }

            OrderType.TS -> {
                if (data != null) {
                    if (dir == MakeOrderDir.Buy) {
                        NumberUtils.subtractStrings(data.mark_price.toString(), binding.priceInput.value)
                    } else {
                        NumberUtils.addStrings(data.mark_price.toString(), binding.priceInput.value)
                    }
                } else {
                    null
                }
            }
            null -> null
        }
        if (orderPrice == null || orderPrice.isEmpty()) {
            orderPrice = "0"
        }
        return orderPrice
    }
    /**
     * Checks run in a fixed order and stop at the first failure with a tip or notice: closing with
     * the opposite base at zero, a missing trigger or limit price, a trailing offset that is not
     * positive or not below mark price, a zero order size, and finally the quantity against the
     * side minimum. OpenLong and CloseShort use the long minimum; the other types use the short
     * minimum.
     */
    fun validateOrder(type: MakeOrderViewType): Boolean {
        minLongValue = minOrderValueLong
        amountValue2 = amountMinValue
        val minNum = if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) {
            minLongValue
        } else {
            amountValue2
        }
        LogUtil.logDebug("#Check#", "type:$type minValue:$minNum")
        // Closing a long needs a non-zero baseSellPrice, and closing a short needs a non-zero
        // baseBuyPrice.
        if (type == MakeOrderViewType.CloseLong && NumberUtils.isNumericallyEqual(baseSellPrice, "0")) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, 
                    context, 2131952096, 4
                ),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return false
        }
        if (type == MakeOrderViewType.CloseShort && NumberUtils.isNumericallyEqual(baseBuyPrice, "0")) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, 
                    context, 2131952097, 4
                ),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            return false
        }
        if (orderType == OrderType.Conditional) {
            if (binding.amountInput.value.isEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, 
                        context, 2131954849, 4
                    ),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.amountInput)
                return false
            }
            if (PriceType.PriceType_limit == priceType) {
                if (TextUtils.isEmpty(binding.priceInput.value)) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                    return false
                }
            }
        } else if (orderType == OrderType.TS) {
            // Blank or non-numeric offsets parse to 0 and fail the positive check.
            val offset = binding.priceInput.value.toDoubleOrNull() ?: 0.0
            if (offset <= 0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131953518, 4),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                return false
            }
            val markPrice =
                (marketManager.perpetualManager.marketDataMap.get(instrument?.marketDataKey) as MarketData?)?.mark_price ?: 0.0
            // A missing mark price counts as 0.0, so any positive offset fails this check and
            // shows the notice. With mark 100, offset 5 passes and offset 100 does not.
            if (offset >= markPrice) {
                showNoticeDialog()
                return false
            }
        } else {
            if (PriceType.PriceType_limit == priceType) {
                if (TextUtils.isEmpty(binding.priceInput.value)) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
                    return false
                }
            }
        }
        // 拿到校验金额
        val quantity = tradeOrderManager?.price?.max(tradeOrderManager!!.amount)?:BigDecimal.ZERO
        // The order size is the larger of the manager's price and amount; when both are zero the
        // order is refused.
        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
            showNoticeDialog()
            return false
        }
        if (binding.profitLabel.visibility == View.VISIBLE) {
            // Percentage mode needs both a shown percentage and a non-zero slider.
            if (binding.profitLabel.text.isNullOrEmpty() || binding.leverageSeekBar.progress == 0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, 
                        context, 2131953510, 4
                    ),
                    NoticeTipType.NOTICE
                )
                return false
            }
            val ratio = binding.leverageSeekBar.progress.toString().divideValues(100).toDoubleOrNull() ?: 0.0
            // The size is scaled by the slider fraction and compared with the side minimum: size
            // 0.5 at 10% gives 0.05, which fails against a minimum of 0.1.
            val numValue = quantity.multiply2(ratio)
            if (numValue.compareTo(BigDecimal.ZERO) == 0 || numValue.compareTo(
                    if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) minLongValue!!
                    else amountValue2!!
                ) < 0
            ) {
                showNoticeDialog()
                CommonUtilsOfSystem.showSoftKeyboard(binding.leverageSeekBar)
                return false
            }
        } else {
            if (binding.quantityInput.text.isNullOrEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, 
                        context, 2131953510, 4
                    ),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(binding.quantityInput)
                return false
            }
            // Typed mode compares the entered quantity directly with the side minimum.
            val numValue = BigDecimalPool.fromString(binding.quantityInput.text.toString())
            if (numValue.compareTo(BigDecimal.ZERO) == 0 || numValue.compareTo(
                    if (type == MakeOrderViewType.OpenLong || type == MakeOrderViewType.CloseShort) minLongValue!!
                    else amountValue2!!
                ) < 0
            ) {
                showNoticeDialog()
                CommonUtilsOfSystem.showSoftKeyboard(binding.quantityInput)
                return false
            }
        }
        return true
    }
    lateinit var mStringManager: StringsManager
    /**
     * Prepares and opens the TP/SL dialog. It needs a logged-in user, refuses users with
     * trace_type 1 on a "Multi" margin type, refuses trailing orders, and requires a price for
     * limit-priced orders. The request's quantity field carries a price: the limit input, the last
     * price for market, or the conditional limit or trigger price.
     */
    fun handleTPSL() {
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        if (!userAccountDataStore.checkLogin(requireContext())) {
            return
        }
        val traceType = (userAccountDataStore.userManager.getUserProfileDataStore()
            .userInfo.value as QryUserInfoRsp?)?.trace_type
            val leverageConfig = userAccountDataStore.userManager.mUserPerpetualHM.get(
            instrument?.instrument_name
        ) as UserPerpetualConfig?
        if ("Multi".equals(leverageConfig?.margin_type, true) && traceType == 1) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, context, 2131953516, 4),
                NoticeTipType.NOTICE
            )
            return
        }

        val tradeTPSLEntity = TradeTPSLReq()

        if (orderType == OrderType.TS) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, 
                    context, 2131953517, 4
                ),
                NoticeTipType.NOTICE
            )
            return
        }
        when (orderType) {
            OrderType.LIMIT -> {
                if (binding.priceInput.value.isNullOrEmpty()) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    return
                }
                tradeTPSLEntity.quantity = binding.priceInput.value
            }

            OrderType.MARKET -> {
                tradeTPSLEntity.quantity =
                    (marketManager.perpetualManager.marketDataMap.get(instrument?.instrument_name) as MarketData?)?.last_price.toString()
            }

            OrderType.Conditional -> {
                if (priceType == PriceType.PriceType_limit) {
                    if (binding.priceInput.value.isNullOrEmpty()) {
                        messageShowManager.showTipForCode(
                            requireActivity(),
                            StringsManager.getOnlineString(stringsManager, 
                                context, 2131953506, 4
                            ),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    tradeTPSLEntity.quantity = binding.priceInput.value
                } else {
                    tradeTPSLEntity.quantity = binding.amountInput.value
                }
            }

            else -> {
            }
        }
        // The size check fails only when the typed quantity is empty and the slider is at 0.
        if (binding.quantityInput.value.isNullOrEmpty() && binding.leverageSeekBar.progress == 0) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, 
                    context, 2131953510, 4
                ),
                NoticeTipType.NOTICE
            )
            return
        }
        if (binding.profitLabel.visibility == View.VISIBLE) {
            tradeTPSLEntity.closePosition = true
            // In percentage mode each side's size goes into clientId (long) and remark (short).
            // Amount units take base × progress / 100, so a long base of 3 at 50% gives 1.5. Other
            // units divide the fraction by the price before multiplying.
            tradeTPSLEntity.clientId = if (tradeUnit == TradeUnit.Amount) {
                baseBuyPrice.multiplyAll(binding.leverageSeekBar.progress).divideValues(100)
            } else {
                baseBuyPrice.multiplyAll(binding.leverageSeekBar.progress.divideValues(100).divideValues(tradeTPSLEntity.quantity))
            }
            tradeTPSLEntity.remark = if (tradeUnit == TradeUnit.Amount) {
                baseSellPrice.multiplyAll(binding.leverageSeekBar.progress).divideValues(100)
            } else {
                baseSellPrice.multiplyAll(binding.leverageSeekBar.progress.divideValues(100).divideValues(tradeTPSLEntity.quantity))
            }
        } else {
            tradeTPSLEntity.closePosition = false
            // Typed mode sends the quantity as is in Amount units; otherwise it sends quantity
            // divided by the price, so 100 at price 50 gives 2.
            tradeTPSLEntity.price = if (tradeUnit == TradeUnit.Amount) {
                binding.quantityInput.value
            } else {
                NumberUtils.divideStrings(binding.quantityInput.value, tradeTPSLEntity.quantity)
            }
        }

        tradeTPSLEntity.instrument = instrument
        tradeTPSLEntity.priceType = priceType
        val direction =
            if (tpslEntity != null && tpslEntity!!.index == 1) MakeOrderDir.Sell else MakeOrderDir.Buy
        tradeTPSLEntity.direction = direction
        leverageConfig?.let { it.getLeverageValue(direction).toString() }
        tradeTPSLEntity.tpslEntity = tpslEntity
        // The dialog receives the bilateral place-order type and a result callback that holds this
        // fragment.
        val tradeTPSLPop: MyDialogFragment = TradeTPSLDialog(
            tradeTPSLEntity,
            PlaceOrderType.Bilateral,
            TradeTPSLResultCallBack(this)
        )
        tradeTPSLPop.show(childFragmentManager, "")
    }
    private var placeOrderUser: PlaceOrderUserEntity? = null
    private var isChecked: Boolean = false
    /**
     * Backed by priceTypeLabels, so restoreOrderType and restorePriceType show the limit or market
     * label at index marginMode.
     */
    private val rightPanelItems: ArrayList<String> by lazy { priceTypeLabels.value } // the limit / market labels
    val adapterLazy = lazy { getOrderTypeLabels(this) }
    val priceTypeLabels = lazy { getTpslLabels(this) }
    val lazyRightPanel = lazy { getTradeModeLabels(this) }
    var precision = 0
    val pendingItems = ArrayList<String>()
    /**
     * Reads the saved order type (default "Limit") and shows its localized name. It then sets
     * orderType, priceType and the visibility of the price, cost, mode and leverage rows for that
     * type. The closing calls depend on those fields: refreshOrderState recalculates, resetTpsl
     * drops TP/SL, and updateTifOptions and updateSubmitEnabled both read the priceType just
     * chosen.
     */
    fun restoreOrderType() {
        binding!!.leverageLabel.text = rightPanelItems[marginMode]
        val orderTypeString = mmkvUtil.getStringOrDefault(ORDER_TYPE_KEY, "Limit")
        orderTypeString?.let { typeString ->
            binding!!.hintLabel.text = context?.let { context ->
                stringsManager.localizeTransactionType(context, typeString)
            }
            when (OrderType.fromValue(typeString)) {
                OrderType.LIMIT -> {
                    orderType = OrderType.LIMIT
                    priceType = PriceType.PriceType_limit
                    updateToggleBackground(true)
                    binding!!.priceInput.visibility = View.VISIBLE
                    binding!!.costLabel.visibility = View.GONE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.modeRow.visibility = View.VISIBLE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                    binding!!.priceInput.isEnabled = true
                    binding!!.priceInput.setHintText(12, stringsManager.getOnlineString(context, R.string.text_limit_price))
                }
                OrderType.MARKET -> {
                    orderType = OrderType.MARKET
                    priceType = PriceType.PriceType_market
                    updateToggleBackground(false)
                    binding!!.priceInput.setText("")
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.priceInput.setHintText(12, stringsManager.getOnlineString(context, R.string.text_mark_price))
                    binding!!.costLabel.visibility = View.VISIBLE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.priceInput.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                }
                OrderType.Conditional -> {
                    orderType = OrderType.Conditional
                    // The conditional price type comes from its own saved key, which also sets
                    // marginMode.
                    restorePriceType()
                    if (priceType == PriceType.PriceType_limit) {
                        updateToggleBackground(true)
                    } else {
                        updateToggleBackground(false)
                    }
                    binding!!.leverageLabel.visibility = View.VISIBLE
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.VISIBLE
                    binding!!.priceInput.isEnabled = true
                    binding!!.priceInput.setHintText(12, stringsManager.getOnlineString(context, R.string.text_limit_price))
                    resetAmountInputs(true)
                    clearInputs()
                }
                // Trailing orders use the price field for the activation offset and force a limit
                // price type. That price type gives the GTC-only time in force in
                // updateTifOptions, which keeps post-only available.
                OrderType.TS -> {
                    orderType = OrderType.TS
                    priceType = PriceType.PriceType_limit
                    updateToggleBackground(true)
                    binding!!.costLabel.visibility = View.GONE
                    binding!!.priceInput.visibility = View.VISIBLE
                    binding!!.modeRow.visibility = View.VISIBLE
                    binding!!.leverageLabel.visibility = View.GONE
                    binding!!.leverageRow.visibility = View.GONE
                    binding!!.priceInput.setText("")
                    binding!!.priceInput.isEnabled = true
                    binding!!.modeRow.visibility = View.GONE
                    binding!!.priceInput.setHintText(12, stringsManager.getOnlineString(context, R.string.text_trail_active_price))
                    resetAmountInputs(true)
                    clearInputs()
                }
            }
            refreshOrderState()
            resetTpsl()
            updateTifOptions()
            updateSubmitEnabled()
        }
    }
    /**
     * Reads the saved price type (default "limit"). Limit shows the price input and sets
     * marginMode 0; market shows costLabel and sets 1. Any other value keeps the earlier
     * marginMode and priceType.
     */
    fun restorePriceType() {
        val type = mmkvUtil.getStringOrDefault(PRICE_TYPE_KEY, "limit")
        type?.let {
            when(PriceType.fromValue(type)) {
                PriceType.PriceType_limit -> {
                    ViewUtils.showOnlyFirst(binding!!.priceInput, binding!!.costLabel)
                    marginMode = 0
                    priceType = PriceType.PriceType_limit
                }
                PriceType.PriceType_market -> {
                    ViewUtils.showOnlyFirst(binding!!.costLabel, binding!!.priceInput)
                    marginMode = 1
                    priceType = PriceType.PriceType_market
                }
                else -> {}
            }
            binding!!.leverageLabel.text = rightPanelItems[marginMode]
        }
    }
    /**
     * Applies the current instrument's tick size and price accuracy to both price fields, then
     * refreshes unit labels and minimums. With reset true it first clears TP/SL, rebuilds the
     * time-in-force options and empties all three inputs. It does nothing without an instrument.
     */
    fun applyInstrument(reset: Boolean) {
        instrument?.let { ins ->
            if (reset) {
                resetTpsl()
                updateTifOptions()
                binding!!.priceInput.setText("")
                binding!!.amountInput.setText("")
                binding!!.quantityInput.setText("")
                resetAmountInputs(true)
            }
            binding!!.amountInput.updatePrice(ins.priceTick, ins.priceAccuracy)
            binding!!.priceInput.updatePrice(ins.priceTick, ins.priceAccuracy)
            // Unit choices, in the order volume unit, price unit, price unit.
            pendingItems.clear()
            pendingItems.add(ins.volumeUnit)
            pendingItems.add(ins.priceUnit)
            pendingItems.add(ins.priceUnit)
            binding!!.stopLabel.text = " ${ins.volumeUnit}"
            updateUnitLabels()
        }
    }
    private var isInitialized: Boolean = false
    /**
     * Validates the form, then for opening orders on a bonus account (bonusType 2 with positive
     * bonus equity) estimates how much bonus equity the order would tie up. The estimate adds the
     * maintenance margin of existing positions, the maintenance margin of the resulting position
     * and the opening fee. If the remainder falls below 5% of bonus equity, a dialog is posted
     * whose confirm button calls confirmOrder. Every other valid order goes straight to
     * confirmOrder.
     */
    fun placeOrder(makeOrderViewType: MakeOrderViewType) {
        var bonusMma = 0.0
        val checkOut = validateOrder(makeOrderViewType)

        if (checkOut && instrument != null) {
            // closing orders skip the bonus equity check
            if (makeOrderViewType != MakeOrderViewType.CloseLong && makeOrderViewType != MakeOrderViewType.CloseShort) {
                val perpAsset = userAccountDataStore.userManager.getAssetDataStore().perpetual.value
                val bonusEquity = perpAsset?.bonusEquity ?: 0.0
                val bonusType = perpAsset?.bonusType
                if (bonusType == 2 && bonusEquity > 0.0) {
                    //查询现有持仓的维持保证金
                    val allPositionsMap = UserManager.getInstance().mUserOrders
                    val sumEntity = allPositionsMap.get("perpetual") as OrderSumBean?
                    val itemKey = instrument?.instrumentKey
                    var positionMaintenanceMargin = 0.0
                    sumEntity?.getPosition()?.let {
                        it.forEach {
                            // Empty positions are skipped. A position on this instrument in the
                            // same direction as the new order is also left out here, because its
                            // size is folded into the new position's margin below.
                            if (it != null && it.size != 0.0) {
                                val maintenanceMarginNew = it.maintenance_margin ?: 0.0
                                val instrumentKey = instrument?.instrumentKey
                                //方向相反，新增持仓维持保证金，方向相同忽略
                                if (instrumentKey != null && it.instrument_name == instrumentKey
                                    && (it.direction == "buy") == (makeOrderViewType == MakeOrderViewType.OpenLong)
                                ) {

                                } else {
                                    // Running total kept as a double through the add helper.
                                    positionMaintenanceMargin =
                                        orangex_add(positionMaintenanceMargin, maintenanceMarginNew).toDouble()
                                }
                            }
                        }
                    }
                    //新增维持保证金
                    instrument?.let {
                        var orderPrice =
                            getOrderPrice(
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) MakeOrderDir.Buy else MakeOrderDir.Sell
                            ).toDoubleOrNull() ?: 0.0
                        // Non-positive prices are treated as 0.
                        orderPrice = if (orderPrice > 0) {
                            orderPrice
                        } else {
                            0.0
                        }
                        val alert = tradeOrderManager?.alert
                        var amountNew =
                            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                                // Percentage mode scales the side's base amount by progress / 100.
                                // Amount uses the result directly, Cost recomputes from the
                                // alert's maximum amount, and other units divide it by the order
                                // price.
                                val baseAmount = if (makeOrderViewType == MakeOrderViewType.OpenLong) {
                                    baseBuyPrice
                                } else {
                                    baseSellPrice
                                }
                                baseAmount.multiplyAll(binding!!.leverageSeekBar.progress.divideValues(100)).toDouble().let { baseAmount ->
                                    when (tradeUnit) {
                                        TradeUnit.Amount -> {
                                            // Amount
                                            baseAmount
                                        }

                                        TradeUnit.Cost -> {
                                            // The progress fraction is taken at 6 places (25
                                            // becomes 0.250000). It multiplies the side's maximum
                                            // amount from the alert, or the base amount when the
                                            // alert has none, formatted at volume accuracy.
                                            val progress = stringsManager.showWithAccuracy(
                                                6, binding!!.leverageSeekBar.progress.divideValues(100)
                                            )
                                            val baseAmount =
                                                if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) {
                                                    alert?.maxAmountLong
                                                        ?.toPlainString() ?: baseBuyPrice
                                                } else {
                                                    alert?.maxAmountShort
                                                        ?.toPlainString() ?: baseSellPrice
                                                }
                                            stringsManager.showWithAccuracy(
                                                    it.volumeAccuracy, baseAmount
                                                ).multiplyAll(progress).toDouble()
                                        }

                                        else -> {
                                            baseAmount.divideValues(orderPrice).toDoubleOrNull()
                                                ?: 0.0
                                        }
                                    }

                                }
                            } else {
                                when (tradeUnit) {
                                    // Typed Amount quantity as entered, 0.0 if not numeric.
                                    TradeUnit.Amount -> {
                                        binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                    }

                                    // Cost mode multiplies the side's maximum amount by the
                                    // quantity share the manager stored through showQuantity.
                                    TradeUnit.Cost -> {
                                        val makeOrderDir =
                                            if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                        val ratio =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.percentageOfQuantityBuy else alert?.percentageOfQuantitySell

                                        val maxAmount =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                ?.toPlainString()
                                                ?: baseBuyPrice else alert?.maxAmountShort
                                                ?.toPlainString() ?: baseSellPrice
                                        maxAmount.multiplyAll(ratio).toDoubleOrNull()
                                            ?: 0.0
                                    }

                                    else -> {
                                        // Amount → Cost
                                        binding!!.quantityInput.value.toDoubleOrNull()?.let { quantity ->
                                            quantity.divideValues(orderPrice).toDoubleOrNull()
                                        } ?: 0.0
                                    }
                                }
                            }
                        // Negative sizes are clamped to 0.
                        amountNew = if (amountNew > 0) amountNew else 0.0
                        //查询原持仓量
                        val itemSize = UserManager.getInstance().mUserOrders.let {
                            // Finds the existing position on this instrument in the order's
                            // direction; its size, or 0.0, is added to the new amount.
                            val direction =
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) "buy" else "sell"
                            val oderPosition =
                                if (itemKey == null) null else (it.get("perpetual") as OrderSumBean?)?.getPosition()?.find {
                                    it != null && it.instrument_name == itemKey && it.direction == direction
                                }
                            oderPosition?.size ?: 0.0
                        }
                        // The new amount is signed positive for OpenLong and negative otherwise,
                        // then the existing size is added. The absolute result times the order
                        // price gives the notional: a new long of 2 added to an existing 3 at
                        // price 100 gives 500.
                        val amountNewAll = amountNew.multiplyAll(if (makeOrderViewType == MakeOrderViewType.OpenLong) 1.0 else -1.0).toDoubleOrNull()?.let { signedAmount ->
                            orangex_add(signedAmount, itemSize).toDoubleOrNull()
                        } ?: 0.0
                        val amountNewAll2 = abs(amountNewAll).multiplyAll(orderPrice)
                        val rateAmount = amountNewAll2.toDoubleOrNull()
                        val amountNew2 = rateAmount.toString()
                        //新增持仓的维持保证金比例
                        val amountNewRate =
                            BilateralLiquePriceUtils.getMaintenanceMarginRate(amountNew2, itemList).toDouble()
                        // Both the rate and the margin come from that notional through
                        // BilateralLiquePriceUtils, using itemList.
                        val amountMMA =
                            BilateralLiquePriceUtils.getMaintenanceMargin(amountNew2, itemList)
                                .toDouble()
                        LogUtil.logMessage("markeorder===amountNew==${amountNew}==orderPrice==${orderPrice}==amountOld=${itemSize}=mmr=${amountNewRate}==mmr=${amountMMA}")
                        // Margin for the resulting position is notional × rate plus the value from
                        // getMaintenanceMargin; a null notional gives 0.0.
                        bonusMma = rateAmount?.let { amount ->
                            orangex_add(amount.multiplyAll(amountNewRate), amountMMA).toDouble()
                        } ?: 0.0
                    }
                    //新增开仓手续费
                    val orderFeeNew = instrument?.let {
                        // The fee estimate repeats the size calculation above. In percentage Cost
                        // mode, this copy uses the stored quantity share where the margin estimate
                        // used the slider progress.
                        var orderPrice =
                            getOrderPrice(
                                if (makeOrderViewType == MakeOrderViewType.OpenLong) MakeOrderDir.Buy else MakeOrderDir.Sell
                            ).toDoubleOrNull() ?: 0.0
                        orderPrice = if (orderPrice > 0) {
                            orderPrice
                        } else {
                            0.0
                        }
                        val alert = tradeOrderManager?.alert
                        var amountNew =
                            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                                val baseAmount = if (makeOrderViewType == MakeOrderViewType.OpenLong) {
                                    baseBuyPrice
                                } else {
                                    baseSellPrice
                                }
                                baseAmount.multiplyAll(binding!!.leverageSeekBar.progress.divideValues(100)).toDouble().let { baseAmount ->
                                    when (tradeUnit) {
                                        TradeUnit.Amount -> {
                                            // Amount
                                            baseAmount
                                        }

                                        TradeUnit.Cost -> {
                                            val makeOrderDir =
                                                if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                            val ratio =
                                                if (makeOrderDir == MakeOrderDir.Buy) alert?.percentageOfQuantityBuy else alert?.percentageOfQuantitySell
                                            val maxAmount =
                                                if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                    ?.toPlainString() ?: baseBuyPrice else alert?.maxAmountShort
                                                    ?.toPlainString() ?: baseSellPrice
                                            maxAmount.multiplyAll(ratio).toDoubleOrNull()
                                                ?: 0.0
                                        }

                                        else -> {
                                            baseAmount.divideValues(orderPrice).toDoubleOrNull()
                                                ?: 0.0
                                        }
                                    }

                                }
                            } else {
                                when (tradeUnit) {
                                    TradeUnit.Amount -> {
                                        binding!!.quantityInput.value.toDoubleOrNull() ?: 0.0
                                    }

                                    TradeUnit.Cost -> {
                                        val makeOrderDir =
                                            if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) MakeOrderDir.Buy else MakeOrderDir.Sell
                                        val ratio =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.percentageOfQuantityBuy else alert?.percentageOfQuantitySell
                                        val maxAmount =
                                            if (makeOrderDir == MakeOrderDir.Buy) alert?.maxAmountLong
                                                ?.toPlainString()
                                                ?: baseBuyPrice else alert?.maxAmountShort
                                                ?.toPlainString() ?: baseSellPrice
                                        maxAmount.multiplyAll(ratio).toDoubleOrNull()
                                            ?: 0.0
                                    }

                                    else -> {
                                        // Amount → Cost
                                        binding!!.quantityInput.value.toDoubleOrNull()?.let { quantity ->
                                            quantity.divideValues(orderPrice).toDoubleOrNull()
                                        } ?: 0.0
                                    }
                                }
                            }
                        amountNew = if (amountNew > 0) amountNew else 0.0
                        //开仓手续费
                        val fee =
                            tradeOrderManager?.let { manager ->
                                val procedureManager = manager.uiDataProvider
                                // Fee-rate selection uses the order type the manager sees,
                                // together with its last price, taker and maker rates, and stored
                                // order price.
                                val procedureEntity = procedureManager.getOrderType()

                                val lastPrice = manager.lastPrice ?: BigDecimal.ZERO

                                val takerFeeRate = manager.takerFeeRate
                                val makerFeeRate = manager.makerFeeRate

                                // 1 marks the buy side (OpenLong or CloseShort) and -1 the sell
                                // side.
                                val direction = if (makeOrderViewType == MakeOrderViewType.OpenLong || makeOrderViewType == MakeOrderViewType.CloseShort) 1 else -1
                                val conditionAuto =
                                    procedureEntity == OrderType.Conditional
                                val isMarket = procedureEntity == OrderType.MARKET
                                        || procedureEntity == OrderType.Conditional && procedureManager.getPriceType() == PriceType.PriceType_market
                                val feeRate: BigDecimal? =
                                    when (procedureEntity) {

                                        // ================= 条件 / Stop =================
                                        OrderType.Conditional -> {
                                            // Conditional market orders pay the taker rate. For a
                                            // conditional limit order, a zero last price or zero
                                            // trigger gives no rate and so a fee of 0. Otherwise a
                                            // sell pays taker when last ≥ trigger and a buy pays
                                            // taker when last ≤ trigger; every other case pays
                                            // maker.
                                            if (isMarket) {
                                                //市价
                                                takerFeeRate
                                            } else {
                                                //限价
                                                val conditionalPrice = procedureManager.getLimitPrice()
                                                if (lastPrice.compareTo(BigDecimal.ZERO) == 0
                                                    || conditionalPrice.compareTo(BigDecimal.ZERO) == 0
                                                ) {
                                                    null
                                                } else {
                                                    when (direction) {
                                                        // ===== Sell =====
                                                        -1 -> {
                                                            if (lastPrice >= conditionalPrice) takerFeeRate
                                                            else makerFeeRate
                                                        }
                                                        // ===== Buy =====
                                                        1 -> {
                                                            if (lastPrice <= conditionalPrice) takerFeeRate
                                                            else makerFeeRate
                                                        }
                                                        else -> makerFeeRate
                                                    }
                                                }
                                            }
                                        }


                                        // ================= 市价单 =================
                                        OrderType.MARKET -> takerFeeRate


                                        // ================= 限价单 =================
                                        OrderType.LIMIT -> {
                                            // conditionAuto is false in this branch, so the
                                            // manager's stored order price is used. A buy at limit
                                            // 100 pays taker with last price 101 and maker with
                                            // 99, while a sell pays taker when last ≤ limit.
                                            val limitPrice = (if (conditionAuto) procedureManager.getLimitPrice() else manager.orderPrice)
                                                ?: BigDecimal.ZERO
                                            if (lastPrice.compareTo(BigDecimal.ZERO) == 0) {
                                                null
                                            } else {
                                                when (direction) {
                                                    // ========= Sell =========
                                                    -1 -> {
                                                        if (lastPrice <= limitPrice) takerFeeRate
                                                        else makerFeeRate
                                                    }

                                                    // ========= Buy =========
                                                    1 -> {
                                                        if (lastPrice > limitPrice) takerFeeRate
                                                        else makerFeeRate
                                                    }

                                                    else -> makerFeeRate
                                                }
                                            }
                                        }

                                        // Trailing orders, and any type not matched above, use the
                                        // maker rate.
                                        OrderType.TS -> makerFeeRate

                                        else -> makerFeeRate
                                    }
                                (feeRate ?: BigDecimal.ZERO).toDouble()
                            } ?: 0.0

                        // Fee = size × order price × rate, e.g. 2 × 100 × 0.0005 = 0.1.
                        amountNew * orderPrice * fee
                    } ?: 0.0
                    // warn when the bonus equity left after maintenance margin and opening fee falls below 5%
                    if (bonusEquity - (positionMaintenanceMargin + bonusMma + orderFeeNew) < 0.05 * bonusEquity) {
                        // Example: bonus equity 100, existing margin 60, new margin 30 and fee 6
                        // leave 4, under the threshold of 5. This dialog then appears, and
                        // placement waits for its confirm button.
                        eventManager.postEvent(CommonNewDialogEvent(PerpPlaceOrderBilateralFragment::class.java,
                            DialogShowEntity(
                                null as String?,
                                stringsManager.getOnlineString(
                                    context, R.string.place_order_error8
                                )
                            )).apply {
                            style = CommonDialogNew.DialogShowStyle.Three
                            sourceName = PerpPlaceOrderBilateralFragment::class.java.name
                            onConfirm = {
                                confirmOrder(makeOrderViewType)
                            }
                        })
                        return
                    }
                }
            }
            // Reached for closing orders, for accounts without the bonus condition, and when the
            // estimate stays above the threshold.
            confirmOrder(makeOrderViewType)
        }
    }

    /**
     * Builds the request from the form and passes it on with the current alert. The bonus-equity
     * warning's confirm button continues here.
     */
    fun confirmOrder(makeOrderViewType: MakeOrderViewType) {
        // Builds the request in order: time in force from the shown label, then order-type fields,
        // TP/SL, flags and amount. GTC, IOC and FOK each map to a value; any other text leaves
        // time_in_force unset. instrument!! throws when no instrument is set, and nothing is
        // passed on when the manager has no alert.
        run {


            // hide keyboard
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())


            /* ---------------- 构建请求 ---------------- */
            // create request body
            val req = MakeOrderReq(instrument?.instrument_name!!)


            // TIF
            when (binding!!.marginLabel.text.toString()) {
                "GTC" -> req.time_in_force = "good_til_cancelled"
                "IOC" -> req.time_in_force = "immediate_or_cancel"
                "FOK" -> req.time_in_force = "fill_or_kill"
            }


            // order type branch
            when (orderType) {

                // LIMIT sends the typed price only when priceType is limit, which restoreOrderType
                // always sets for LIMIT.
                OrderType.LIMIT -> if (priceType == PriceType.PriceType_limit) {
                    req.price = binding!!.priceInput.value
                }

                OrderType.MARKET -> {
                    // 市价单不设置 price 和 trigger 相关参数
                }

                // Conditional orders send the trigger from amountInput and its price type, plus a
                // price for the limit variant.
                OrderType.Conditional -> {
                    val marketManager = this@PerpPlaceOrderBilateralFragment.marketManager.perpetualManager.marketDataMap
                    val marketData = marketManager[instrument?.instrument_name]
                    req.trigger_price = binding!!.amountInput.value
                    req.trigger_price_type = stplPriceType?.value
                    if (priceType == PriceType.PriceType_limit) {
                        req.price = binding!!.priceInput.value
                    }

                    // The comparison price follows the trigger price type: last price or mark
                    // price.
                    val currentPrice =
                        if (stplPriceType == StplPriceType.StplPriceType_LastPrice) marketData?.last_price else marketData?.mark_price
                    // With the current price at or above the trigger, OpenLong and CloseShort get
                    // IF_TOUCHED and OpenShort and CloseLong get STOP; below the trigger it is
                    // reversed. With last 100, an OpenLong triggered at 95 gets IF_TOUCHED and one
                    // triggered at 105 gets STOP. Missing market data leaves condition_type unset.
                    currentPrice?.let { current ->
                        val condition = if (NumberUtils.isGreaterOrEqualStrings(
                                current.toString(), req.trigger_price
                            )
                        ) {
                            when (makeOrderViewType) {
                                MakeOrderViewType.OpenLong -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.OpenShort -> ConditionType.STOP
                                MakeOrderViewType.CloseLong -> ConditionType.STOP
                                MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                                else -> throw NoWhenBranchMatchedException()
                            }

                        } else {
                            when (makeOrderViewType) {
                                MakeOrderViewType.OpenLong -> ConditionType.STOP
                                MakeOrderViewType.OpenShort -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                                MakeOrderViewType.CloseShort -> ConditionType.STOP
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        req.condition_type = condition.value
                    }

                }

                // Trailing orders send the price field as trail_price with condition type
                // TRAILING; makeSure checks this text to choose the dialog without a liquidation
                // price.
                OrderType.TS -> {
                    req.condition_type = "TRAILING"
                    req.trail_price = binding!!.priceInput.value
                }
                null -> {}
            }

            // TP/SL
            tpslEntity?.let {
                // The take-profit fields come from the entity's trigger type and price, and the
                // stop-loss fields from its price type and price.
                req.take_profit_type = it.triggerPriceType?.value
                req.take_profit_price = it.triggerPrice
                req.stop_loss_type = it.priceType?.value
                req.stop_loss_price = it.price
            }


            // flags & advanced params
            req.reduce_only = minOrderType != 0
            // The flag needs both the checkbox and the enabled state set by updateSubmitEnabled.
            req.post_only = binding!!.tradePostBilateral.isChecked && binding!!.tradePostBilateral.isEnabled
            req.advanced = "usdt"
            // priceType must have been set by restoreOrderType, or this throws.
            req.type = priceType!!.value
            // Any unit other than Amount marks the order as a market-amount order; makeSure
            // overrides this for Cost.
            req.market_amount_order = tradeUnit != TradeUnit.Amount
            req.percent_amount_order = binding!!.profitLabel.visibility == View.VISIBLE


            // Percentage orders send the slider fraction at 6 places, so 25 becomes 0.250000;
            // otherwise the typed quantity text is sent.
            if (req.percent_amount_order) {
                req.amount =
                    stringsManager.showWithAccuracy(
                        6, binding!!.leverageSeekBar.progress.divideValues(100)
                    )
            } else {
                req.amount = binding!!.quantityInput.text.toString()
            }

            // makeSure and makeOrderRequest both pick the side and endpoint from this value.
            req.makeOrderViewType = makeOrderViewType

            // go ahead
            tradeOrderManager?.alert?.let { alert ->

                makeSure(req, alert, tradeUnit)
            }
        }

    }
     @Inject lateinit var mTradePerpetualRepository: TradePerpetualRepository // injected as in the one-way panel
     /**
     * 下单
     */
    fun makeOrderRequest(req: MakeOrderReq) {
        (UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.let { userInfo ->
            userInfo.id?.let { userId ->
                requireContext()
                // 下单埋点数据
                AfClickContract(
                    userId,
                    instrument?.instrument_name ?: "",
                    binding!!.quantityInput.text.toString(),
                    binding!!.leverageSeekBar.progress.toString(),
                    DateUtil.formatNow()
                )

            }
        }

        // The vibration and success tip happen before the request is sent, not after its response.
        VibrateUtils.vibrateIfEnabled()
        messageShowManager.showTip(
            requireActivity(),
            stringsManager.getLocalizedString("5902", ""),
            NoticeTipType.SUCCESS
        )

        // OpenLong and CloseShort go to the buy endpoint, CloseLong and OpenShort to the sell
        // endpoint. position_side is LONG for the long pair and SHORT for the short pair. Each
        // case has its own observer and ends with this fragment's lifecycle, and other types send
        // nothing.
        when (req.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                req.position_side = "LONG"
                mTradePerpetualRepository.makeBuyOrder(req)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(MakeOrderRequestObserver2(this, exceptionManager))
            }

            MakeOrderViewType.CloseLong -> {
                req.position_side = "LONG"
                mTradePerpetualRepository.makeSellOrder(req)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(MakeOrderRequestObserver3(this, exceptionManager))
            }

            MakeOrderViewType.OpenShort -> {
                req.position_side = "SHORT"
                mTradePerpetualRepository.makeSellOrder(req)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(MakeOrderRequestObserver4(this, exceptionManager))
            }

            MakeOrderViewType.CloseShort -> {
                req.position_side = "SHORT"
                mTradePerpetualRepository.makeBuyOrder(req)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(MakeOrderRequestObserver5(this, exceptionManager))
            }


            else -> {}
        }
    }
    /**
     * 确认是否下单
     */
    fun makeSure(req: MakeOrderReq, alertInfo: Alert, tradeUnit: TradeUnit) {
        // Buy side for OpenLong and CloseShort, sell side for everything else, including null.
        val side = when (req.makeOrderViewType) {
            MakeOrderViewType.OpenLong,
            MakeOrderViewType.CloseShort -> {
                MakeOrderDir.Buy
            }

            else -> {
                MakeOrderDir.Sell
            }
        }

        // 按百分比处理成本单位的委托数量
        // 1. 判断tradeUnit是否为Cost
        // 2. 如果是Cost单位，则标记为按百分比下单，且不是market_amount_order
        // 3. 同时设置处理后的数量
        if (tradeUnit == TradeUnit.Cost) {
            // Cost-unit orders are turned into percentage orders: the amount becomes the side's
            // stored quantity share at 6 places, replacing whatever confirmOrder set.
            req.percent_amount_order = true
            req.market_amount_order = false
            val percentage = if (side == MakeOrderDir.Buy) {
                alertInfo.percentageOfQuantityBuy
            } else {
                alertInfo.percentageOfQuantitySell
            }
            req.amount =
                stringsManager.showWithAccuracy(6, percentage)
        }

        // 下单提示
        if (!MMKVUtil.getInstance().getBoolean(alertConfirmKey)) {
            // Unless the stored confirm preference is true, the request goes out directly;
            // otherwise one of two confirmation dialogs is shown.
            makeOrderRequest(req)
        } else {
            // Dialog text uses the side's cost and value from the alert, each suffixed with the
            // price unit.
            val cost = if (side == MakeOrderDir.Buy) {
                "${alertInfo.costBuy} ${instrument?.priceUnit}"
            } else {
                "${alertInfo.costSell} ${instrument?.priceUnit}"
            }
            val value = if (side == MakeOrderDir.Buy) {
                "${alertInfo.valueBuy} ${instrument?.priceUnit}"
            } else {
                "${alertInfo.valueSell} ${instrument?.priceUnit}"
            }
               //打印下日志看数据
               TradeOrderLog.log("#ALERT#", "cost:" + cost + " value:" + value)
               // Logs the full request and alert as JSON, together with the trade unit.
               TradeOrderLog.log(
                   "#makeSure#",
                   "req:" + GsonUtil.gson.toJson(req) +
                   " tradeUnit:" + tradeUnit +
                   " alertInfo:" + GsonUtil.gson.toJson(alertInfo) +
                   " " + this.toString()
               )
               // Trailing orders get no liquidation estimate; null is passed in its place.
               if (req.condition_type == "TRAILING") {
                   // 跟踪委托
                   MakeSureMakeBilaterlOrderDialog(
                       childFragmentManager, req, instrument, req.condition_type, null,
                       cost, userAccountDataStore.userManager.mUserPerpetualHM[
                           req.instrument_name
                       ]?.getLeverageValue(
                           side
                       ), baseBuyPrice, baseSellPrice, value, tradeUnit, alertInfo
                   ).apply {
                       showIfAlive(
                           this@PerpPlaceOrderBilateralFragment.requireActivity() // the panel's activity: the dialog is not attached yet
                       )
                       // MakeSureCallBackFirst receives the dialog, this fragment and the request.
                       callBack = MakeSureCallBackFirst(
                           this,
                           this@PerpPlaceOrderBilateralFragment,
                           req
                       )
                   }

               } else {
                   // Estimates the liquidation price from the positions, both base amounts, both
                   // maximum amounts, the request, the book values and the market data.
                   var liquidPriceStr = BilateralLiquePriceUtils.calculateLiquidPrice(
                       itemList,
                       side,
                       baseBuyPrice,
                       baseSellPrice,
                       alertInfo.maxAmountLong.toPlainString(),
                       alertInfo.maxAmountShort.toPlainString(),
                       req,
                       (baseFragment as OrderBookProxy?)?.getBookValues(),
                       marketManager,
                       stringsManager
                   )

                   // 清算价格无效时显示 --
                   if (liquidPriceStr != null && NumberUtils.greaterOrEqual(
                           "0",
                           liquidPriceStr
                       )
                   ) {
                       // A zero or negative estimate is shown as "--", while a null estimate is
                       // passed through as null.
                       liquidPriceStr = "--"
                   }

                   MakeSureMakeBilaterlOrderDialog(
                       childFragmentManager, req, instrument, req.condition_type, liquidPriceStr,
                       cost, userAccountDataStore.userManager.mUserPerpetualHM[
                           req.instrument_name
                       ]?.getLeverageValue(
                           side
                       ), baseBuyPrice, baseSellPrice, value, tradeUnit, alertInfo
                   ).apply {
                       showIfAlive(
                           this@PerpPlaceOrderBilateralFragment.requireActivity() // the panel's activity: the dialog is not attached yet
                       )
                       // Non-trailing dialogs use MakeSureCallBackSecond with the same three
                       // arguments.
                       callBack = MakeSureCallBackSecond(this, this@PerpPlaceOrderBilateralFragment, req)
                   }
               }

        }


    }
}
