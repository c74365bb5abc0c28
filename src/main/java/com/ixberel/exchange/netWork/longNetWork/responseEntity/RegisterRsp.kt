/*
 * Carries a registration reply: code, message, ticket and expiry, each nullable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RegisterRsp(
    val code: Int?,
    val expire: Int?,
    val msg: String?,
    val ticket: String?
):BaseEntity()
