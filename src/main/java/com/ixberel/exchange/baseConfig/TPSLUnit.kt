package com.ixberel.exchange.baseConfig

/** Unit a take-profit/stop-loss is entered in. */
enum class TPSLUnit {
    PriceUnit, PERCENT
}
