package com.ixberel.exchange.baseConfig

/** Sort key of the home market lists; value is sent with the list request. */
enum class HomeListSortType(val value: String) {
    turnover("turnover"),
    priceChange("priceChange")
}
