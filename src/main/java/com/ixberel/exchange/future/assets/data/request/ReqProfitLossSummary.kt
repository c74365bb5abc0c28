/*
 * Carries the start and end times that bound a profit and loss summary request.
 */
package com.ixberel.exchange.future.assets.data.request

import com.ixberel.exchange.core.entity.BaseEntity

data class ReqProfitLossSummary(
    val startTime: String,
    val endTime: String
) : BaseEntity()
