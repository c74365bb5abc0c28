/*
 * Declares the source that supplies a panel with order book values.
 */
package com.ixberel.exchange.future.common.trade

interface OrderBookProxy {
    /**
     * Returns the book values as a DoubleArray, read each time it is called.
     */
    fun getBookValues(): DoubleArray
}
