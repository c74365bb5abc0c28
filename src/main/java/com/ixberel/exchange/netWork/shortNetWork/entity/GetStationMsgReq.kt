/*
 * Holds five read-only fields: three strings and two integers, count and offset.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetStationMsgReq(
    val businessType: String,
    val count: Int,
    val offset: Int,
    val readed: String,
    val newVersion: String
) : BaseEntity()
