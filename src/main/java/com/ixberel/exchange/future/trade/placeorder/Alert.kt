/*
 * Holds mutable buy and sell figures as strings that default to "0". It also holds long and short
 * maximum amounts, a unit value and an order price as BigDecimal, all starting at zero.
 */
package com.ixberel.exchange.future.trade.placeorder

import java.math.BigDecimal

data class Alert(
    var amountBuy: String = "0",
    var valueBuy: String = "0",
    var costBuy: String = "0",
    var percentageOfQuantityBuy: String = "0",
    var amountSell: String = "0",
    var valueSell: String = "0",
    var costSell: String = "0",
    var percentageOfQuantitySell: String = "0",
    var maxAmountLong: BigDecimal = BigDecimal.ZERO,
    var maxAmountShort: BigDecimal = BigDecimal.ZERO,
    var unitValue: BigDecimal = BigDecimal.ZERO,
    var orderPrice: BigDecimal = BigDecimal.ZERO
)
