package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is nullable; isOk falls back to false when the constructor omits it, and m and uid
 * are reassignable.
 */
data class ActivateEmailRsp(
    val code: Int?,
    val country: String?,
    val ticket: String?,
    val isOk: Boolean? = false,
    var m: String?,
    var uid: String?
) : BaseEntity() {
}
