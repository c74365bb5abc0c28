package com.ixberel.exchange.baseConfig

/** Unit an order size is entered in; value is the stored setting. */
enum class TradeUnit(val value: Int) {
    Cost(0),
    Amount(1),
    Usdt(2)
}
