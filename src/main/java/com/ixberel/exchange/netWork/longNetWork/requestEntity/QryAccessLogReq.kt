/*
 * Paging request built from count and offset, with optional client and model assigned afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryAccessLogReq(
    val count: Int,
    val offset: String,
) : BaseEntity() {
    /**
     * Prints only count and offset, so client and model never show up in the output.
     */
    override fun toString(): String {
        return "QryAccessLogReq(count=$count, offset=$offset)"
    }

    /**
     * These body properties take no part in equals, hashCode or copy.
     */
    var client: String? = null
    var model: String? = null
}
