/*
 * Request holding an email code, a two-factor code and a ticket that defaults to null. Its fields
 * are mutable and nullable, and it is Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class KycInfoReq(
    /** 邮箱验证码 */
    var emailCode: String?,
    /** 双重验证码 */
    var tfa: String?,
    /** 票据 */
    var ticket: String?  = null
):BaseEntity(),Serializable
