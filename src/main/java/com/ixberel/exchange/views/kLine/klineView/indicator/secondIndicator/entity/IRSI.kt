package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity
import java.util.LinkedHashMap

interface IRSI {
    /**
     * Keyed by colour key; the map may be null.
     */
    val rsi: LinkedHashMap<String, IndicatorEntity>?
}
