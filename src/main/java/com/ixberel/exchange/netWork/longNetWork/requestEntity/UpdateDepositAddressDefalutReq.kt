/*
 * Request entity whose only field is the address_id string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateDepositAddressDefalutReq(
    val address_id: String
): BaseEntity()
