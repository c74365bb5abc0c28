/*
 * Response with the closing and opening order ids, each nullable.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CopyTradeReversePositionRsp(
    val closeOrderId: String?, val openOrderId: String?
) : BaseEntity()
