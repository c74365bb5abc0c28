/*
 * Response entity; id and haveReported start unset and can be changed later.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryAccessLogRsp(
        val city: String,
        val country: String,
        val ip: String,
        val log: String,
        val timestamp: Long
) : BaseEntity() {
    /**
     * Declared in the body, so data-class equals and copy ignore it.
     */
    var id: String? = null

    /**
     * 已经上报过服务器
     */
    var haveReported = false
}
