/*
 * Wraps one non-null Boolean result, nested inside TraceTraderRsp as params.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TraceTraderParams(
    val result: Boolean
) : BaseEntity()
