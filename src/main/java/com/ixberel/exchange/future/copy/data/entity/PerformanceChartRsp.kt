/*
 * Pairs a day-range string with the list of RolPoint entries it carries.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PerformanceChartRsp(
    val lastDays: String,
    val list: List<RolPoint>
):BaseEntity()
