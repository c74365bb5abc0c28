/*
 * Carries minimum and maximum values as strings, not parsed numbers.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TraceRateLimitRsp(
    val trace_rate_max: String,
    val trace_rate_min: String
) : BaseEntity()
