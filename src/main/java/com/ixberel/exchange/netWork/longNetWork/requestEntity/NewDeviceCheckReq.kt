/*
 * Nullable verification code and ticket for a device check.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class NewDeviceCheckReq(
    val vcode: String?,
    var ticket: String?
):BaseEntity() {
    /**
     * Declared in the body, so data-class equals and copy ignore it.
     */
    var stepTicket: String? = null
}
