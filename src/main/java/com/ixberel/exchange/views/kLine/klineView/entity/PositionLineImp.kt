/*
 * Supplies a position line's time (Long), its PnL, average price, ROE and size (Double), its
 * instrument id (Int) and its side (String).
 */
package com.ixberel.exchange.views.kLine.klineView.entity

/**
 * 持仓收益线需要的持仓相关信息
 */
interface PositionLineImp {
    fun getLineShowTime(): Long
    fun getLineShowPnl(): Double
    fun getLineShowAvPrice(): Double
    fun getLineShowInstrId(): Int
    fun getLineShowSide(): String
    fun getLineShowRoe(): Double
    fun getLineShowSize(): Double
}
