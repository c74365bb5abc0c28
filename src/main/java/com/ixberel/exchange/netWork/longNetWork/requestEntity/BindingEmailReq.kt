/*
 * Mutable holder pairing an email address with its verification code and ticket.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BindingEmailReq(
    var vcode: String,
    var ticket: String,
    var userEmail: String
):BaseEntity()
