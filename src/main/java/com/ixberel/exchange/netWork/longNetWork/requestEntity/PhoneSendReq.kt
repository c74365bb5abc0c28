/*
 * Wraps an optional PhoneCodeSendReq as paramMap alongside a required type string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PhoneSendReq(
    val paramMap: PhoneCodeSendReq?,
    val type: String,
) : BaseEntity()
