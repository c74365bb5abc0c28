/*
 * Defines one callback, placeOrder, which takes an order type, optional string data and an anchor
 * flag.
 */
package com.ixberel.exchange.views.kLine.orderline

interface KlineViewPlaceOrderInterface {

    fun placeOrder(type: KLineViewPlaceOrderType, data: String?, anchor: Boolean)
}
