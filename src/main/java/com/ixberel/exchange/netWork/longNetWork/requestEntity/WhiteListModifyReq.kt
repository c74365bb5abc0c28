/*
 * Holds address ids or addresses with an enable flag, plus optional mail code and tfa values.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WhiteListModifyReq(
    val address_ids: List<String>?,
    val address:List<String>?,
    val enable: Boolean,
    val mail_code: String?,
    val tfa: String?
) : BaseEntity()
