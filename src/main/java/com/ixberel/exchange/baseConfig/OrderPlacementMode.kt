package com.ixberel.exchange.baseConfig

/** Entries of the trade screen's "more" menu. */
enum class OrderPlacementMode {
    Calculator, ContractDetail, Collect, Collection, Guide, FloatMarket, FloatWindow, DemoTrading, TradingRule,
    TradingRecord, TradTutorial, SwitchMode, PriceWarning, PriceAlert, Price_alert, OPSet, FeeRate, Fee
}
