package com.ixberel.exchange.baseConfig

/** What a coin picker is opened for. */
enum class SelectCoinPopType {
    normal, deposit, withdraw
}
