/*
 * Mutable request holding a required portfolio id and an optional day range.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class PerformanceChartReq(
    var lastDays:String?,
    var portfolioId:String,
):BaseEntity()
