/*
 * Pairs a ticket with a mobile verification code; both are required non-null strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MobileActiveReq(
    val ticket: String,
    val mobileVcode : String
): BaseEntity()
