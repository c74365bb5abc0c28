/*
 * Same shape as RegisterByPhoneReq without mobileCode; invitationCode and country are nullable,
 * and the rest are required.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RegisterReq(
    val invitationCode: String?,
    val validate: String,
    val country:String?,
    val encryptParam: String
) : BaseEntity()
