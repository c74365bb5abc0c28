package com.ixberel.exchange.baseConfig

/** Order time in force; value is what the exchange expects in time_in_force. */
enum class TimeInForce(val value: String) {
    GTC("good_til_cancelled"),
    IOC("immediate_or_cancel"),
    FOK("fill_or_kill")
}
