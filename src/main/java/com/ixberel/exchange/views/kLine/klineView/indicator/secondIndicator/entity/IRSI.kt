package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

import java.util.LinkedHashMap

interface IRSI {
    /**
     * Keyed by Int; both the map and each value may be null.
     */
    val rsi: LinkedHashMap<Int, Double?>?
}
