/*
 * Pairs an event type string with a nested TraceTraderParams payload.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TraceTraderRsp(
    val eventType: String,
    val params: TraceTraderParams
) : BaseEntity()
