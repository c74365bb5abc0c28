/*
 * Time-range request whose start and end may be null and can be reassigned.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolDataInviteReq(
    var startTime: Long?,
    var endTime: Long?

):BaseEntity()
