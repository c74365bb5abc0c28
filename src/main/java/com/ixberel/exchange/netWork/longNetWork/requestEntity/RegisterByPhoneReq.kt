/*
 * Phone-registration body in which mobileCode, validate and encryptParam are required, while
 * invitationCode and country may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RegisterByPhoneReq(
    val mobileCode: String,
    val invitationCode: String?,
    val validate: String,
    val country:String?,
    val encryptParam: String
) : BaseEntity()
