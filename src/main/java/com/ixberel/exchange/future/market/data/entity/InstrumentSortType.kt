package com.ixberel.exchange.future.market.data.entity

/** Order of the heat map and opportunity lists; the name is sent as the tickers page's sortType. */
enum class InstrumentSortType {
    TURNOVER,
    PRICE_CHANGE
}
