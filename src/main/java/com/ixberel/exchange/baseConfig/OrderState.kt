package com.ixberel.exchange.baseConfig

/** Order state; code is the exchange's order_state. */
enum class OrderState(val code: String) {
    STATE_FILLED("filled")
}
