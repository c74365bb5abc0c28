package com.ixberel.exchange.views.kLine.klineView.entity

/**
 * Open, high, low and close prices of one candle.
 */
interface ICandle {
    fun getOpenPrice(): Double
    fun getHighPrice(): Double
    fun getLowPrice(): Double
    fun getClosePrice(): Double
}
