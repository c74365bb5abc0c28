/*
 * Gives a candle's Williams %R values, keyed by colour key; the map may be null.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity
import java.util.LinkedHashMap

/**
 * @param WR 威廉指标
 */
interface IWR {
    val WR: LinkedHashMap<String, IndicatorEntity>?
}
