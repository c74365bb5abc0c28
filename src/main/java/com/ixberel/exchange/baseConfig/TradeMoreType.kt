package com.ixberel.exchange.baseConfig

/** Choices of the perpetual trade "more" pop-up. */
enum class TradeMoreType {
    Calculator, ContractDetail, Collect, PriceWarning, SwitchMode, TradTutorial
}
