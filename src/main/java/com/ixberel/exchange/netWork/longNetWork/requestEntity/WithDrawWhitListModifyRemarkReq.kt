/*
 * Request pairing a whitelist address id with its new remark.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawWhitListModifyRemarkReq (
    val address_id: String,
    val remark: String,
) : BaseEntity()
