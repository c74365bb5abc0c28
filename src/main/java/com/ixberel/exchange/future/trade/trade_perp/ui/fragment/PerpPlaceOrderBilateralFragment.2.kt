package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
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
class PerpPlaceOrderBilateralFragment : BasePerpFragment<FragmentPerpetualTradeBilateralBinding>() {

    private var baseFragment: MyBaseFragment? = null

    private var instrument: Instrument? = null
    
    private var minOrderType: Int = 0

    private var binding: FragmentPerpetualTradeBilateralBinding? = null

    private var orderType: OrderType = OrderType.LIMIT

    private var orderTypeLabels = arrayListOf("Limit", "Market", "Conditional", "Trailing Stop")

    var userEntity: PlaceOrderUserEntity? = null

    private var tradeOrderManager: TradeOrderTwoManager? = null

    private val itemList = ArrayList<PerpPositionEntity>()

    /**
     * Created on first access, and the same instance is reused for the life of this fragment.
     */
    private val placeOrderBilateralDetailFragment: PerpPlaceOrderBilateralDetailFragment by lazy {
        PerpPlaceOrderBilateralDetailFragment()
    }

    /**
     * buySellPanel, buyPanel and sellPanel are separate instances of the same panel class.
     */
    private val buySellPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }
    private val buyPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }

    private var timeInForceOptions = arrayListOf("GTC", "FOK")

    private var priceType: PriceType = PriceType.PriceType_limit

    private val pending = ArrayList<Any>()

    private var stplPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice

    /**
     * Both stay "0" until showMarginRate or showRealizedPnl stores a value.
     */
    private var baseBuyPrice = "0"
    private var baseSellPrice = "0"

    private var amountFlag = false

    private var scale = 2
    private val mmkvUtil: MMKVUtil = MMKVUtil.getInstance()

    private var pendingData: List<PerpPositionEntity> = emptyList()
    private var openOrders: List<QryOpenOrderRsp> = emptyList()

    private var amountValue: BigDecimal = BigDecimal.ZERO
    private var minLongValue: BigDecimal = BigDecimal.ZERO
    private var amountValue2: BigDecimal = BigDecimal.ZERO

    private lateinit var accessControlHandler: AccessControlHandler

    /**
     * Reads live UI and config state on every call, so the values reflect the moment the manager
     * asks.
     */
    private val uiDataProvider = object : TradeOrderManager.UIDataProvider {
        override fun getOrderType() = orderType
        override fun getPriceType() = priceType

        override fun isReduceOnly() = false
        // Uses the buy-side leverage from the instrument's config, or 1 when there is no entry.
        // getMarkPrice does the same with the sell side.
        override fun getAvailableBalance(): BigDecimal {
            return BigDecimalPool.fromString(
                marketManager.perpetualManager.getMyPerpetualAccount(
                    userAccountDataStore.perpetualConfig.configMap[instrument?.instrumentKey]?.getLeverageValue(
                        MakeOrderDir.Buy
                    ) ?: 1, itemList
                )
            )
        }

        // Index 1 of the book values is the max quantity and index 0 is the total. The result is
        // 0.0 when baseFragment is null or getBookValues returns null.
        override fun getMaxQuantity() =
            BigDecimalPool.fromDouble((baseFragment as OrderBookProxy?)?.getBookValues()?.get(1) ?: 0.0)

        override fun getLeverage() = userAccountDataStore.perpetualConfig.configMap[instrument?.instrumentKey]?.getLeverageValue(
            MakeOrderDir.Buy
        ) ?: 1

        override fun getTradeUnit() = tradeUnit
        override fun getPositionMode() = minOrderType

        // Every binding!! in these providers throws if it is called while binding is null.
        override fun getLimitPrice() = BigDecimalPool.fromString(binding!!.amountInput.value)

        override fun getMarkPrice(): BigDecimal {
            return BigDecimalPool.fromString(
                marketManager.perpetualManager.getMyPerpetualAccount(
                    userAccountDataStore.perpetualConfig.configMap[instrument?.instrumentKey]?.getLeverageValue(
                        MakeOrderDir.Sell
                    ) ?: 1, itemList
                )
            )
        }

        // Gives 0.0 when there is no instrument or no slippage.
        override fun getFeeRate() = instrument?.slippage ?: 0.0
        override fun getMarketData(): MarketData {
            // Falls back to the fragment's own marketData when the perpetual manager has no entry
            // for this instrument's key.
            return marketManager.perpetualManager.marketData[instrument?.marketDataKey] ?: marketData
        }

        override fun getDecimalPlaces() = userAccountDataStore.perpetualConfig.configMap[instrument?.instrumentKey]?.leverage ?: 1
        // Returns a new list on each call, holding only entries whose instrId equals the current
        // instrument's. Callers cannot change pendingData through it.
        override fun getOpenOrders() = pendingData.filterTo(ArrayList()) { it.instrId == instrument?.instrId }
        // Hedge mode is taken from whether profitLabel is visible, not from account data.
        override fun isHedgeMode() = binding!!.profitLabel.isVisible
        override fun isConfirmed() = false
        override fun getUserInfo(): QryUserInfoRsp? {
            return UserManager.getInstance().getUserProfileDataStore().userInfoState.value
        }

        // Same filtering as getOpenOrders, but over openOrders.
        override fun getPositionList(): ArrayList<QryOpenOrderRsp> {
            return openOrders.filterTo(ArrayList()) { it.instrId == instrument?.instrId }
        }

        override fun getInstrument() = instrument

        // With the percentage slider shown, the slider progress is used as a fraction
        override fun getTriggerPrice() = BigDecimalPool.fromString(
            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                divideValues(binding!!.leverageSeekBar.progress.toString(), 100)
            } else binding!!.quantityInput.value
        )

        override fun getSymbol() = binding!!.leverageSeekBar.progress.toString()

        override fun getPlaceOrderUser() = userEntity

        override fun getTotalAmount() =
            BigDecimalPool.fromDouble((baseFragment as OrderBookProxy?)?.getBookValues()?.get(0) ?: 0.0)

        // An empty or non-numeric price input gives 0.0 instead of throwing.
        override fun getMaxFeeRate() = binding!!.priceInput.value.toDoubleOrNull() ?: 0.0

        override fun getBalance() = BigDecimalPool.fromString(binding!!.quantityInput.value)

        // This reads the same inputs as getTriggerPrice, so both return the same value for the
        // same UI state.
        override fun getStopPrice() = BigDecimalPool.fromString(
            if (binding!!.profitLabel.visibility == View.VISIBLE) {
                divideValues(binding!!.leverageSeekBar.progress.toString(), 100)
            } else binding!!.quantityInput.value
        )

        override fun getMarginMode() = userAccountDataStore.perpetualConfig.configMap[instrument?.instrumentKey]?.getLeverageValue(
            MakeOrderDir.Sell
        ) ?: 1
        override fun getCurrency() = binding!!.priceInput.value
    }

    private val iView = object : TradeOrderManager.IView {
        override fun showMaxBuyAmount(value: BigDecimal) {
            val displayValue = stringManager.showWithAccuracy(2, value)
             val unit = stringManager.formatAmountWithUnit1(displayValue)
             // The unit suffix is left empty when either the instrument or its priceUnit is null.
             binding!!.availableLabel.text = "≈ $unit ${if (instrument == null || instrument?.priceUnit == null) {
                ""
            } else {
                instrument?.priceUnit ?: ""
            }}"
            TradeOrderLog.log("#MaxCostSellValue#", "#Result#showCostSellValue:$value")
        }

        override fun showMaxSellAmount(value: BigDecimal) {
            val exponent = instrument?.priceAccuracy
             tradeOrderManager?.alert?.valueBuy = stringManager.showWithAccuracy(exponent, value)
             TradeOrderLog.log("#AlertValueBuy#", "#Result#setAlertValueBuy:$value")
        }

        override fun showAvailableBalance(value: BigDecimal) {
            val exponent = instrument?.priceAccuracy
             tradeOrderManager?.alert?.valueSell = stringManager.showWithAccuracy(exponent, value)
             TradeOrderLog.log("#AlertValueSell#", "#Result#setAlertValueSell:$value")
        }

        override fun showMarginRate(value: BigDecimal) {
            // Kept as a plain string. It stays "0" until the first callback arrives.
            baseBuyPrice = value.toString()
            TradeOrderLog.log("#MaxCanUseBuy#", "#Result#setMaxBuy:$value")
        }

        override fun showEstimatedFee(value: BigDecimal) {
            tradeOrderManager?.alert?.amountBuy = value.toString()
            TradeOrderLog.log("#AlertAmountBuy#", "#Result#setAlertAmountBuy:$value")
        }

        override fun showLiquidationPrice(value: BigDecimal) {
            val displayValue = stringManager.showWithAccuracy(2, value)
             val unit = stringManager.formatAmountWithUnit1(displayValue)

             binding!!.amountLabel.text = "≈ $unit ${if (instrument == null || instrument?.priceUnit == null) {
                ""
            } else {
                instrument?.priceUnit ?: ""
            }}"
             TradeOrderLog.log("#MaxCostBuyValue#", "#Result#showCostBuyValue:$value")
        }

        override fun showInitialMargin(value: BigDecimal) {
             tradeOrderManager?.alert?.costSell = stringManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertCostSell#", "#Result#setAlertCostSell:$value")
        }

        override fun showMaintenanceMargin(value: BigDecimal) {
            val exponent = 2
             // oldVal must be read before minCostAmountSell is overwritten two lines down;
             // otherwise the old and new strings would always match and the refresh would never
             // run.
             val oldVal = stringManager.showWithAccuracyUp(exponent, tradeOrderManager?.minInfo?.minCostAmountSell?.toPlainString())
             val newVal = stringManager.showWithAccuracyUp(exponent, value.toPlainString())
             tradeOrderManager?.minInfo?.minCostAmountSell = value
             // The stored value is always updated, but updateMinOrderValue only runs when the
             // two-place display string changes, so smaller changes trigger no refresh.
             if (oldVal != newVal) {
                 updateMinOrderValue()
                 TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountSell:$newVal")
             }
        }

        override fun showCurrencyUnit(maxBuyDisplay: String) {
             binding!!.totalLabel.text = maxBuyDisplay
             TradeOrderLog.log("#MaxBuyDisplay#", "#Result#setMaxBuyDisplay:$maxBuyDisplay")
        }

        override fun showTotalAmount(value: BigDecimal) {
             tradeOrderManager?.alert?.amountSell = stringManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertAmountSell#", "#Result#setAlertAmountSell:$value")
        }

        override fun showUnrealizedPnl(value: BigDecimal) {
            val exponent = 2
             // Same order as the sell side: the previous minCostAmountBuy is read before it is
             // replaced.
             val oldVal = stringManager.showWithAccuracyUp(exponent, tradeOrderManager?.minInfo?.minCostAmountBuy?.toPlainString())
             val newVal = stringManager.showWithAccuracyUp(exponent, value.toPlainString())
             tradeOrderManager?.minInfo?.minCostAmountBuy = value
             // The refresh and log only happen when the two-place display string differs.
             if (oldVal != newVal) {
                 updateMinOrderValue()
                 TradeOrderLog.log("#MinCostAmount#", "#Result#setMinCostAmountBuy:$newVal")
             }
        }

        override fun showRealizedPnl(value: BigDecimal) {
            baseSellPrice = value.toString()
            TradeOrderLog.log("#MaxCanUseSell#", "#Result#setMaxSell:$value")
        }

        override fun showErrorMessage(maxSellDisplay: String) {
             binding!!.unitLabel.text = maxSellDisplay
             TradeOrderLog.log("#MaxSellDisplay#", "#Result#setMaxSellDisplay:$maxSellDisplay")
        }

        override fun showPrice(value: BigDecimal) {
             tradeOrderManager?.alert?.costBuy = stringManager.showWithAccuracy(2, value)
             TradeOrderLog.log("#AlertCostBuy#", "#Result#setAlertCostBuy:$value")
        }

        override fun showQuantity(value: BigDecimal, direction: Int) {
            // With profitLabel visible, the slider progress is divided by 100 and shown at two
            // places, e.g. progress 25 gives 0.25. Otherwise quantityInput is divided by the
            // passed value.
            val quantity = if (binding!!.profitLabel.visibility == View.VISIBLE) {
                val leverage = divideValues(binding!!.leverageSeekBar.progress, 100)
                stringManager.showWithAccuracy(2, leverage)
            } else {
                divideValues(binding!!.quantityInput.value, value)
            }
             // Only direction 1 writes the buy field; any other value writes the sell field.
             if (direction == 1) {
                 tradeOrderManager?.alert?.percentageOfQuantityBuy = quantity
             } else {
                 tradeOrderManager?.alert?.percentageOfQuantitySell = quantity
             }
        }
    }

    private val tabHelper: FragmentContainerHelper = FragmentContainerHelper()

    private val sellPanel: PerpPlaceOrderBilateralPanelFragment by lazy { PerpPlaceOrderBilateralPanelFragment() }

}
