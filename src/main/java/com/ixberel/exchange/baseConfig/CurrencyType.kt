package com.ixberel.exchange.baseConfig

/** Market a history query covers; value is the currency parameter sent. */
enum class CurrencyType(val value: String) {
    SPOT("SPOT"),
    PERPETUAL("PERPETUAL")
}
