/*
 * Builds and drives a one-sided perpetual order form: the user picks an order type (limit, market,
 * conditional or trailing), a price, and a quantity that is either typed or set as a slider
 * percentage. The host pushes instrument, price, leverage, margin-mode and user-balance changes in
 * through the on… overrides. Each override stores the value and touches views only once
 * viewCreated is true. onCreate builds TradeOrderSingleManager around uiDataProvider, which reads
 * the live inputs, and iView, through which the manager writes costs, maxima and minimum costs
 * back into labels, its alert object and mMaxBuy. validateOrder checks the inputs, makeSure
 * estimates a liquidation price and may show a confirmation dialog, and makeOrder sends the buy or
 * sell request through TradePerpetualRepository.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import com.ixberel.exchange.appsflyers.AfClickContract
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeSingleBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.trade.placeorder.Alert
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderSingleManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.domain.SingleLiquePriceUtils
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.confirmKey
import com.ixberel.exchange.utils.DataSaveUtils.orderTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.priceTypeKey
import com.ixberel.exchange.utils.DataSaveUtils.stopPriceTypeKey
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.views.PriceStepperView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.util.Optional

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * 普通合约下单
 * */
@AndroidEntryPoint
@SuppressLint
class PerpPlaceOrderSingleFragment() : Hilt_PerpPlaceOrderSingleFragment() {

    /**
     * Filled by Hilt when the fragment attaches, before onCreate runs, so onCreate can hand
     * mStringManager to the order manager it builds there.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    /**
     * Latest user entity from onUserEntityChanged. It is stored even before the view exists, so
     * onViewCreated can replay it into updateUserUI once the binding is ready.
     */
    var mPlaceOrderUser: PlaceOrderUserEntity? = null

    /**
     * Held as MyBaseFragment but cast back to OrderBookProxy wherever book values are read, so the
     * object passed to setOrderBookProxy must be both types or that cast throws. When it is null,
     * the readers fall back to 0.0 or a null price.
     */
    var bookProxy: MyBaseFragment? = null

    /**
     * Current instrument, null until onInstrumentChanged first runs. setupInstrument,
     * calculateMinValue and refreshUnitLabelsAndValues skip their instrument-dependent work while
     * it is null.
     */
    var ins: Instrument? = null

    /**
     * Index into priceTypeLabels: 0 for limit and 1 for market, as initPriceType sets it. Other
     * persisted price types leave the previous index in place.
     */
    var mGear = 0

    // 止盈止损下单参数
    var tradeTPSLEntity: TradeTPSLEntity? = null

    var priceEdited = false

    // Set by the order observers and the quantity watcher; isSeeking while the slider is dragged.
    var submitEnabled = true
    var isSeeking = false

    /** After a placed order: TP/SL and the amount inputs start over, as in the bilateral form. */
    fun onOrderPlaced() {
        resetTpsl()
        // Passing true also empties quantityInput; in every case the slider goes back to 0 and
        // quantityInput is shown in place of percentText.
        clearPriceFields(true)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. binding and every _binding!! access
     * throw outside that window, so callbacks that can fire after the view is gone must check
     * _binding first, as PriceAnimationListener does.
     */
    var _binding: FragmentPerpetualTradeSingleBinding? = null
    val binding get() = _binding!!

    /**
     * Created in onCreate from uiDataProvider, iView and mStringManager. Every use goes through
     * ?., so calls made before onCreate silently do nothing.
     */
    var mTradeOrderManager: TradeOrderSingleManager? = null

    /**
     * Last value seen by onLeverageChanged and reported by getPositionMode. It is compared first,
     * so a repeated value does not re-check the tab group or restyle the tab fonts.
     */
    var orderTypeIndex = 0

    /**
     * Tier list handed to PerpetualManager.findPosition and to the SingleLiquePriceUtils
     * margin-rate and deduction calls inside makeSure. An empty list reaches those helpers
     * unchanged.
     */
    val mLevList = ArrayList<PerpetualleveragePositionRsp>()

    val unitLabels = lazy(PerpOrderAction(this, 2))

    /**
     * onRefreshData rebuilds this same four-entry list.
     */
    var mBuyLabel = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")

    val sideLabels = lazy(PerpOrderAction(this, 3))

    /**
     * initPriceType indexes this value with mGear, so it must hold at least two entries for
     * indices 0 and 1.
     */
    val priceTypeLabels = lazy(PerpOrderAction(this, 4))

    /**
     * Rebuilt by refreshTifOptions. mTifIndex indexes into it, and tifLabel shows the selected
     * entry.
     */
    var mTifOptions = arrayListOf("GTC", "FOK")

    /**
     * Side of the next order. It chooses the buy or sell branch in makeOrder, the colours and
     * texts in updateMakeOrderBgAndText, and the min-cost side in calculateMinValue.
     */
    var mMakeOrderDir = MakeOrderDir.Buy

    var mOrderType = OrderType.LIMIT

    var mPriceType = PriceType.PriceType_limit

    /**
     * Filled by setupInstrument with three entries: volume unit, price unit, price unit, one per
     * label from tradeUnitLabels.
     */
    val mUnitLabels = ArrayList<String?>()

    /**
     * Replaced in onViewCreated by the persisted stop price type; this value holds only until
     * then.
     */
    var stplPriceType = StplPriceType.StplPriceType_LastPrice

    // Stop price type choices as stopPriceTypeLabel shows them: last price, then mark price.
    val stopPriceTypeLabels get() = arrayListOf(
        StringsManager.getOnlineString(stringsManager, context, 2131954847, 4),
        StringsManager.getOnlineString(stringsManager, context, 2131954848, 4)
    )

    /**
     * Decimal string written by iView.showMarginRate and showRealizedPnl. Slider mode scales it by
     * progress/100 in updateDisplayValues, handleTPSL and makeSure, so until the manager reports a
     * value, any percentage of it is 0.
     */
    var mMaxBuy: String = "0"

    /**
     * Decimals allowed in quantityInput: the instrument's volumeAccuracy for the Amount unit,
     * otherwise 2, as set by refreshUnitLabelsAndValues.
     */
    var volume_accuracy: Int = 2

    /**
     * Key-value store that holds the persisted order type, price type, stop price type and the
     * confirm-dialog flag read in this file.
     */
    val mmkv = MMKVUtil.getInstance()

    /**
     * Typed as Any but cast to Iterable in the provider's list getters. Anything assigned here
     * must be iterable, with elements of the type each getter casts to, or those getters throw.
     */
    var mPositionList: Any = emptyList<Any>()
    var mOpenOrdersList: Any = emptyList<Any>()

    /**
     * Minimum order size in the current trade unit, from calculateMinValue. validateOrder rejects
     * any typed or slider-derived amount below it.
     */
    var minCostValue: BigDecimal = BigDecimal.ZERO

    /**
     * Read side given to TradeOrderSingleManager. Each getter reads live fragment state, and most
     * dereference _binding!!, so the manager must only query it while the view exists.
     */
    val uiDataProvider: TradeOrderManager.UIDataProvider = object : TradeOrderManager.UIDataProvider {
        override fun getOrderType(): OrderType {
            return mOrderType
        }

        override fun getPriceType(): PriceType {
            return mPriceType
        }

        override fun isReduceOnly(): Boolean {
            return false
        }

        override fun getAvailableBalance(): BigDecimal {
            // Looks up the per-instrument config by instrumentKey, takes its buy-side leverage (20
            // when there is no config), and passes that with mLevList to
            // PerpetualManager.findPosition. The resulting string is parsed into a BigDecimal.
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrumentKey] as UserPerpetualConfig?
            val leverage = config?.getLeverageValue(MakeOrderDir.Buy) ?: 20
            return BigDecimalPool.fromString(PerpetualManager.findPosition(leverage, mLevList))
        }

        override fun getMaxQuantity(): BigDecimal {
            // Copies bookProxy once so the null check and the cast act on the same reference.
            // Index 1 of the book values is used; with no proxy or no values the result is 0.
            val proxy = bookProxy
            val values = if (proxy != null) (proxy as OrderBookProxy).getBookValues() else null
            val value = if (values != null) values[1] else 0.0
            return BigDecimalPool.fromDouble(value)
        }

        override fun getLeverage(): Int {
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrumentKey] as UserPerpetualConfig?
            return config?.getLeverageValue(MakeOrderDir.Buy) ?: 20
        }

        override fun getTradeUnit(): TradeUnit {
            return tradeUnit
        }

        override fun getPositionMode(): Int {
            return orderTypeIndex
        }

        override fun getLimitPrice(): BigDecimal {
            return BigDecimalPool.fromString(_binding!!.triggerPriceInput.value)
        }

