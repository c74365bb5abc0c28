/*
 * Pairs a required activityId with an ActivityParam that carries a username.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class ActivityClaimeReq(
     val activityId: String,
     val activityParam: ActivityParam,
) : BaseEntity() {
    /**
     * Declared in the body, so equals, copy and toString skip it; it starts as "en-us" and may be
     * set to null.
     */
    var lang: String? = "en-us"
}
