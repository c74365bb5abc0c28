/*
 * Request body carrying a sub-account id and a verification code.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ActiveSubEmailReq(
    val sid: String,
    val vcode: String
) :BaseEntity()
