package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity

/** EMA values of one point, keyed like IMA. */
interface IEMA {
    val emaPrice: LinkedHashMap<String, IndicatorEntity>?
}
