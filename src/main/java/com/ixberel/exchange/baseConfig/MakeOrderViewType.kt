package com.ixberel.exchange.baseConfig

/** What an order form does to a position. */
enum class MakeOrderViewType {
    OpenLong, OpenShort, CloseLong, CloseShort, AddToLongPosition, AddToShortPosition
}
