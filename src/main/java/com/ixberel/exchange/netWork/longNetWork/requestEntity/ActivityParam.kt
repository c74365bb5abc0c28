/*
 * Wraps one nullable username, which ActivityClaimeReq holds as its activityParam.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class ActivityParam (
    val username: String?
) : BaseEntity()
