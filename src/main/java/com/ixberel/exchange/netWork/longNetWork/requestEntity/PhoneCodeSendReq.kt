/*
 * Holds a numeric mobile code with a phone number string; PhoneSendReq nests it as paramMap, and
 * it is Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class PhoneCodeSendReq(
    val mobile_code: Int,
    val mobile_no: String
) : BaseEntity(),Serializable
