/*
 * Abstract base for perpetual order-entry logic. IView lists the display callbacks for computed
 * figures, and UIDataProvider lists the form and account inputs those figures are drawn from.
 * Instances hold shared alert and minInfo objects initialised to zero, plus mutable price and
 * amount. Subclasses define reset and refresh.
 */
package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import java.math.BigDecimal

abstract class TradeOrderManager {

    /**
     * Receives computed values for display; showQuantity also gets the number of decimal places to
     * format with.
     */
    interface IView {

        fun showMaxBuyAmount(amount: BigDecimal)
        fun showMaxSellAmount(amount: BigDecimal)
        fun showAvailableBalance(amount: BigDecimal)
        fun showMarginRate(amount: BigDecimal)
        fun showEstimatedFee(amount: BigDecimal)
        fun showLiquidationPrice(amount: BigDecimal)
        fun showInitialMargin(initialMargin: BigDecimal)
        fun showMaintenanceMargin(maintenanceMargin: BigDecimal)

        fun showCurrencyUnit(currency: String)
        fun showTotalAmount(amount: BigDecimal)

        fun showUnrealizedPnl(unrealizedPnl: BigDecimal)
        fun showRealizedPnl(realizedPnl: BigDecimal)

        fun showErrorMessage(message: String)

        fun showPrice(price: BigDecimal)
        fun showQuantity(number: BigDecimal, decimalPlaces: Int)

    }


    /**
     * Source of the current order form and account state; nullable getters such as getMarketData,
     * getInstrument and getUserInfo may have no data yet.
     */
    interface UIDataProvider {

        fun getOrderType(): OrderType
        fun getPriceType(): PriceType?
        fun isReduceOnly(): Boolean
        fun getAvailableBalance(): BigDecimal
        fun getMaxQuantity(): BigDecimal
        fun getLeverage(): Int
        fun getTradeUnit(): TradeUnit
        fun getPositionMode(): Int
        fun getLimitPrice(): BigDecimal
        fun getMarkPrice(): BigDecimal
        fun getFeeRate(): Double
        fun getMarketData(): MarketData?
        fun getDecimalPlaces(): Int
        /**
         * The element type is picked by the caller and is not checked against the list contents.
         */
        fun <T> getOpenOrders(): ArrayList<T>
        fun isHedgeMode(): Boolean

        fun isConfirmed(): Boolean

        fun getUserInfo(): QryUserInfoRsp?

        fun <T> getPositionList(): ArrayList<T>

        fun getInstrument(): Instrument?


        fun getTriggerPrice(): BigDecimal
        fun getSymbol(): String
        fun getPlaceOrderUser(): PlaceOrderUserEntity?
        fun getTotalAmount(): BigDecimal?
        fun getMaxFeeRate(): Double
        fun getBalance(): BigDecimal
        fun getStopPrice(): BigDecimal
        fun getMarginMode(): Int
        fun getCurrency(): String
    }

    /**
     * Buy and sell figures start as the string "0" and BigDecimal fields as ZERO, so readers see
     * zero until a subclass writes real values.
     */
    val alert = Alert().apply {
        amountBuy = "0"
        valueBuy = "0"
        costBuy = "0"
        percentageOfQuantityBuy = "0"
        amountSell = "0"
        valueSell = "0"
        costSell = "0"
        percentageOfQuantitySell = "0"
        maxAmountLong = BigDecimal.ZERO
        maxAmountShort = BigDecimal.ZERO
        unitValue = BigDecimal.ZERO
        orderPrice = BigDecimal.ZERO
    }
    /**
     * Minimum cost amounts for each side, zero by default.
     */
    val minInfo = MinInfo().apply {
        minCostAmountBuy = BigDecimal.ZERO
        minCostAmountSell = BigDecimal.ZERO
    }

    abstract fun reset()

    abstract fun refresh()

    /**
     * Order price and amount, both zero until set.
     */
    var price: BigDecimal = BigDecimal.ZERO
    var amount: BigDecimal = BigDecimal.ZERO

}
