package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity

/** Bollinger band values of one point. */
interface IBoll {
    val mid: Double
    val upper: Double
    val lower: Double
}
