/*
 * Has the same three nullable fields as EarnCommandsTenusReq, but is a separate type.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnCommondReq(
    val startTime: Long?,   // 开始时间
    val endTime: Long?, // 结束时间
    val coinType: String?
) : BaseEntity()
