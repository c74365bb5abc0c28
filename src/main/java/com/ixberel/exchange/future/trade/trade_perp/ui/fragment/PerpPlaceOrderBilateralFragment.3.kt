package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import net.lucode.hackware.magicindicator.FragmentContainerHelper

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment(
    callback: PlaceOrderCallback
) : Hilt_PerpPlaceOrderBilateralFragment() {

    private var _binding: FragmentPerpetualTradeBilateralBinding? = null
    /**
     * Throws while _binding is null, before the view exists or after it is cleared, so every
     * provider and view callback below that reads binding must run only while the view is alive.
     */
    private val binding get() = _binding!!

    private var minOrderType = 0

    lateinit var accessControlHandler: AccessControlHandler

    private var userEntity: PlaceOrderUserEntity? = null
    private var baseFragment: MyBaseFragment? = null
    private var instrument: Instrument? = null
    private var statusFlag = false
    private var tradeOrderManager: TradeOrderTwoManager? = null

    private val itemList = ArrayList<Any>()

    private var orderTypeTitles = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")

    private val keyboardPopup: GenericKeyboardPopup by lazy {
        GenericKeyboardPopup(requireContext(), this)
    }

    private var timeInForceList = arrayListOf("GTC", "FOK")

    // 价格类型 限价 市价
    private var orderType = OrderType.LIMIT

    private var priceType = PriceType.PriceType_limit
    private val optionList = ArrayList<Any>()
    private var stplPriceType = StplPriceType.StplPriceType_LastPrice

    /**
     * Both stay "0" until the view callbacks deliver the first computed values.
     */
    private var baseBuyPrice = "0"
    private var maxSellPrice = "0"

    // 交易币位数
    private var scale = 2

    private val mmkvUtil = MMKVUtil.getInstance()

    /**
     * Start empty so the filters in getPositionList and getOpenOrders return empty lists before
     * any data arrives.
     */
    private var pendingData: List<PerpPositionEntity> = emptyList()
    private var openOrders: List<QryOpenOrderRsp> = emptyList()

    private var priceValue: BigDecimal = BigDecimal.ZERO
    private var amountValue: BigDecimal = BigDecimal.ZERO
    private var costValue: BigDecimal = BigDecimal.ZERO

    /**
     * Answers TradeOrderManager's queries by reading the inputs, seek bar and stores at call time,
     * so each call reflects the current screen rather than a cached snapshot.
     */
    private val uiDataProvider = object : TradeOrderManager.UIDataProvider {
        override fun getAvailableBalance(): BigDecimal {
            // Leverage for the current instrument on the Buy side, falling back to 1 when there is
            // no instrument or no stored config for it.
            val leverage = userAccountDataStore.perpetualStore.userConfigMap[instrument?.instrumentKey]
                ?.getLeverageValue(MakeOrderDir.Buy) ?: 1
            val balanceStr = marketManager.perpetualManager.findPosition(leverage, itemList)
            return BigDecimalPool.fromString(balanceStr)
        }

        override fun getBalance(): BigDecimal {
            return BigDecimalPool.fromString(binding.quantityInput.value)
        }

        override fun getMaxQuantity(): BigDecimal {
            // A non-null baseFragment that is not an OrderBookProxy makes this cast throw; a null
            // one yields 0.0. Entry 1 is read here and entry 0 in getTotalAmount.
            return BigDecimalPool.fromDouble(
                (baseFragment as OrderBookProxy?)?.getBookValues()?.get(1) ?: 0.0
            )
        }

        override fun getTotalAmount(): BigDecimal {
            return BigDecimalPool.fromDouble(
                (baseFragment as OrderBookProxy?)?.getBookValues()?.get(0) ?: 0.0
            )
        }

        override fun getMarkPrice(): BigDecimal {
            // Same lookup as getAvailableBalance but on the Sell side, with the same fallback of
            // 1.
            val leverage = userAccountDataStore.perpetualStore.userConfigMap[instrument?.instrumentKey]
                ?.getLeverageValue(MakeOrderDir.Sell) ?: 1
            val balanceStr2 = marketManager.perpetualManager.findPosition(leverage, itemList)
            return BigDecimalPool.fromString(balanceStr2)
        }

        override fun getLimitPrice(): BigDecimal {
            return BigDecimalPool.fromString(binding.amountInput.value)
        }

        override fun getMaxFeeRate(): Double {
            return binding.priceInput.value.toDoubleOrNull() ?: 0.0
        }

        override fun getTriggerPrice(): BigDecimal {
            // With profitLabel visible the value comes from the seek bar progress and 100 through
            // divideValues, otherwise from the typed quantity text.
            return BigDecimalPool.fromString(
                if (binding.profitLabel.visibility == View.VISIBLE) {
                    divideValues(
                        binding.leverageSeekBar.progress.toString(),
                        100
                    )
                } else {
                    binding.quantityInput.value
                }
            )
        }

        override fun getFeeRate(): Double {
            return instrument?.slippage ?: 0.0
        }

        // Built exactly like getTriggerPrice; both must change together or the two values drift
        // apart.
        override fun getStopPrice(): BigDecimal {
            return BigDecimalPool.fromString(
                if (binding.profitLabel.visibility == View.VISIBLE) {
                    divideValues(
                        binding.leverageSeekBar.progress.toString(),
                        100
                    )
                } else {
                    binding.quantityInput.value
                }
            )
        }

        override fun getCurrency(): String {
            return binding.priceInput.value
        }

        override fun getSymbol(): String {
            return binding.leverageSeekBar.progress.toString()
        }

        override fun getInstrument(): Instrument? {
            return this@PerpPlaceOrderBilateralFragment.instrument
        }

        override fun getPlaceOrderUser(): PlaceOrderUserEntity? {
            return userEntity
        }

        override fun getMarketData(): MarketData? {
            // Prefers the live entry in marketDataMap and falls back to the marketData field when
            // there is no instrument or no entry for its key.
            return marketManager.perpetualManager.marketDataMap[instrument?.marketDataKey] ?: marketData
        }

        // Always false on this screen, as is isReduceOnly.
        override fun isConfirmed(): Boolean {
            return false
        }

        // Returns minOrderType, which starts at 0.
        override fun getPositionMode(): Int {
            return minOrderType
        }

        override fun getMarginMode(): Int {
            return userAccountDataStore.perpetualStore.userConfigMap[instrument?.instrumentKey]
                ?.getLeverageValue(MakeOrderDir.Buy) ?: 1
        }

        override fun getDecimalPlaces(): Int {
            return userAccountDataStore.perpetualStore.userConfigMap[instrument?.instrumentKey]?.leverage ?: 1
        }

        override fun getLeverage(): Int {
            return userAccountDataStore.perpetualStore.userConfigMap[instrument?.instrumentKey]
                ?.getLeverageValue(MakeOrderDir.Sell) ?: 1
        }

        override fun isHedgeMode(): Boolean {
            return binding.profitLabel.visibility == View.VISIBLE
        }

        override fun getTradeUnit(): TradeUnit {
            return tradeUnit
        }

        override fun isReduceOnly(): Boolean {
            return false
        }

        // Compared against instrument?.instrId, so with no instrument only orders whose instrId is
        // null pass the filter.
        override fun getPositionList(): ArrayList<QryOpenOrderRsp> {
            return openOrders.filterTo(ArrayList()) { it.instrId == instrument?.instrId }
        }

        override fun getOpenOrders(): ArrayList<PerpPositionEntity> {
            return pendingData.filterTo(ArrayList()) {
                // Read once per element so the null check and the comparison see the same
                // instrument; with no instrument the result is empty.
                val current = instrument
                current != null && it.instrId == current.instrId
            }
        }

        override fun getPriceType(): PriceType {
            return priceType
        }

        override fun getOrderType(): OrderType {
            return orderType
        }

        override fun getUserInfo(): QryUserInfoRsp? {
            // Null when no user info is held; a value of another type makes this cast throw.
            return UserManager.getInstance().userProfileDataStore.userInfo.e() as QryUserInfoRsp?
        }
    }

    private val viewCallback = object : TradeOrderManager.IView {
        override fun showMarginRate(marginRate: BigDecimal) {
            // BigDecimal.toString can give exponent form such as 1E+3, unlike the toPlainString
            // used for the minimum cost values.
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
                stringManager.formatAmountWithUnit1(
                    stringManager.showWithAccuracy(2, maxAmountValue)
                )
            } ${instrument?.priceUnit ?: ""}"
            OrderDetailUtils.logOrderDecimal(
                "#Result#showCostBuyValue:",
                maxAmountValue,
                "#MaxCostBuyValue#"
            )
        }

        override fun showInitialMargin(cost: BigDecimal) {
            tradeOrderManager?.alert?.costSell = stringManager.showWithAccuracy(2, cost)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertCostSell:",
                cost,
                "#AlertCostSell#"
            )
        }

        // The stored raw value is replaced on every call, but updateMinOrderValue and the log run
        // only when the 2-place showWithAccuracyUp text changes, so a shift that formats to the
        // same text never refreshes the minimum.
        override fun showMaintenanceMargin(minCostAmountSell: BigDecimal) {
            val origin = stringManager.showWithAccuracyUp(
                2,
                tradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString()
            )
            val new = stringManager.showWithAccuracyUp(2, minCostAmountSell.toPlainString())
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
            tradeOrderManager?.alert?.amountSell = stringManager.showWithAccuracy(2, max)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertAmountSell:",
                max,
                "#AlertAmountSell#"
            )
        }

        // Same rule as showMaintenanceMargin for the buy side: minCostAmountBuy always takes the
        // newest raw value, and the refresh runs only when its 2-place text differs from the
        // previous one.
        override fun showUnrealizedPnl(minCostAmountBuy: BigDecimal) {
            val origin = stringManager.showWithAccuracyUp(
                2,
                tradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString()
            )
            val new = stringManager.showWithAccuracyUp(2, minCostAmountBuy.toPlainString())
            tradeOrderManager?.minInfo?.minCostAmountBuy = minCostAmountBuy
            if (origin != new) {
                updateMinOrderValue()
                TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$new")
            }
        }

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
            tradeOrderManager?.alert?.costBuy = stringManager.showWithAccuracy(2, cost)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertCostBuy:",
                cost,
                "#AlertCostBuy#"
            )
        }

        // An st of 1 writes the buy percentage; any other value writes the sell percentage.
        override fun showQuantity(quantity: BigDecimal, st: Int) {
            val accuracy = if (binding.profitLabel.visibility == View.VISIBLE) {
                stringManager.showWithAccuracy(
                    2,
                    divideValues(
                        binding.leverageSeekBar.progress,
                        100
                    )
                )
            } else {
                divideValues(binding.quantityInput.value, quantity)
            }
            if (st == 1) {
                tradeOrderManager?.alert?.percentageOfQuantityBuy = accuracy
            } else {
                tradeOrderManager?.alert?.percentageOfQuantitySell = accuracy
            }
        }

        override fun showMaxSellAmount(maxAmountValue: BigDecimal) {
            // Formatted to the instrument's priceAccuracy, which is null when no instrument is
            // set.
            tradeOrderManager?.alert?.valueBuy =
                stringManager.showWithAccuracy(instrument?.priceAccuracy, maxAmountValue)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertValueBuy:",
                maxAmountValue,
                "#AlertValueBuy#"
            )
        }

        override fun showMaxBuyAmount(cost: BigDecimal) {
            binding.availableLabel.text = "≈ ${
                stringManager.formatAmountWithUnit1(
                    stringManager.showWithAccuracy(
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
                stringManager.showWithAccuracy(instrument?.priceAccuracy, maxSellValue)
            OrderDetailUtils.logOrderDecimal(
                "#Result#setAlertValueSell:",
                maxSellValue,
                "#AlertValueSell#"
            )
        }
    }

    private val fragmentContainerHelper = FragmentContainerHelper()

    private var placeOrderCallback: PlaceOrderCallback = callback

}
