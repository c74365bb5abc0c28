/*
 * Request for invite records, taking count items starting at offset.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InviteRecordReq(
    /**
     * 数量
     */
    val count: Int,

    /**
     * 偏移量
     */
    val offset: Int,
):BaseEntity()
