/*
 * Request body carrying a single integer level.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InviteDataReq(
    val level:Int
):BaseEntity()
