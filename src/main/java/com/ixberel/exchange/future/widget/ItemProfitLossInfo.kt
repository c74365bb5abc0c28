/*
 * Wraps a single optional untyped value, null by default.
 */
package com.ixberel.exchange.future.widget

data class ItemProfitLossInfo(
    val info: Any? = null
)
