/*
 * Carries one mutable phone code string as a BaseEntity request body.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PhoneForWithdrawReq(
    var phoneCode: String
) : BaseEntity()
