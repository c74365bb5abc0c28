/*
 * Single-method listener fired when order-related info has been updated.
 */
package com.ixberel.exchange.future.common.trade

interface PlaceOrderInfoCallback {
    fun onOrderInfoUpdated()
}
