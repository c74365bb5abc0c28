/*
 * One third-party fiat provider with its code, name, logos, website, remark and payment options.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetThirdFiatsRsp (
    val code : String,
    val logo : String,
    val name : String,
    val payments : List<Payment>,
    val remark : String,
    val website : String,
    val appLogo: String,
) : BaseEntity()
