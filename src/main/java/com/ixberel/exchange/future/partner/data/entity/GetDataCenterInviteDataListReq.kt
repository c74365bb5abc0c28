/*
 * Request carrying a start and end time, both as Long.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class GetDataCenterInviteDataListReq(
    val startTime : Long,
    val endTime : Long,
) : BaseEntity()
