/*
 * Mutable holder for a mobile number, its mobileCode as a String, a ticket and a phone code.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BindingMobileReq(
    var mobileCode: String,
    var mobileNo: String,
    var ticket: String,
    var phoneCode: String
):BaseEntity()
