/*
 * Exposes one candle's open, high, low and close prices as doubles.
 */
package com.ixberel.exchange.views.kLine.klineView.entity

interface ICandle {
    val openPrice: Double
    fun getHighPrice(): Double
    fun getLowPrice(): Double
    val closePrice: Double
}