        override fun getMarkPrice(): BigDecimal {
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrumentKey] as UserPerpetualConfig?
            val leverage = config?.getLeverageValue(MakeOrderDir.Sell) ?: 20
            return BigDecimalPool.fromString(PerpetualManager.findPosition(leverage, mLevList))
        }

        override fun getFeeRate(): Double {
            return ins?.slippage ?: 0.0
        }

        override fun getMarketData(): MarketData? {
            // Prefers the live entry in the perpetual market map for this instrument's
            // marketDataKey. It falls back to the marketData field when the map has none.
            val data = marketManager.perpetualManager.marketDataMap[ins?.marketDataKey] as MarketData?
            return data ?: marketData
        }

        override fun getDecimalPlaces(): Int {
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrumentKey] as UserPerpetualConfig?
            return config?.leverage ?: 20
        }

        override fun <T> getOpenOrders(): ArrayList<T> {
            // Keeps only entries whose instrId matches the current instrument. With no instrument
            // the result is empty; every element is cast to PerpPositionEntity, so a foreign
            // element throws.
            val list = ArrayList<Any?>()
            for (item in mPositionList as Iterable<*>) {
                val entity = item as PerpPositionEntity
                val instrument = ins
                if (instrument != null && entity.instrId == instrument.instrId) {
                    list.add(item)
                }
            }
            return list as ArrayList<T>
        }

        override fun isHedgeMode(): Boolean {
            return _binding!!.percentText.visibility == View.VISIBLE
        }

        override fun isConfirmed(): Boolean {
            return _binding!!.reduceOnlyCheck.isChecked
        }

        override fun getUserInfo(): QryUserInfoRsp? {
            return UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        }

        override fun <T> getPositionList(): ArrayList<T> {
            val list = ArrayList<Any?>()
            // Same filter by instrId as above, applied to mOpenOrdersList with elements cast to
            // QryOpenOrderRsp. A null ins matches only entries whose instrId is null.
            for (item in mOpenOrdersList as Iterable<*>) {
                val instrId = (item as QryOpenOrderRsp).instrId
                if (instrId == ins?.instrId) {
                    list.add(item)
                }
            }
            return list as ArrayList<T>
        }

        override fun getInstrument(): Instrument? {
            return ins
        }

        override fun getTriggerPrice(): BigDecimal {
            // Shares inputAmount with getStopPrice: in slider mode it is the percentage as a
            // fraction (30% gives 0.3), otherwise the typed quantity.
            return inputAmount(this@PerpPlaceOrderSingleFragment)
        }

        override fun getSymbol(): String {
            return _binding!!.percentSeekBar.progress.toString()
        }

        override fun getPlaceOrderUser(): PlaceOrderUserEntity? {
            return mPlaceOrderUser
        }

        override fun getTotalAmount(): BigDecimal {
            // Same book lookup as getMaxQuantity, but index 0 is used; without a proxy or values
            // the result is 0.
            val proxy = bookProxy
            val values = if (proxy != null) (proxy as OrderBookProxy).getBookValues() else null
            val value = if (values != null) values[0] else 0.0
            return BigDecimalPool.fromDouble(value)
        }

        override fun getMaxFeeRate(): Double {
            return _binding!!.priceInput.value.toDoubleOrNull() ?: 0.0
        }

        override fun getBalance(): BigDecimal {
            return BigDecimalPool.fromString(_binding!!.quantityInput.value)
        }

        override fun getStopPrice(): BigDecimal {
            return inputAmount(this@PerpPlaceOrderSingleFragment)
        }

        override fun getMarginMode(): Int {
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrumentKey] as UserPerpetualConfig?
            return config?.getLeverageValue(MakeOrderDir.Sell) ?: 20
        }

        override fun getCurrency(): String {
            return _binding!!.priceInput.value
        }
    }

    /**
     * Write side given to TradeOrderSingleManager. The manager pushes each computed BigDecimal
     * here, and these methods format it into a label, store it on the manager's alert or minInfo,
     * or set mMaxBuy. Each call is logged through OrderDetailUtils or TradeOrderLog.
     */
    val iView: TradeOrderManager.IView = object : TradeOrderManager.IView {
        override fun showMaxBuyAmount(decimal: BigDecimal) {
            // Rounds to 2 decimals, abbreviates through formatAmountWithUnit1, and prefixes "≈"
            // with the instrument's price unit; the unit is blank when there is no instrument.
            val value = mStringManager.showWithAccuracy(2, decimal)
            val display = mStringManager.formatAmountWithUnit1(value)
            val priceUnit = ins?.priceUnit ?: ""
            _binding!!.costValue.text = "≈ $display $priceUnit"
            OrderDetailUtils.logOrderDecimal("#Result#showCostSellValue:", decimal, "#ORDER#")
        }

        override fun showMaxSellAmount(decimal: BigDecimal) {
            // Stored at the instrument's price accuracy on alert.valueBuy, which makeSure later
            // shows as the buy-side value text of the confirmation dialog.
            val accuracy = ins?.priceAccuracy
            mTradeOrderManager?.alert?.let {
                it.valueBuy = mStringManager.showWithAccuracy(accuracy, decimal)
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertValueBuy:", decimal, "#ORDER#")
        }

        override fun showAvailableBalance(decimal: BigDecimal) {
            // Stored on alert.valueSell, the sell-side counterpart that makeSure uses for the
            // dialog's value text.
            val accuracy = ins?.priceAccuracy
            mTradeOrderManager?.alert?.let {
                it.valueSell = mStringManager.showWithAccuracy(accuracy, decimal)
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertValueSell:", decimal, "#ORDER#")
        }

        override fun showMarginRate(decimal: BigDecimal) {
            // mMaxBuy is the base for every slider percentage, so this directly changes what a
            // given slider position means.
            mMaxBuy = decimal.toString()
            OrderDetailUtils.logOrderDecimal("#Result#setMaxBuy:", decimal, "#ORDER#")
        }

        override fun showEstimatedFee(decimal: BigDecimal) {
            mTradeOrderManager?.alert?.let {
                // Kept unrounded on alert.amountBuy. makeSure uses it as the max figure whenever
                // the trade unit is not Amount.
                it.amountBuy = decimal.toString()
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertAmountBuy:", decimal, "#ORDER#")
        }

        override fun showLiquidationPrice(decimal: BigDecimal) {
            val value = mStringManager.showWithAccuracy(2, decimal)
            val display = mStringManager.formatAmountWithUnit1(value)
            val priceUnit = ins?.priceUnit ?: ""
            _binding!!.costValue.text = "≈ $display $priceUnit"
            OrderDetailUtils.logOrderDecimal("#Result#showCostBuyValue:", decimal, "#ORDER#")
        }

        override fun showInitialMargin(decimal: BigDecimal) {
            mTradeOrderManager?.alert?.let {
                it.costSell = mStringManager.showWithAccuracy(2, decimal)
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertCostSell:", decimal, "#ORDER#")
        }

        override fun showMaintenanceMargin(costAmountSell: BigDecimal) {
            // Compares the old and new minimum sell cost, both rounded up to 2 decimals, and
            // reruns calculateMinValue only when the rounded text changes. For example, 10.001
            // after 10.004 gives 10.01 both times, so no recompute.
            val old1 = StringsManager.showWithAccuracyUp(2, mTradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString())
            val new1 = StringsManager.showWithAccuracyUp(2, costAmountSell.toPlainString())
            mTradeOrderManager?.minInfo?.let {
                it.minCostAmountSell = costAmountSell
            }
            if (old1 != new1) {
                calculateMinValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$new1")
            }
        }

        override fun showCurrencyUnit(maxBuyDisplay: String) {
            _binding!!.maxValue.text = maxBuyDisplay
            TradeOrderLog.log("#ORDER#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
        }

        override fun showTotalAmount(decimal: BigDecimal) {
            mTradeOrderManager?.alert?.let {
                it.amountSell = mStringManager.showWithAccuracy(2, decimal)
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertAmountSell:", decimal, "#ORDER#")
        }

        override fun showUnrealizedPnl(costAmountBuy: BigDecimal) {
            // Buy-side twin of showMaintenanceMargin. It stores minCostAmountBuy and recomputes
            // minCostValue only when the 2-decimal rounded value differs from the stored one.
            val old1 = StringsManager.showWithAccuracyUp(2, mTradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString())
            val new1 = StringsManager.showWithAccuracyUp(2, costAmountBuy.toPlainString())
            mTradeOrderManager?.minInfo?.let {
                it.minCostAmountBuy = costAmountBuy
            }
            if (old1 != new1) {
                calculateMinValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$new1")
            }
        }

        override fun showRealizedPnl(decimal: BigDecimal) {
            mMaxBuy = decimal.toString()
            OrderDetailUtils.logOrderDecimal("#Result#setMaxSell:", decimal, "#ORDER#")
        }

        override fun showErrorMessage(maxSellDisplay: String) {
            _binding!!.maxValue.text = maxSellDisplay
            TradeOrderLog.log("#ORDER#", "#Result#setMaxSellDisplay:$maxSellDisplay")
        }

        override fun showPrice(decimal: BigDecimal) {
            mTradeOrderManager?.alert?.let {
                it.costBuy = mStringManager.showWithAccuracy(2, decimal)
            }
            OrderDetailUtils.logOrderDecimal("#Result#setAlertCostBuy:", decimal, "#ORDER#")
        }

        override fun showQuantity(decimal: BigDecimal, type: Int) {
            // In slider mode the value is progress/100 at 2 decimals, so 25 gives 0.25. Otherwise
            // the typed quantity is divided by the given decimal. type 1 writes the buy-side
            // percentage and any other value the sell side; makeSure reads these back for
            // Cost-unit orders.
            val value = if (_binding!!.percentText.visibility == View.VISIBLE) {
                val ratio = _binding!!.percentSeekBar.progress.divideValues(100)
                mStringManager.showWithAccuracy(2, ratio)
            } else {
                _binding!!.quantityInput.value.divideValues(decimal)
            }
            mTradeOrderManager?.alert?.let {
                if (type == 1) {
                    it.percentageOfQuantityBuy = value
                } else {
                    it.percentageOfQuantitySell = value
                }
            }
        }
    }

    val assetObserver = lazy(PerpOrderAction(this, 5))

    var orderTypePosition = 0

    var mTifIndex = 0

    var mOrderCallback: PlaceOrderCallback? = null

    /**
     * Only this constructor sets mOrderCallback. An instance the framework recreates through the
     * no-argument constructor keeps it null.
     */
    constructor(callback: PlaceOrderCallback) : this() {
        mOrderCallback = callback
    }

    fun resetTpsl() {
        // Drops the stored TP/SL parameters, empties their text, and uses ViewUtils.showOnlyFirst
        // with tpslAddRow as the first view and tpslInfoRow as the second.
        tradeTPSLEntity = null
        _binding!!.tpslText.text = ""
        ViewUtils.showOnlyFirst(_binding!!.tpslAddRow, _binding!!.tpslInfoRow)
    }

    fun refreshTifOptions() {
        // Rebuilds the time-in-force choices. Only a limit price on a non-trailing order offers
        // more than GTC. A user whose trace_type is 1 and whose listState contains this
        // instrument's name is limited to FOK; everyone else gets GTC and FOK.
        mTifOptions.clear()
        if (PriceType.PriceType_limit == mPriceType && mOrderType != OrderType.TS) {
            val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            val traceType = userInfo?.trace_type
            val options = if (traceType == 1) {
                val leadInstruments = userAccountDataStore.userManager.getUserProfileDataStore().listState.value as List<*>?
                if (leadInstruments != null) {
                    if (leadInstruments.contains(ins?.instrument_name)) {
                        arrayListOf("FOK")
                    } else {
                        arrayListOf("GTC", "FOK")
                    }
                } else {
                    arrayListOf("GTC", "FOK")
                }
            } else {
                arrayListOf("GTC", "FOK")
            }
            mTifOptions = options
            // Keeps the current index when it still fits the new list, for example index 1 after a
            // switch back to GTC/FOK. If the list shrank to FOK only, the index falls back to 0.
            var tifOption = options.getOrNull(mTifIndex)
            if (tifOption == null) {
                mTifIndex = 0
                tifOption = mTifOptions.getOrNull(0)
            }
            _binding!!.tifLabel.text = tifOption
        } else {
            // Market price and trailing orders allow GTC only. This branch resets the index and
            // then re-evaluates post-only, because that check reads the label it just wrote.
            mTifOptions = arrayListOf("GTC")
            mTifIndex = 0
            _binding!!.tifLabel.text = mTifOptions[mTifIndex]
            updatePostOnlyEnabled()
        }
    }

    fun updatePostOnlyEnabled() {
        // Post-only is enabled only for a limit price with GTC shown in tifLabel. The check reads
        // the label text, so it must run after refreshTifOptions has written the label;
        // setupInstrument and initOrderType call it in that order.
        if (PriceType.PriceType_limit == mPriceType
            && _binding!!.tifLabel.text.toString().equals("GTC", ignoreCase = true)
        ) {
            _binding!!.tradePostSingle.isEnabled = true
            return
        }
        _binding!!.tradePostSingle.isEnabled = false
    }

    fun showNoticeMessage() {
        // Shows a notice tip only while attached to an activity; when detached it does nothing.
        // validateOrder uses it for several rejection cases.
        val activity = activity
        if (activity != null) {
            messageShowManager.showTipForCode(
                activity,
                StringsManager.getOnlineString(stringsManager, context, 2131953564, 4),
                NoticeTipType.NOTICE
            )
        }
    }

    fun updateTabBackground(isLimit: Boolean) {
        // Swaps the background drawable of priceContainer for a limit-style or market-style look.
        // With no context the background becomes null.
        val context = context
        if (isLimit) {
            // 限价
            _binding!!.priceContainer.background = context?.getDrawable(2131230929)
        } else {
            // 市价
            _binding!!.priceContainer.background = context?.getDrawable(2131230936)
        }
    }

    fun refreshUnitLabelsAndValues() {
        // Switches the quantity field between the instrument's volume unit with volumeAccuracy
        // decimals (Amount) and its price unit with 2 decimals (any other unit). The minimum and
        // the manager's figures are then recomputed, because both depend on the unit.
        val instrument = ins
        if (instrument != null) {
            if (tradeUnit == TradeUnit.Amount) {
                _binding!!.quantityUnitSuffix.text = " " + instrument.volumeUnit
                _binding!!.tradeUnitLabel.text = instrument.volumeUnit
                volume_accuracy = instrument.volumeAccuracy
                _binding!!.quantityInput.setAcurrency(volume_accuracy)
                _binding!!.quantityUnitSuffix.text = " " + instrument.volumeUnit
            } else {
                _binding!!.tradeUnitLabel.text = instrument.priceUnit
                volume_accuracy = 2
                _binding!!.quantityInput.setAcurrency(volume_accuracy)
                _binding!!.quantityUnitSuffix.text = " " + instrument.priceUnit
            }
        }
        // calculateMinValue runs before refreshTradeManager, so the quantity hint and minCostValue
        // match the new unit before the manager recomputes.
        calculateMinValue()
        refreshTradeManager()
    }

    fun updateBonusLabelText(bonusType: Int?) {
        // Any bonusType other than 1 or 2, null included, falls to the last label.
        when (bonusType) {
            1 -> _binding!!.bonusTypeLabel.setText(StringsManager.getOnlineString(stringsManager, context, 2131954096, 4))
            2 -> _binding!!.bonusTypeLabel.setText(StringsManager.getOnlineString(stringsManager, context, 2131954101, 4))
            else -> _binding!!.bonusTypeLabel.setText(StringsManager.getOnlineString(stringsManager, context, 2131954100, 4))
        }
    }

    fun updateMakeOrderBgAndText() {
        // Logged-in users see a buy or sell title and button in the side's colours. Logged-out
        // users get a different button text and background, and sideTitle is left unchanged.
        if (userAccountDataStore.userManager.isLoggedIn) {
            if (mMakeOrderDir == MakeOrderDir.Buy) {
                _binding!!.sideTitle.setText(StringsManager.getOnlineString(stringsManager, context, 2131954722, 4))
                _binding!!.confirmButton.setText(StringsManager.getOnlineString(stringsManager, context, 2131953770, 4))
                _binding!!.confirmButton.background = ContextCompat.getDrawable(requireContext(), 2131231056)
            } else {
                _binding!!.sideTitle.setText(StringsManager.getOnlineString(stringsManager, context, 2131954724, 4))
                _binding!!.confirmButton.setText(StringsManager.getOnlineString(stringsManager, context, 2131953771, 4))
                _binding!!.confirmButton.background = ContextCompat.getDrawable(requireContext(), 2131231066)
            }
        } else {
            _binding!!.confirmButton.setText(StringsManager.getOnlineString(stringsManager, context, 2131953271, 4))
            _binding!!.confirmButton.background = ContextCompat.getDrawable(requireContext(), 2131231784)
        }
    }

    // 底部计算
    fun refreshTradeManager() {
        // reset and updateDisplayValues run only with an instrument selected. refresh runs in
        // every case, so the manager recomputes even before an instrument arrives.
        if (ins != null) {
            mTradeOrderManager?.reset()
            updateDisplayValues()
        }
        mTradeOrderManager?.refresh()
    }

    fun calculateMinValue() {
        // Sets the unit-specific hint, then derives minCostValue. Reduce-only orders use
        // min_trade_amount alone. Other orders take the larger of min_trade_amount and
        // min_notional ÷ price. For example, min_notional 10, price 5000 and min_trade_amount
        // 0.001 give 10/5000 = 0.002 (the larger), which is worth 0.002 × 5000 = 10. The Amount
        // unit then shows 0.002; the Usdt unit uses the manager's side-specific minimum cost.
        val hint: String? = when (tradeUnit) {
            TradeUnit.Amount -> context?.getString(2131953560)
            TradeUnit.Usdt -> context?.getString(2131953559)
            else -> context?.getString(2131953562)
        }
        _binding!!.quantityInput.hint = hint
        val instrument = ins
        val showMinValue: String
        if (instrument != null) {
            // The price behind the minimum depends on the order type (see resolvePriceText). It is
            // snapped to the instrument's tick and accuracy before any division or product.
            val priceText = resolvePriceText()
            val positionPrice = StringsManager.showPriceWithAccuracy(instrument.priceAccuracy, priceText, instrument.priceTick)
            val reduceOnly = _binding!!.reduceOnlyCheck.isChecked
            var minValue = "0"
            if (reduceOnly) {
                // Reduce-only path: the position value min_trade_amount × price is clamped at 0,
                // and minValue stays "0" unless min_trade_amount is positive.
                val minTradeAmount = instrument.min_trade_amount
                var minPositionValue = NumberUtils.multiplyStrings(positionPrice, minTradeAmount)
                if (!NumberUtils.isGreaterThanStrings(minPositionValue, "0")) {
                    minPositionValue = "0"
                }
                if (NumberUtils.isGreaterThanStrings(minTradeAmount, "0")) {
                    minValue = minTradeAmount
                }
                showMinValue = when (tradeUnit) {
                    TradeUnit.Amount -> StringsManager.showWithAccuracyUp(instrument.volumeAccuracy, minValue)
                    TradeUnit.Usdt -> {
                        val manager = mTradeOrderManager
                        val minCostLong = manager?.minInfo?.minCostAmountBuy ?: BigDecimal.ZERO
                        val minCostShort = manager?.minInfo?.minCostAmountSell ?: BigDecimal.ZERO
                        // Sell side takes the short minimum, every other side the long one; either
                        // is 0 when the manager has not reported it.
                        val minCost = if (mMakeOrderDir != MakeOrderDir.Buy) minCostShort else minCostLong
                        StringsManager.showWithAccuracyUp(2, minCost.toPlainString())
                    }

                    else -> StringsManager.showWithAccuracyUp(instrument.priceAccuracy, minPositionValue)
                }
            } else {
                instrument.min_notional
                instrument.min_trade_amount
                // With min_trade_amount 0.005 in the earlier example, 0.005 beats 0.002, so
                // minAmount is 0.005 and its value 25 beats min_notional 10, giving a minimum of
                // 25.
                val minAmountByNotional = NumberUtils.divideStrings(instrument.min_notional, positionPrice)
                var minAmount = StringsManager.showWithAccuracyUp(instrument.volumeAccuracy, minAmountByNotional)
                if (NumberUtils.isGreaterThanStrings(instrument.min_trade_amount, minAmount)) {
                    minAmount = instrument.min_trade_amount
                }
                val minPositionValue = NumberUtils.multiplyStrings(minAmount, positionPrice)
                var minNotional = StringsManager.showWithAccuracyUp(instrument.priceAccuracy, minPositionValue)
                if (NumberUtils.isGreaterThanStrings(instrument.min_notional, minNotional)) {
                    minNotional = instrument.min_notional
                }
                if (NumberUtils.isGreaterThanStrings(minNotional, "0")) {
                    minValue = minNotional
                }
                showMinValue = when (tradeUnit) {
                    TradeUnit.Amount -> StringsManager.showWithAccuracyUp(instrument.volumeAccuracy, minAmount)
                    TradeUnit.Usdt -> {
                        val manager = mTradeOrderManager
                        val minCostLong = manager?.minInfo?.minCostAmountBuy ?: BigDecimal.ZERO
                        val minCostShort = manager?.minInfo?.minCostAmountSell ?: BigDecimal.ZERO
                        // Same side choice as the reduce-only branch, written with the condition
                        // the other way round; a missing manager or minInfo gives 0.
                        val minCost = if (mMakeOrderDir == MakeOrderDir.Buy) minCostLong else minCostShort
                        val value = StringsManager.showWithAccuracyUp(2, minCost.toPlainString())
                        TradeOrderLog.log(
                            "#MIN#",
                            "Cost calculateMinValue minCostLongValue:$minCostLong minCostShortValue:$minCostShort minCostValue:$minCost mOrderDir\uff1a$mMakeOrderDir"
                        )
                        value
                    }

                    else -> StringsManager.showPriceWithAccuracy(instrument.priceAccuracy, minValue, instrument.priceTick)
                }
            }
        } else {
            // With no instrument the shown minimum is the empty string; that string is what gets
            // parsed into minCostValue below.
            showMinValue = ""
        }
        minCostValue = BigDecimalPool.fromString(showMinValue)
        val reduce = _binding!!.reduceOnlyCheck.isChecked
        TradeOrderLog.log("#MIN#", "calculateMinValue showMinValue:$showMinValue  minOrderValue:$minCostValue reduce:$reduce")
    }

    fun updateDisplayValues() {
        // 根据交易单位选择精度
        val accuracy: Int? = if (TradeUnit.Amount == tradeUnit) {
            ins?.volumeAccuracy
        } else {
            2
        }
        if (mMakeOrderDir == MakeOrderDir.Buy) {
            _binding!!.quantityDetailValue.setTextColor(colorManager.getColorUp())
        } else {
            _binding!!.quantityDetailValue.setTextColor(colorManager.getColorDown())
        }
        if (_binding!!.percentText.visibility == View.VISIBLE) {
            if (_binding!!.percentSeekBar.progress != 0 && tradeUnit != TradeUnit.Cost) {
                _binding!!.quantityDetailGroup.visibility = View.VISIBLE
                // Slider size is mMaxBuy × progress / 100. For example, mMaxBuy 3000 at 50% gives
                // 1500, which is 1000 or more and is therefore shown through
                // formatAmountWithUnit1.
                val displayValue = mMaxBuy.multiplyAll(_binding!!.percentSeekBar.progress).divideValues(100)
                val showValue = mStringManager.showWithAccuracy(accuracy, displayValue)
                if (NumberUtils.isGreaterOrEqualStrings(showValue, "1000")) {
                    _binding!!.quantityDetailValue.text = mStringManager.formatAmountWithUnit1(showValue)
                } else {
                    _binding!!.quantityDetailValue.text = showValue
                }
            } else {
                _binding!!.quantityDetailGroup.visibility = View.INVISIBLE
            }
        } else {
            val text = _binding!!.quantityInput.text
            if (!text.isNullOrEmpty() && tradeUnit != TradeUnit.Cost) {
                _binding!!.quantityDetailGroup.visibility = View.VISIBLE
                // The typed quantity is shown as entered, abbreviated through
                // formatAmountWithUnit1 from 1000 upward.
                val showValue = _binding!!.quantityInput.text.toString()
                if (NumberUtils.isGreaterOrEqualStrings(showValue, "1000")) {
                    _binding!!.quantityDetailValue.text = mStringManager.formatAmountWithUnit1(showValue)
                } else {
                    _binding!!.quantityDetailValue.text = showValue
                }
            } else {
                _binding!!.quantityDetailGroup.visibility = View.INVISIBLE
            }
        }
    }

    override fun onFragmentResumed() {
        // observeForever ignores the lifecycle, so this must stay paired with the removeObserver
        // in onFragmentPaused; otherwise the observer keeps receiving asset updates after the
        // fragment pauses.
        @Suppress("UNCHECKED_CAST")
        userAccountDataStore.userManager.getAssetDataStore().perpetual.observeForever(assetObserver.value as Observer<PerpAsset?>)
    }

    override fun onFragmentPaused() {
        // Removes the exact observer instance added on resume; assetObserver is lazy, so both
        // calls see the same object.
        @Suppress("UNCHECKED_CAST")
        userAccountDataStore.userManager.getAssetDataStore().perpetual.removeObserver(assetObserver.value as Observer<PerpAsset?>)
    }

    override fun onInstrumentChanged(ins: Instrument) {
        // Compared before ins is overwritten, so changed is true only when the instrument key
        // really differs. Only a real change triggers the input reset in setupInstrument.
        val changed = ins.instrumentKey != this.ins?.instrumentKey
        this.ins = ins
        // Before the view exists the new instrument is only stored; onViewCreated later runs
        // setupInstrument(false) with it. Once the view exists, the leverage position config is
        // queried for the instrument name and the observer receives it.
        if (viewCreated) {
            tradingDataStore.queryLeveragePositionConfig(PositionConfigReq(ins.instrument_name, "perpetual"))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(PerpPlaceOrderSingleFragmentPositionConfigObserver(this, exceptionManager))
            setupInstrument(changed)
        }
    }

    override fun onRefreshData() {
        mBuyLabel = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")
    }

    override fun onPriceChanged(price: Double?) {
        // Seeds the price input from an outside price only for a limit price on a non-trailing
        // order, and only while the input is empty, so a price the user typed is never
        // overwritten.
        if (mOrderType != OrderType.TS && mPriceType == PriceType.PriceType_limit) {
            val value = _binding!!.priceInput.value
            if (value.isNullOrEmpty()) {
                _binding!!.priceInput.setText(mStringManager.showWithAccuracy(ins?.priceAccuracy, price))
            }
        }
    }

    override fun setOrderBookProxy(proxy: OrderBookProxy) {
        // The cast means only an OrderBookProxy that is also a MyBaseFragment can be accepted.
        bookProxy = proxy as MyBaseFragment
    }

    override fun onMarginModeChanged(mode: MarginModeType) {
        // Margin mode itself is not stored here; the change only makes the manager recompute, and
        // only once the view exists.
        if (viewCreated) {
            refreshTradeManager()
        }
    }

    override fun onLeverageChanged(leverage: Int) {
        // Tab selection follows the value: 0 checks the first tab, anything else the second. The
        // checked tab gets the bold Poppins style and the other the regular one. Before the view
        // exists nothing is stored, so the next call repeats the work.
        if (orderTypeIndex != leverage) {
            val created = viewCreated
            if (created) {
                orderTypeIndex = leverage
                if (created) {
                    if (leverage == 0) {
                        _binding!!.tabGroup.check(2131365817)
                        StringsManager.applyPoppinsTypeface(requireContext(), _binding!!.firstTabButton, 1)
                        StringsManager.applyPoppinsTypeface(requireContext(), _binding!!.secondTabButton, 0)
                    } else {
                        _binding!!.tabGroup.check(2131365861)
                        StringsManager.applyPoppinsTypeface(requireContext(), _binding!!.secondTabButton, 1)
                        StringsManager.applyPoppinsTypeface(requireContext(), _binding!!.firstTabButton, 0)
                    }
                }
            }
        }
    }

    override fun onAmountChanged(amount: String?) {
        // Ignored for trailing orders, whose price field holds a callback distance rather than a
        // price. Otherwise the formatted value goes into the input and a text copy is animated
        // over the hidden edit view.
        if (mOrderType != OrderType.TS && amount != null) {
            _binding!!.priceInput.setText(mStringManager.showWithAccuracy(ins?.priceAccuracy, amount))
            val s = mStringManager.showWithAccuracy(ins?.priceAccuracy, amount)
            _binding!!.priceInput.editView.visibility = View.GONE
            _binding!!.priceInput.editShow.visibility = View.VISIBLE
            _binding!!.priceInput.editShow.text = s
            val editShow = _binding!!.priceInput.editShow
            val curTranslateAnimation = AnimationUtils.loadAnimation(requireContext(), 2130772041)
            // A repeat count of 1 plays the animation twice before PriceAnimationListener restores
            // the edit view with the same text.
            curTranslateAnimation.repeatCount = 1
            curTranslateAnimation.interpolator = AccelerateDecelerateInterpolator()
            curTranslateAnimation.setAnimationListener(PriceAnimationListener(this, s))
            //执行动画
            editShow.startAnimation(curTranslateAnimation)
            CommonUtilsOfSystem.showSoftKeyboard(_binding!!.priceInput)
            // The cursor moves to the end of the filled price so further typing appends to it.
            val length = _binding!!.priceInput.value.length
            _binding!!.priceInput.setSelection(length)
        }
    }

    // 更新用户entity
    override fun onUserEntityChanged(entity: PlaceOrderUserEntity) {
        mPlaceOrderUser = entity
        if (viewCreated) {
            // Before the view exists the entity is only stored; onViewCreated replays it.
            updateUserUI(entity)
        }
    }

    fun resolvePriceText(): String {
        // Price behind the minimum-value maths. Limit uses the typed price; market uses the mark
        // price. Conditional uses the typed price for a limit price type, otherwise the trigger
        // price. Trailing offsets the mark price by the callback: with mark 100 and callback 5,
        // sell gives 105 and buy gives 95.
        val priceText: String? = when (mOrderType) {
            OrderType.LIMIT -> _binding!!.priceInput.value
            // 市价单
            OrderType.MARKET -> {
                val data = marketManager.perpetualManager.marketDataMap[ins?.marketDataKey] as MarketData?
                data?.mark_price?.toString()
            }
            // 条件单
            OrderType.Conditional -> {
                if (mPriceType == PriceType.PriceType_limit) _binding!!.priceInput.value else _binding!!.triggerPriceInput.value
            }
            // 跟踪止损
            OrderType.TS -> {
                val data = marketManager.perpetualManager.marketDataMap[ins?.marketDataKey] as MarketData?
                if (data != null) {
                    if (mMakeOrderDir == MakeOrderDir.Sell) {
                        NumberUtils.addStrings(data.mark_price.toString(), _binding!!.priceInput.value)
                    } else {
                        NumberUtils.subtractStrings(data.mark_price.toString(), _binding!!.priceInput.value)
                    }
                } else {
                    null
                }
            }
        }
        // A missing price (no market data, or an empty input) becomes "0", so callers never get
        // null or an empty string.
        if (priceText.isNullOrEmpty()) return "0"
        return priceText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager needs mStringManager, which Hilt has injected by this point, and it is built
        // before any view exists. uiDataProvider and iView touch views, so the manager must not
        // call them until onViewCreated.
        mTradeOrderManager = TradeOrderSingleManager(uiDataProvider, iView, mStringManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout and binds its children by hand. Each required lookup first records
        // its id in missingId; the first one that returns null leaves the bind block with that id
        // still recorded. The lookups for infoIcon, arrowIcon and optionRow do not set missingId
        // and may yield null.
        val view = inflater.inflate(2131558778, container, false)
        var missingId = 2131361815
        run bind@{
            // Some ids are only checked for presence and are not handed to the binding; a missing
            // one still aborts with its id named.
            if (ViewBindings.findChildViewById<CustomTextView>(view, 2131361815) == null) return@bind
            missingId = 2131362145
            val availableBalance = ViewBindings.findChildViewById<CustomTextView>(view, 2131362145) ?: return@bind
            missingId = 2131362221
            val bonusLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362221) ?: return@bind
            missingId = 2131362223
            val bonusTypeLabel = ViewBindings.findChildViewById<DashedTv>(view, 2131362223) ?: return@bind
            missingId = 2131362232
            val bonusValue = ViewBindings.findChildViewById<CustomTextView>(view, 2131362232) ?: return@bind
            val infoIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362337)
            missingId = 2131362551
            val tpslAddRow = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362551) ?: return@bind
            missingId = 2131362573
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362573) ?: return@bind
            missingId = 2131362574
            val triggerTypeRow = ViewBindings.findChildViewById<CustomTextView>(view, 2131362574) ?: return@bind
            missingId = 2131362670
            val priceTypeLabel = ViewBindings.findChildViewById<CustomTextView>(view, 2131362670) ?: return@bind
            missingId = 2131363031
            val costValue = ViewBindings.findChildViewById<CustomTextView>(view, 2131363031) ?: return@bind
            val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363162)
            missingId = 2131364028
            val tifLabel = ViewBindings.findChildViewById<CustomTextView>(view, 2131364028) ?: return@bind
            missingId = 2131364029
            val sideTitle = ViewBindings.findChildViewById<CustomTextView>(view, 2131364029) ?: return@bind
            missingId = 2131364485
            if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131364485) == null) return@bind
            missingId = 2131364491
            val priceInput = ViewBindings.findChildViewById<PriceEditText>(view, 2131364491) ?: return@bind
            missingId = 2131364493
            val triggerPriceInput = ViewBindings.findChildViewById<PriceEditText>(view, 2131364493) ?: return@bind
            missingId = 2131364494
            val maxValue = ViewBindings.findChildViewById<CustomTextView>(view, 2131364494) ?: return@bind
            missingId = 2131364505
            val percentSeekBar = ViewBindings.findChildViewById<SIndicatorSeekBar>(view, 2131364505) ?: return@bind
            missingId = 2131364661
            val priceStepper = ViewBindings.findChildViewById<PriceStepperView>(view, 2131364661) ?: return@bind
            missingId = 2131364673
            val quantityLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131364673) ?: return@bind
            missingId = 2131365144
            val quantityDetailGroup = ViewBindings.findChildViewById<Group>(view, 2131365144) ?: return@bind
            missingId = 2131365145
            val quantityDetailValue = ViewBindings.findChildViewById<CustomTextView>(view, 2131365145) ?: return@bind
            missingId = 2131365147
            if (ViewBindings.findChildViewById<CustomTextView>(view, 2131365147) == null) return@bind
            missingId = 2131365149
            val quantityUnitSuffix = ViewBindings.findChildViewById<CustomTextView>(view, 2131365149) ?: return@bind
            missingId = 2131365157
            val tabGroup = ViewBindings.findChildViewById<RadioGroup>(view, 2131365157) ?: return@bind
            missingId = 2131365265
            val divider = ViewBindings.findChildViewById<View>(view, 2131365265) ?: return@bind
            val optionRow = ViewBindings.findChildViewById<RelativeLayout>(view, 2131365266)
            missingId = 2131365297
            if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131365297) == null) return@bind
            missingId = 2131365298
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131365298) == null) return@bind
            missingId = 2131365299
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131365299) == null) return@bind
            missingId = 2131365300
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131365300) == null) return@bind
            missingId = 2131365301
            val priceContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131365301) ?: return@bind
            missingId = 2131365780
            val tpslInfoRow = ViewBindings.findChildViewById<LinearLayout>(view, 2131365780) ?: return@bind
            missingId = 2131365782
            val tpslText = ViewBindings.findChildViewById<CustomTextView>(view, 2131365782) ?: return@bind
            missingId = 2131365790
            val tpslCloseIcon = ViewBindings.findChildViewById<ImageView>(view, 2131365790) ?: return@bind
            missingId = 2131365796
            if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131365796) == null) return@bind
            missingId = 2131365808
            val quantityInput = ViewBindings.findChildViewById<CurrencyEditText>(view, 2131365808) ?: return@bind
            missingId = 2131365811
            val tradeUnitLabel = ViewBindings.findChildViewById<CustomTextView>(view, 2131365811) ?: return@bind
            missingId = 2131365817
            val firstTabButton = ViewBindings.findChildViewById<RadioButton>(view, 2131365817) ?: return@bind
            missingId = 2131365839
            val orderTypeRow = ViewBindings.findChildViewById<LinearLayout>(view, 2131365839) ?: return@bind
            missingId = 2131365843
            val confirmButton = ViewBindings.findChildViewById<CustomTextView>(view, 2131365843) ?: return@bind
            missingId = 2131365847
            val marketPriceLabel = ViewBindings.findChildViewById<CustomTextView>(view, 2131365847) ?: return@bind
            missingId = 2131365850
            val percentText = ViewBindings.findChildViewById<CustomTextView>(view, 2131365850) ?: return@bind
            missingId = 2131365852
            val tradePostSingle = ViewBindings.findChildViewById<CheckBox>(view, 2131365852) ?: return@bind
            missingId = 2131365858
            val reduceOnlyCheck = ViewBindings.findChildViewById<CheckBox>(view, 2131365858) ?: return@bind
            missingId = 2131365861
            val secondTabButton = ViewBindings.findChildViewById<RadioButton>(view, 2131365861) ?: return@bind
            missingId = 2131365874
            val orderTypeLabel = ViewBindings.findChildViewById<CustomTextView>(view, 2131365874) ?: return@bind
            // The root must be a LinearLayout for this cast to succeed.
            val root = view as LinearLayout
            _binding = FragmentPerpetualTradeSingleBinding(
                root,
                availableBalance, bonusLayout, bonusTypeLabel, bonusValue, infoIcon,
                tpslAddRow, contentLayout, triggerTypeRow, priceTypeLabel, costValue,
                arrowIcon, tifLabel, sideTitle, priceInput, triggerPriceInput,
                maxValue, percentSeekBar, priceStepper, quantityLayout, quantityDetailGroup,
                quantityDetailValue, quantityUnitSuffix, tabGroup, divider, optionRow,
                priceContainer, tpslInfoRow, tpslText, tpslCloseIcon, quantityInput,
                tradeUnitLabel, firstTabButton, orderTypeRow, confirmButton, marketPriceLabel,
                percentText, tradePostSingle, reduceOnlyCheck, secondTabButton, orderTypeLabel
            )
            return root
        }
        // Reached only when a required child is missing. The exception names the resource of the
        // last id recorded in missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment lives on without a
        // view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // initOrderType runs before setupInstrument, so the persisted order and price type are
        // known when setupInstrument decides whether to prefill the price.
        if (viewCreated) {
            initOrderType()
            setupInstrument(false)
            updateMakeOrderBgAndText()
        }
        onFragmentResumed()
        // Another form can change the shared default unit. On resume this fragment adopts it and
        // reformats its labels, hint, minimum and manager figures.
        val currentTradeUnit = tradeUnit
        val defaultUnit = BasePlaceOrderFragment.defaultTradeUnit
        if (currentTradeUnit != defaultUnit) {
            tradeUnit = defaultUnit
            refreshUnitLabelsAndValues()
            refreshTradeManager()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables the framework's state restore for the price edit view, so the price does not
        // come back from saved state on re-creation.
        _binding!!.priceInput.editView.isSaveEnabled = false
        // Same order as onResume: order type, then instrument, then side styling.
        initOrderType()
        setupInstrument(false)
        _binding!!.tabGroup.setOnCheckedChangeListener(PerpRadioCheckListener(this, 1))
        updateMakeOrderBgAndText()
        _binding!!.orderTypeRow.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 0)(this) }
        _binding!!.priceTypeLabel.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 1)(this) }
        // The persisted stop price type is read with 2 as the fallback and mapped through
        // StplPriceType.fromNumber. The label shows the first text for last price and the second
        // for any other type, matching stopPriceTypeLabels.
        val stopType = mmkv.getIntOrDefault(2, stopPriceTypeKey)
        stplPriceType = StplPriceType.fromNumber(stopType)
        _binding!!.stopPriceTypeLabel.text = if (stplPriceType == StplPriceType.StplPriceType_LastPrice) {
            StringsManager.getOnlineString(stringsManager, context, 2131954847, 4)
        } else {
            StringsManager.getOnlineString(stringsManager, context, 2131954848, 4)
        }
        _binding!!.stopPriceTypeLabel.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 2)(this) }
        // The stepper's minus and plus are wired to PerpOrderAction with codes 0 and 1.
        _binding!!.priceStepper.onPriceReduceClick = { PerpOrderAction(this, 0)() }
        _binding!!.priceStepper.onPriceAddClick = { PerpOrderAction(this, 1)() }
        _binding!!.percentText.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 3)(this) }
        // The slider's bubble shows the progress followed by a percent sign.
        _binding!!.percentSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        _binding!!.percentSeekBar.setOnSeekChangeListener(PerpPlaceOrderSingleFragmentSeekListener(this))
        _binding!!.tifLabel.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 4)(this) }
        _binding!!.reduceOnlyCheck.setOnClickListener(PerpOrderClickListener(this, 2))
        _binding!!.tradeUnitLabel.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 5)(this) }
        _binding!!.availableBalance.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 6)(this) }
        _binding!!.tpslAddRow.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 8)(this) }
        _binding!!.tpslText.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 11)(this) }
        _binding!!.tpslCloseIcon.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 12)(this) }
        _binding!!.confirmButton.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 13)(this) }
        _binding!!.optionRow?.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 14)(this) }
        // The price and trigger inputs use addTextWatcher, while the quantity input takes a
        // standard text-changed listener.
        _binding!!.priceInput.addTextWatcher(PerpPlaceOrderSingleFragmentTextWatcher18(this))
        _binding!!.triggerPriceInput.addTextWatcher(PerpPlaceOrderSingleFragmentTextWatcher19(this))
        _binding!!.quantityInput.addTextChangedListener(PerpPlaceOrderSingleFragmentTextWatcher20(this))
        _binding!!.infoIcon?.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 15)(this) }
        _binding!!.bonusTypeLabel.setDebouncedClickListener { Function1Handler(this@PerpPlaceOrderSingleFragment, 7)(this) }
        // Subscribes through the base class to permission events from AccessControlHandler and to
        // dialog and order-method events addressed to this fragment.
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(PerpPlaceOrderSingleFragment::class.java, CommonNewDialogEvent::class.java)
        observeEvent(PerpPlaceOrderSingleFragment::class.java, OrderPlaceMethodEvent::class.java)
        val onPositionList = Function1Handler(this, 16)
        // Position and open-order snapshots published by the sibling position and open-order
        // fragments reach handlers 16 and 17. Both subscriptions pass through the lifecycle
        // transformer, and their disposables go into compositeDisposable.
        val positionDisposable = eventManager.observeEvent(
            PerpPositionFragment::class.java,
            PerpPlaceOrderSingleFragment::class.java,
            PositionListDataEvent::class.java
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> onPositionList.invoke(event) }, EventErrorHandler(PositionListDataEvent::class.java))
        compositeDisposable.add(positionDisposable)
        val onOpenOrders = Function1Handler(this, 17)
        val openOrdersDisposable = eventManager.observeEvent(
            PerpOpenOrderFragment::class.java,
            PerpPlaceOrderSingleFragment::class.java,
            OpenOrdersDataEvent::class.java
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> onOpenOrders.invoke(event) }, EventErrorHandler(OpenOrdersDataEvent::class.java))
        compositeDisposable.add(openOrdersDisposable)
        // A user entity that arrived before the view existed is applied now, as
        // onUserEntityChanged skipped the UI then.
        val entity = mPlaceOrderUser
        if (entity != null) {
            updateUserUI(entity)
        }
    }

    /**
     * 点击买入，校验提交参数
     * */
    fun validateOrder(): Boolean {
        // Returns true only when the inputs can form an order. Each rejection shows a tip and
        // often focuses the offending field. Checks by type come first: conditional needs a
        // trigger price plus a price when the price type is limit; trailing needs a positive
        // callback below the mark price; limit needs a price. Then the size is checked against
        // minCostValue.
        val orderType = mOrderType
        var percentValue = 0.0
        if (orderType == OrderType.Conditional) {
            if (_binding!!.triggerPriceInput.value.isEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131954849, 4),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(_binding!!.triggerPriceInput)
                return false
            }
            if (PriceType.PriceType_limit == mPriceType) {
                val value = _binding!!.priceInput.value
                if (value.isNullOrEmpty()) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    CommonUtilsOfSystem.showSoftKeyboard(_binding!!.priceInput)
                    return false
                }
            }
        } else if (orderType == OrderType.TS) {
            // An empty or non-numeric callback becomes 0.0 and is rejected by the check below.
            val callBackPrice = _binding!!.priceInput.value.toDoubleOrNull() ?: 0.0
            if (callBackPrice <= 0.0) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131953518, 4),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(_binding!!.priceInput)
                return false
            }
            // Without market data the mark price counts as 0.0, so any positive callback is
            // rejected here.
            val data = marketManager.perpetualManager.marketDataMap[ins?.marketDataKey] as MarketData?
            if (callBackPrice >= (data?.mark_price ?: 0.0)) {
                showNoticeMessage()
                return false
            }
        } else if (PriceType.PriceType_limit == mPriceType) {
            val value = _binding!!.priceInput.value
            if (value.isNullOrEmpty()) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                    NoticeTipType.NOTICE
                )
                CommonUtilsOfSystem.showSoftKeyboard(_binding!!.priceInput)
                return false
            }
        }
        // 如果买不起订单
        val manager = mTradeOrderManager
        // The larger of the manager's buy and sell maxima. When both are 0, or the manager is
        // missing, nothing can be ordered and the notice is shown.
        val maxAmount: BigDecimal = manager?.maxBuyAmount?.max(manager.maxSellAmount) ?: BigDecimal.ZERO
        if (maxAmount.compareTo(BigDecimal.ZERO) == 0) {
            showNoticeMessage()
            return false
        }
        // Slider mode: the size is maxAmount × progress/100. For example, max 200 at 10% gives 20,
        // rejected when minCostValue is 25. A slider at 0 falls through to the "enter an amount"
        // tip.
        if (_binding!!.percentText.visibility == View.VISIBLE) {
            val text = _binding!!.percentText.text
            if (!text.isNullOrEmpty() && _binding!!.percentSeekBar.progress != 0) {
                val ratio = _binding!!.percentSeekBar.progress.toString().divideValues(100).toDoubleOrNull()
                if (ratio != null) {
                    percentValue = ratio
                }
                val inputValue = maxAmount.multiply2(percentValue)
                TradeOrderLog.log(
                    "#MIN#",
                    "check percentValue:$percentValue  maxAmount:$maxAmount inputValue:$inputValue minOrderValue:$minCostValue"
                )
                if (inputValue.compareTo(BigDecimal.ZERO) != 0 && inputValue.compareTo(minCostValue) >= 0) {
                    return true
                }
                showNoticeMessage()
                CommonUtilsOfSystem.showSoftKeyboard(_binding!!.quantityInput)
                return false
            }
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, context, 2131953510, 4),
                NoticeTipType.NOTICE
            )
            return false
        }
        // 如果没有输入金额
        val text = _binding!!.quantityInput.text
        // Typed mode: an empty field gets the amount tip. A value equal to 0 or below minCostValue
        // gets the notice; for example, 20 against a minimum of 25 fails.
        if (text.isNullOrEmpty()) {
            messageShowManager.showTipForCode(
                requireActivity(),
                StringsManager.getOnlineString(stringsManager, context, 2131953510, 4),
                NoticeTipType.NOTICE
            )
            CommonUtilsOfSystem.showSoftKeyboard(_binding!!.quantityInput)
            return false
        }
        val inputValue = BigDecimalPool.fromString(_binding!!.quantityInput.text.toString())
        TradeOrderLog.log("#MIN#", "check inputValue:$inputValue minOrderValue:$minCostValue")
        if (inputValue.compareTo(BigDecimal.ZERO) == 0 || inputValue.compareTo(minCostValue) < 0) {
            showNoticeMessage()
            CommonUtilsOfSystem.showSoftKeyboard(_binding!!.quantityInput)
            return false
        }
        return true
    }

    // 止盈止损
    fun handleTPSL() {
        // Opens the TP/SL dialog only for a logged-in user. It is refused for a "Multi" margin
        // type when trace_type is 1, for reduce-only, and for trailing orders; the remaining
        // checks cover the price and quantity the dialog needs.
        if (userAccountDataStore.checkLogin(requireContext())) {
            val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            val traceType = userInfo?.trace_type
            // This lookup keys the config map by instrument_name, while the provider getters use
            // instrumentKey.
            val config = userAccountDataStore.userManager.mUserPerpetualHM[ins?.instrument_name] as UserPerpetualConfig?
            if ("Multi".equals(config?.margin_type, ignoreCase = true)) {
                if (traceType == 1) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953516, 4),
                        NoticeTipType.NOTICE
                    )
                    return
                }
            }
            if (_binding!!.reduceOnlyCheck.isChecked) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131953515, 4),
                    NoticeTipType.NOTICE
                )
                return
            }
            val req = TradeTPSLReq()
            val orderType = mOrderType
            if (orderType == OrderType.TS) {
                messageShowManager.showTipForCode(
                    requireActivity(),
                    StringsManager.getOnlineString(stringsManager, context, 2131953517, 4),
                    NoticeTipType.NOTICE
                )
                return
            }
            // The reference price depends on the order type: the typed limit price, the last price
            // for market, and for conditional the typed price or the trigger price. An empty limit
            // price stops the flow with a tip.
            if (orderType == OrderType.LIMIT) {
                val value = _binding!!.priceInput.value
                if (value.isNullOrEmpty()) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                        NoticeTipType.NOTICE
                    )
                    return
                }
                req.price = _binding!!.priceInput.value
            } else if (orderType == OrderType.MARKET) {
                val data = marketManager.perpetualManager.marketDataMap[ins?.instrument_name] as MarketData?
                req.price = data?.last_price.toString()
            } else if (orderType == OrderType.Conditional) {
                if (mPriceType == PriceType.PriceType_limit) {
                    if (_binding!!.priceInput.value.isEmpty()) {
                        messageShowManager.showTipForCode(
                            requireActivity(),
                            StringsManager.getOnlineString(stringsManager, context, 2131953506, 4),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    req.price = _binding!!.priceInput.value
                } else {
                    req.price = _binding!!.triggerPriceInput.value
                }
            }
            // An empty quantity is acceptable only when the slider is above 0; both empty gives
            // the amount tip.
            if (_binding!!.quantityInput.value.isEmpty()) {
                if (_binding!!.percentSeekBar.progress == 0) {
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        StringsManager.getOnlineString(stringsManager, context, 2131953510, 4),
                        NoticeTipType.NOTICE
                    )
                    return
                }
            }
            if (tradeUnit == TradeUnit.Amount) {
                // Amount unit: the quantity is the slider share of mMaxBuy or the typed value. For
                // example, mMaxBuy 4 at 25% gives 1.
                req.quantity = if (_binding!!.percentText.visibility == View.VISIBLE) {
                    mMaxBuy.multiplyAll(_binding!!.percentSeekBar.progress).divideValues(100)
                } else {
                    _binding!!.quantityInput.value
                }
            } else {
                // Other units hold a value, so it is divided by the reference price. For example,
                // a 100 value at price 25000 gives 0.004, whether the 100 was typed or came from
                // 20% of an mMaxBuy of 500.
                req.quantity = if (_binding!!.percentText.visibility == View.VISIBLE) {
                    NumberUtils.divideStrings(
                        mMaxBuy.multiplyAll(_binding!!.percentSeekBar.progress.divideValues(100)),
                        req.price
                    )
                } else {
                    NumberUtils.divideStrings(_binding!!.quantityInput.value, req.price)
                }
            }
            req.instrument = ins
            req.priceType = mPriceType
            req.direction = mMakeOrderDir
            if (config != null) {
                config.leverage.toString()
            }
            // Any TP/SL already chosen is passed back in so the dialog can show it; the callback
            // receives the result.
            req.tpslEntity = tradeTPSLEntity
            val dialog: MyDialogFragment = TradeTPSLDialog(req, PlaceOrderType.Single, PerpPlaceOrderSingleFragmentTpslCallback(this))
            dialog.show(childFragmentManager, "")
        }
    }

    fun initPriceType() {
        // The persisted price type falls back to "limit". Limit shows the price input over the
        // market label and market does the reverse; any other name leaves mPriceType and mGear
        // untouched.
        val priceTypeString = mmkv.getStringValue(priceTypeKey, "limit")
        when (PriceType.fromName(priceTypeString)) {
            PriceType.PriceType_limit -> {
                mPriceType = PriceType.PriceType_limit
                ViewUtils.showOnlyFirst(_binding!!.priceInput, _binding!!.marketPriceLabel)
                mGear = 0
            }

            PriceType.PriceType_market -> {
                mPriceType = PriceType.PriceType_market
                ViewUtils.showOnlyFirst(_binding!!.marketPriceLabel, _binding!!.priceInput)
                mGear = 1
            }

            else -> {}
        }
        // The label text comes from priceTypeLabels at index mGear.
        _binding!!.priceTypeLabel.text = (priceTypeLabels.value as ArrayList<*>)[mGear] as CharSequence
    }

    fun setupInstrument(changed: Boolean) {
        // Does nothing until an instrument exists. Otherwise it applies tick and accuracy to both
        // price inputs, may prefill the price, rebuilds the unit labels and recomputes the minimum
        // and manager figures.
        val instrument = ins
        if (instrument != null) {
            // A different instrument starts from a blank form: TP/SL cleared, reduce-only
            // unchecked, TIF and post-only re-evaluated, and all three inputs plus the slider
            // cleared.
            if (changed) {
                resetTpsl()
                _binding!!.reduceOnlyCheck.isChecked = false
                refreshTifOptions()
                updatePostOnlyEnabled()
                _binding!!.priceInput.setText("")
                _binding!!.triggerPriceInput.setText("")
                _binding!!.quantityInput.setText("")
                clearPriceFields(true)
            }
            _binding!!.priceInput.setPriceTickAndAccuracy(instrument.priceTick, instrument.priceAccuracy)
            _binding!!.triggerPriceInput.setPriceTickAndAccuracy(instrument.priceTick, instrument.priceAccuracy)
            if (mOrderType != OrderType.TS) {
                val priceType = mPriceType
                // The last price is written only for a limit price, and only on an instrument
                // change or while the price input is empty. Without market data an empty string is
                // passed to the formatter.
                val fillPrice = if (priceType == PriceType.PriceType_limit && changed) {
                    true
                } else {
                    priceType == PriceType.PriceType_limit && _binding!!.priceInput.value.isEmpty()
                }
                if (fillPrice) {
                    val data = marketManager.perpetualManager.marketDataMap[instrument.marketDataKey] as MarketData?
                    val lastPrice: Any = data?.last_price ?: ""
                    _binding!!.priceInput.setText(
                        mStringManager.showWithAccuracy(instrument.priceAccuracy, lastPrice)
                    )
                }
            }
            // Three labels in trade-unit order: volume unit, then price unit twice, one for each
            // remaining entry of tradeUnitLabels.
            mUnitLabels.clear()
            mUnitLabels.add(instrument.volumeUnit)
            mUnitLabels.add(instrument.priceUnit)
            mUnitLabels.add(instrument.priceUnit)
            _binding!!.quantityUnitSuffix.text = " " + instrument.volumeUnit
            refreshUnitLabelsAndValues()
        }
    }

    fun initOrderType() {
        // The persisted order type falls back to "Limit". The label text is localised only while a
        // context is available and is null otherwise.
        val orderTypeString = mmkv.getStringValue(orderTypeKey, "Limit")
        val context = context
        _binding!!.orderTypeLabel.text = if (context != null) {
            mStringManager.localizeTransactionType(context, orderTypeString)
        } else {
            null
        }
        // Each type sets orderTypePosition (0 to 3), mOrderType and a price type, and shows only
        // the price controls it uses. Trailing keeps a limit price type and an editable price
        // field for the callback. Conditional takes its price type from initPriceType.
        when (OrderType.fromName(orderTypeString)) {
            OrderType.LIMIT -> {
                orderTypePosition = 0
                mOrderType = OrderType.LIMIT
                mPriceType = PriceType.PriceType_limit
                _binding!!.priceInput.visibility = View.VISIBLE
                _binding!!.priceStepper.visibility = View.VISIBLE
                _binding!!.priceTypeLabel.visibility = View.GONE
                _binding!!.marketPriceLabel.visibility = View.GONE
                _binding!!.triggerTypeRow.visibility = View.GONE
                _binding!!.priceInput.setText("")
                _binding!!.priceInput.isEnabled = true
                _binding!!.priceInput.setHintText(12, StringsManager.getOnlineString(stringsManager, context, 2131954761, 4))
                _binding!!.priceInput.setText("")
                updateTabBackground(true)
            }

            OrderType.MARKET -> {
                // 市场
                orderTypePosition = 1
                mOrderType = OrderType.MARKET
                mPriceType = PriceType.PriceType_market
                _binding!!.marketPriceLabel.visibility = View.VISIBLE
                _binding!!.priceTypeLabel.visibility = View.GONE
                _binding!!.priceInput.visibility = View.GONE
                _binding!!.priceStepper.visibility = View.GONE
                _binding!!.triggerTypeRow.visibility = View.GONE
                _binding!!.priceInput.setText("")
                _binding!!.priceInput.setHintText(12, StringsManager.getOnlineString(stringsManager, context, 2131953338, 4))
                _binding!!.triggerTypeRow.visibility = View.GONE
                _binding!!.priceInput.setText("")
                updateTabBackground(false)
            }

            OrderType.Conditional -> {
                // 条件
                orderTypePosition = 2
                mOrderType = OrderType.Conditional
                _binding!!.marketPriceLabel.visibility = View.GONE
                _binding!!.priceStepper.visibility = View.GONE
                _binding!!.priceTypeLabel.visibility = View.VISIBLE
                initPriceType()
                _binding!!.triggerTypeRow.visibility = View.VISIBLE
                _binding!!.priceInput.isEnabled = true
                _binding!!.priceInput.setHintText(12, StringsManager.getOnlineString(stringsManager, context, 2131954761, 4))
                // Conditional and trailing also clear the typed quantity, the slider and the price
                // input.
                clearPriceFields(true)
                clearInputs()
                if (mPriceType == PriceType.PriceType_limit) {
                    updateTabBackground(true)
                } else {
                    updateTabBackground(false)
                }
            }

            OrderType.TS -> {
                orderTypePosition = 3
                mOrderType = OrderType.TS
                mPriceType = PriceType.PriceType_limit
                _binding!!.marketPriceLabel.visibility = View.GONE
                _binding!!.priceInput.visibility = View.VISIBLE
                _binding!!.priceStepper.visibility = View.GONE
                _binding!!.priceTypeLabel.visibility = View.GONE
                _binding!!.triggerTypeRow.visibility = View.GONE
                _binding!!.priceInput.setText("")
                _binding!!.priceInput.isEnabled = true
                _binding!!.priceInput.setHintText(12, StringsManager.getOnlineString(stringsManager, context, 2131954765, 4))
                clearPriceFields(true)
                clearInputs()
                updateTabBackground(true)
            }
        }
        // Manager refresh, TP/SL reset, TIF rebuild and post-only check run after any type switch;
        // post-only must come after TIF because it reads the TIF label.
        refreshTradeManager()
        resetTpsl()
        refreshTifOptions()
        updatePostOnlyEnabled()
    }

    fun makeOrder(req: MakeOrderReq) {
        // Vibrates and shows the success tip when the request is sent; the request's result is
        // then handled by the observer for the matching side.
        VibrateUtils.vibrateIfEnabled()
        messageShowManager.showTip(requireActivity(), mStringManager.getLocalizedString("5902", ""), NoticeTipType.SUCCESS)
        val userInfo = UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        if (userInfo != null) {
            // Collects the user id, instrument name, typed quantity, slider progress and current
            // time for an AfClickContract click record; the record is built only when the profile
            // and its id are present.
            val id = userInfo.id
            if (id != null) {
                requireContext()
                val instrumentName = ins?.instrument_name ?: ""
                val quantity = _binding!!.quantityInput.value
                val progress = _binding!!.percentSeekBar.progress.toString()
                val date = DateUtil.formatNow()
                AfClickContract(id, instrumentName, quantity, progress, date)
            }
        }
        val dir = mMakeOrderDir
        // Buy and sell go to separate repository calls; a direction that is neither sends nothing.
        if (dir == MakeOrderDir.Buy) {
            mTradePerpetualRepository.makeBuyOrder(req)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(PerpPlaceOrderSingleFragmentMakeOrderObserverFour(this, exceptionManager))
        } else if (dir == MakeOrderDir.Sell) {
            mTradePerpetualRepository.makeSellOrder(req)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(PerpPlaceOrderSingleFragmentMakeOrderObserverFive(this, exceptionManager))
        }
    }

    fun makeSure(req: MakeOrderReq, alert: Alert, unit: TradeUnit) {
        // For the Amount unit the max shown is the slider share of mMaxBuy or the typed quantity;
        // for other units it is alert.amountBuy.
        val max: String = if (unit == TradeUnit.Amount) {
            if (_binding!!.percentText.visibility == View.VISIBLE) {
                mMaxBuy.multiplyAll(_binding!!.percentSeekBar.progress).divideValues(100)
            } else {
                _binding!!.quantityInput.value
            }
        } else {
            alert.amountBuy
        }
        // A Cost-unit order is sent as a percentage order. Its amount is the side's percentage
        // that showQuantity stored on the alert, at 6 decimals.
        if (unit == TradeUnit.Cost) {
            req.percent_amount_order = true
            req.market_amount_order = false
            val amount = if (mMakeOrderDir == MakeOrderDir.Buy) alert.percentageOfQuantityBuy else alert.percentageOfQuantitySell
            req.amount = mStringManager.showWithAccuracy(6, amount)
        }
        val makeOrderDir = mMakeOrderDir
        val valueText: String? = if (makeOrderDir == MakeOrderDir.Buy) {
            "${alert.valueBuy} ${ins?.priceUnit}"
        } else if (makeOrderDir == MakeOrderDir.Sell) {
            "${alert.valueSell} ${ins?.priceUnit}"
        } else {
            null
        }
        // When the confirm setting is off, the order is sent at once and no liquidation estimate
        // is made.
        if (!MMKVUtil.getInstance().getBoolean(confirmKey)) {
            makeOrder(req)
            return
        }
        // Trailing orders skip the estimate and open the dialog with no liquidation price.
        if (req.condition_type == "TRAILING") {
            // The holder is filled after the dialog is built, so the callback can reach its own
            // dialog.
            val dialogRef = Ref.ObjectRef<MakeSureMakeSingleOrderDialog>()
            val fragmentManager = childFragmentManager
            val orderDir = mMakeOrderDir
            val instrument = ins
            val conditionType = req.condition_type
            val costText = _binding!!.costValue.text.toString()
            val config = userAccountDataStore.userManager.mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?
            val dialog = MakeSureMakeSingleOrderDialog(
                fragmentManager, orderDir, req, instrument, conditionType, null,
                costText, config?.leverage, valueText, unit, alert
            )
            if (!requireActivity().isDestroyed) {
                dialog.show(fragmentManager, "")
            }
            dialogRef.element = dialog
            dialog.callBack = PerpPlaceOrderSingleFragmentMakeSureCallbackFirst(dialogRef, this, req)
            return
        }
        val levelList = mLevList
        val config = userAccountDataStore.userManager.mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?
        val margin = config?.margin_type
        val config1 = userAccountDataStore.userManager.mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?
        val leverage: String? = config1?.leverage?.toString()
        val dir = mMakeOrderDir
        val proxy = bookProxy
        val bookUiValues = if (proxy != null) (proxy as OrderBookProxy).getBookValues() else null
        val orderSum = userAccountDataStore.userManager.mUserOrders["perpetual"] as OrderSumBean?
        val position: Collection<*>? = orderSum?.getPosition()
        val orderSum1 = userAccountDataStore.userManager.mUserOrders["perpetual"] as OrderSumBean?
        val openOrder: Iterable<*>? = orderSum1?.getOpenOrder()
        ins?.volumeAccuracy
        var maxBuyAmount = alert.maxAmountLong.toPlainString()
        val maxSellAmount = alert.maxAmountShort.toPlainString()
        val marketManager = marketManager
        val stringManager = mStringManager
        // Depth direction is 1 for buy and -1 otherwise; the liquidation helpers take it as the
        // side.
        val depthDir = if (dir == MakeOrderDir.Buy) 1 else -1
        // Reference price: the order price for limit, the book's first value for buy or second for
        // sell for other untriggered orders (null without a book), and the trigger price for
        // IF_TOUCHED and STOP.
        val tempVar: String? = if (req.type == "limit") {
            req.price.toString()
        } else if (req.condition_type != "IF_TOUCHED" && req.condition_type != "STOP") {
            if (bookUiValues != null) {
                if (depthDir == 1) bookUiValues[0].toString() else bookUiValues[1].toString()
            } else {
                null
            }
        } else {
            req.trigger_price
        }
        // From here maxBuyAmount holds the maximum for the chosen side.
        if (dir != MakeOrderDir.Buy) {
            maxBuyAmount = maxSellAmount
        }
        // 输入框的值，如果是比例则换算
        val inputValue = if (req.market_amount_order) {
            // Converts the input to a quantity. A percentage order scales the side maximum; a
            // market value order divides by the price, so 200 at 100 gives 2. A plain amount
            // passes through. The result is formatted to the instrument's volume accuracy.
            if (req.percent_amount_order) maxBuyAmount.multiplyAll(req.amount) else NumberUtils.divideStrings(req.amount, tempVar)
        } else {
            if (req.percent_amount_order) maxBuyAmount.multiplyAll(req.amount) else req.amount
        }
        val instrument = marketManager.getInstrument(req.instrument_name)
        var inputBigValue = stringManager.showWithAccuracy(instrument?.volumeAccuracy, inputValue)
        val instrumentName = req.instrument_name
        // Finds the first position on the same instrument. Its size is signed +1 for "buy" and -1
        // otherwise, so a short of 3 gives -3.0; no position gives 0.0.
        val positionOptional: Optional<*>? = position?.stream()
            ?.filter { (it as PerpPositionEntity).instrument_name == instrumentName }
            ?.findFirst()
        val basePositionValue = if (positionOptional != null && positionOptional.isPresent) {
            val entity = positionOptional.get() as PerpPositionEntity
            val sign = if (entity.direction == "buy") 1 else -1
            Math.abs(entity.size) * sign
        } else {
            0.0
        }
        val inputTrend = dir.value
        // Isolated margin with no position: the margin is price × quantity ÷ leverage. For
        // example, price 100, quantity 2 and leverage 10 give 20, passed with the tier rate and
        // deduction for that size.
        val liquidationPrice: String? = if ("isolate".equals(margin, ignoreCase = true)) {
            if (basePositionValue == 0.0) {
                SingleLiquePriceUtils.isolatedLiquidationPrice(
                    NumberUtils.divideStrings(NumberUtils.multiplyStrings(tempVar, inputBigValue), leverage),
                    SingleLiquePriceUtils.maintenanceMarginRate(tempVar, inputBigValue, levelList),
                    depthDir,
                    inputBigValue,
                    tempVar,
                    SingleLiquePriceUtils.maintenanceDeduction(tempVar, inputBigValue, levelList)
                )
            } else if (positionOptional == null || !positionOptional.isPresent) {
                null
            } else {
                val entity = positionOptional.get() as PerpPositionEntity
                // Opposite direction: for non-market orders, same-direction open orders are added
                // to the quantity first. If the position is still larger, its current liquid_price
                // is kept; an exact match gives "--"; a larger order gives null.
                if (entity.direction != inputTrend) {
                    if (req.type != "market") {
                        val totalOpenOrderAmount = sumOpenOrdersAmount(openOrder, instrumentName, inputTrend, dir, tempVar)
                        inputBigValue = NumberUtils.addStrings(totalOpenOrderAmount, inputBigValue)
                    }
                    if (NumberUtils.isGreaterThanStrings(Math.abs(entity.size).toString(), inputBigValue)) {
                        entity.liquid_price
                    } else if (NumberUtils.isNumericallyEqual(Math.abs(entity.size).toString(), inputBigValue)) {
                        "--"
                    } else {
                        null
                    }
                } else {
                    // Same direction: the position and order are merged at a weighted average
                    // price. For example, 2 at 100 plus 1 at 130 gives 3 at (200 + 130) / 3 = 110,
                    // and the order's margin is added to the position's margin.
                    val totalAmount = NumberUtils.addStrings(Math.abs(entity.size).toString(), inputBigValue)
                    val averagePrice = NumberUtils.divideStrings(
                        NumberUtils.addStrings(
                            NumberUtils.multiplyStringByDouble(Math.abs(entity.size).toString(), entity.average_price),
                            NumberUtils.multiplyStrings(inputBigValue, tempVar)
                        ),
                        totalAmount
                    )
                    SingleLiquePriceUtils.isolatedLiquidationPrice(
                        NumberUtils.addStrings(
                            entity.margin,
                            NumberUtils.divideStrings(NumberUtils.multiplyStrings(tempVar, inputBigValue), leverage)
                        ),
                        SingleLiquePriceUtils.maintenanceMarginRate(averagePrice, totalAmount, levelList),
                        depthDir,
                        totalAmount,
                        averagePrice,
                        SingleLiquePriceUtils.maintenanceDeduction(averagePrice, totalAmount, levelList)
                    )
                }
            }
        } else if ("cross".equals(margin, ignoreCase = true)) {
            // Cross margin uses the account-wide available margin and the cross position margin,
            // with tier rate and deduction taken at the same price and size as the isolated case.
            if (basePositionValue == 0.0) {
                //计算全仓强平价
                val availableMargin = SingleLiquePriceUtils.crossAvailableMargin()
                val positionMargin = SingleLiquePriceUtils.crossPositionMargin(levelList, instrumentName, tempVar, inputBigValue, null, marketManager)
                SingleLiquePriceUtils.crossLiquidationPrice(
                    availableMargin,
                    positionMargin,
                    SingleLiquePriceUtils.positionMargin(null),
                    SingleLiquePriceUtils.maintenanceMarginRate(tempVar, inputBigValue, levelList),
                    depthDir,
                    inputBigValue,
                    tempVar,
                    SingleLiquePriceUtils.maintenanceDeduction(tempVar, inputBigValue, levelList)
                )
            } else if (positionOptional != null && positionOptional.isPresent) {
                val entity = positionOptional.get() as PerpPositionEntity
                // Same direction merges size and average price as in the isolated branch and adds
                // the position's own margin. The opposite direction follows the isolated rule with
                // keep, "--" or null.
                if (entity.direction == inputTrend) {
                    val totalAmount = NumberUtils.addStrings(Math.abs(entity.size).toString(), inputBigValue)
                    val averagePrice = NumberUtils.divideStrings(
                        NumberUtils.addStrings(
                            NumberUtils.multiplyStringByDouble(Math.abs(entity.size).toString(), entity.average_price),
                            NumberUtils.multiplyStrings(inputBigValue, tempVar)
                        ),
                        totalAmount
                    )
                    val availableMargin = SingleLiquePriceUtils.crossAvailableMargin()
                    val entityMargin = SingleLiquePriceUtils.positionMargin(entity)
                    SingleLiquePriceUtils.crossLiquidationPrice(
                        availableMargin,
                        SingleLiquePriceUtils.crossPositionMargin(levelList, instrumentName, averagePrice, totalAmount, entity, marketManager),
                        entityMargin,
                        SingleLiquePriceUtils.maintenanceMarginRate(averagePrice, totalAmount, levelList),
                        depthDir,
                        totalAmount,
                        averagePrice,
                        SingleLiquePriceUtils.maintenanceDeduction(averagePrice, totalAmount, levelList)
                    )
                } else {
                    if (req.type != "market") {
                        val totalOpenOrderAmount = sumOpenOrdersAmount(openOrder, instrumentName, inputTrend, dir, tempVar)
                        inputBigValue = NumberUtils.addStrings(totalOpenOrderAmount, inputBigValue)
                    }
                    if (NumberUtils.isGreaterThanStrings(Math.abs(entity.size).toString(), inputBigValue)) {
                        entity.liquid_price
                    } else if (NumberUtils.isNumericallyEqual(Math.abs(entity.size).toString(), inputBigValue)) {
                        "--"
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        } else if ("multi".equals(margin, ignoreCase = true)) {
            // Multi margin always uses the new-position isolated formula, whatever position
            // exists; an unknown margin type gives null.
            SingleLiquePriceUtils.isolatedLiquidationPrice(
                NumberUtils.divideStrings(NumberUtils.multiplyStrings(tempVar, inputBigValue), leverage),
                SingleLiquePriceUtils.maintenanceMarginRate(tempVar, inputBigValue, levelList),
                depthDir,
                inputBigValue,
                tempVar,
                SingleLiquePriceUtils.maintenanceDeduction(tempVar, inputBigValue, levelList)
            )
        } else {
            null
        }
        // A null estimate stays null. "--" or any value at or below 0, such as "-3", is shown as
        // "--".
        val to: String? = if (liquidationPrice == null) {
            null
        } else if ("--".equals(liquidationPrice, ignoreCase = true) || NumberUtils.isGreaterOrEqualStrings("0", liquidationPrice)) {
            "--"
        } else {
            liquidationPrice
        }
        // The dialog is shown only while the activity is alive. The callback is attached after
        // show and uses the holder to reach the dialog.
        val dialogRef = Ref.ObjectRef<MakeSureMakeSingleOrderDialog>()
        val fragmentManager = childFragmentManager
        val orderDir = mMakeOrderDir
        val currentIns = ins
        val conditionType = req.condition_type
        val costText = _binding!!.costValue.text.toString()
        val config2 = userAccountDataStore.userManager.mUserPerpetualHM[req.instrument_name] as UserPerpetualConfig?
        val dialog = MakeSureMakeSingleOrderDialog(
            fragmentManager, orderDir, req, currentIns, conditionType, to,
            costText, config2?.leverage, valueText, unit, alert
        )
        if (!requireActivity().isDestroyed) {
            dialog.show(fragmentManager, "")
        }
        dialogRef.element = dialog
        dialog.callBack = PerpPlaceOrderSingleFragmentMakeSureCallbackSecond(dialogRef, this, req)
    }

    fun updateUserUI(entity: PlaceOrderUserEntity) {
        // Balance is shown at 2 decimals with separators and a USDT suffix. The bonus row appears
        // only from 0.01 upward, labelled by the asset's current bonus type.
        _binding!!.availableBalance.text =
            mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.availableValue)) + " USDT"
        if (NumberUtils.isGreaterOrEqualStrings(entity.bonus, "0.01")) {
            _binding!!.bonusLayout.visibility = View.VISIBLE
            _binding!!.bonusValue.text =
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, entity.bonus)) + " USDT"
            val asset = userAccountDataStore.userManager.getAssetDataStore().perpetual.value as PerpAsset?
            updateBonusLabelText(asset?.bonusType)
        } else {
            _binding!!.bonusLayout.visibility = View.GONE
        }
        // Side styling follows the login state in the entity's context, and the manager recomputes
        // with the new balance.
        updateMakeOrderBgAndText()
        refreshTradeManager()
    }

    fun clearInputs() {
        // Empties price and quantity; the slider and percentText are left as they are.
        _binding!!.priceInput.setText("")
        _binding!!.quantityInput.setText("")
    }

    fun clearPriceFields(clearQuantityToo: Boolean) {
        // Slider state is always reset: percentText emptied, quantityInput shown in its place
        // through ViewUtils.showOnlyFirst, and progress set to 0.
        if (clearQuantityToo) {
            _binding!!.quantityInput.setText("")
        }
        _binding!!.percentText.text = ""
        ViewUtils.showOnlyFirst(_binding!!.quantityInput, _binding!!.percentText)
        _binding!!.percentSeekBar.setProgress(0.0f)
    }

    // 价格填入动画结束后恢复输入框
    internal inner class PriceAnimationListener(
        private val perpPlaceOrderSingleFragment: PerpPlaceOrderSingleFragment,
        private val currentText: String
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        /**
         * Restores the real edit view with the animated text and hides the overlay.
         */
        override fun onAnimationEnd(animation: Animation) {
            // The animation can end after onDestroyView, so a null binding means there is nothing
            // left to restore.
            val binding = perpPlaceOrderSingleFragment._binding ?: return
            binding.priceInput.editShow.text = ""
            binding.priceInput.editView.setText(currentText)
            binding.priceInput.editView.visibility = View.VISIBLE
            binding.priceInput.editShow.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    // 同方向、价格满足条件的挂单数量之和
    private fun sumOpenOrdersAmount(
        openOrder: Iterable<*>?,
        targetInstrument: String?,
        targetDirection: String?,
        mMakeOrderDir: MakeOrderDir,
        tempVar: String?
    ): String {
        // Sums the amounts of open orders on the same instrument whose direction equals
        // targetDirection, ignoring case. For buy, orders priced at or above the reference price
        // count; otherwise orders at or below it. For example, two qualifying orders of 1 and 2
        // give "3"; none gives "0".
        var openOrderAmount = "0"

        openOrder
            ?.filter { (it as QryOpenOrderRsp).instrument_name == targetInstrument }
            ?.filter { (it as QryOpenOrderRsp).direction.equals(targetDirection, ignoreCase = true) }
            ?.filter {
                val order = it as QryOpenOrderRsp
                if (mMakeOrderDir == MakeOrderDir.Buy) {
                    NumberUtils.isGreaterOrEqualStrings(order.price.toString(), tempVar)
                } else {
                    NumberUtils.isStringGreaterOrEqualDouble(tempVar, order.price)
                }
            }?.forEach {
                openOrderAmount = NumberUtils.addStrings(openOrderAmount, (it as QryOpenOrderRsp).amount)
            }

        return openOrderAmount
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Label lists are built on demand from online strings, so they follow the fragment's
         * current context and may use it while it is null.
         */
        @JvmStatic
        fun tradeUnitLabels(fragment: PerpPlaceOrderSingleFragment): ArrayList<String> {
            return arrayListOf(
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131951821, 4),
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131951887, 4),
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131952185, 4)
            )
        }

        @JvmStatic
        fun tradeSideLabels(fragment: PerpPlaceOrderSingleFragment): ArrayList<String> {
            return arrayListOf(
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131953569, 4),
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131953572, 4)
            )
        }

        @JvmStatic
        fun priceTypeLabels(fragment: PerpPlaceOrderSingleFragment): ArrayList<String> {
            return arrayListOf(
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131953337, 4),
                StringsManager.getOnlineString(fragment.stringsManager, fragment.context, 2131953338, 4)
            )
        }

        // 滑块模式下为百分比，否则为输入框中的数量
        @JvmStatic
        fun inputAmount(fragment: PerpPlaceOrderSingleFragment): BigDecimal {
            // Slider mode gives progress/100, so 30 gives 0.3; otherwise the raw typed quantity is
            // used, and both are parsed through BigDecimalPool.
            val value = if (fragment._binding!!.percentText.visibility == View.VISIBLE) {
                fragment._binding!!.percentSeekBar.progress.toString().divideValues(100)
            } else {
                fragment._binding!!.quantityInput.value
            }
            return BigDecimalPool.fromString(value)
        }
    }
}
