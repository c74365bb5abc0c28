/*
 * Request pairing an address_id with an optional remark that may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateDepositAddressReq(
    val address_id: String,
    val remark: String?
): BaseEntity()
