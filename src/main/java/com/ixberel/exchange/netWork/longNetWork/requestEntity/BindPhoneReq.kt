/*
 * Holds the mail, mobile and two-factor codes for a phone-binding request, plus three optional
 * phone codes.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BindPhoneReq(
    val mailCode: String,
    val mobileCode: Int,
    val mobileNo: String,
    val tfa: String
):BaseEntity() {
    /**
     * These body properties start null and are left out of the data class's generated equals,
     * hashCode, copy and toString.
     */
    var newPhoneCode: String?=null
    var oldPhoneCode: String?=null
    var phoneCode: String?=null
}
