/*
 * Holds one k-line record's open, high, low, close, volume and cost as strings, plus an integer
 * tick.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.core.entity.BaseEntity

data class KMarketData(
    val close: String,
    val cost: String,
    val high: String,
    val low: String,
    val open: String,
    val tick: Int,
    val volume: String
) : BaseEntity()
