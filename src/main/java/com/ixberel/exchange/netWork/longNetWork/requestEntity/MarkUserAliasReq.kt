/*
 * Pairs a required id with a required alias string as a request body.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MarkUserAliasReq(
    val id: String,
    val alias: String
): BaseEntity()
