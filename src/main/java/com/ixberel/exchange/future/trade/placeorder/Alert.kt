package com.ixberel.exchange.future.trade.placeorder

import java.math.BigDecimal

/**
 * Buy and sell figures are display strings, while the long/short limits, unit value and price stay
 * BigDecimal.
 */
data class Alert(
    var amountBuy: String,
    var valueBuy: String,
    var costBuy: String,
    var percentageOfQuantityBuy: String,
    var amountSell: String,
    var valueSell: String,
    var costSell: String,
    var percentageOfQuantitySell: String,
    var maxAmountLong: BigDecimal,
    var maxAmountShort:BigDecimal,
    var unitValue: BigDecimal,
    var orderPrice:BigDecimal
)
