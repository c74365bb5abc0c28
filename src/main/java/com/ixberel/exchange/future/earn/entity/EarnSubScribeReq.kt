/*
 * Pairs an fid string with a principal string, both immutable.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnSubScribeReq(
    val fid: String,
    val principal: String
) : BaseEntity() {
}
