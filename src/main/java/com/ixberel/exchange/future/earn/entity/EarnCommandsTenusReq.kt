/*
 * Carries a time range and a coin type, each of which may be null.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnCommandsTenusReq(
    val startTime: Long?,   // 开始时间
    val endTime: Long?, // 结束时间
    val coinType: String?
) : BaseEntity()
