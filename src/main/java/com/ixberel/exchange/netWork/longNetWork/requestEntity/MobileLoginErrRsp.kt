/*
 * Records a mobile login's progress: the ticket, mobile code and number, the current step and four
 * passed flags.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MobileLoginErrRsp(
    val ticket: String,
    val mobileCode: String,
    val mobileNo: String,
    val step : String,
    val newDevicePassed: Boolean,
    val googleCodePassed: Boolean,
    val passkeyPassed: Boolean,
    val vCodePassed: Boolean,
    val userEmail: String?,
    val emailTicket: String?,
): BaseEntity()
