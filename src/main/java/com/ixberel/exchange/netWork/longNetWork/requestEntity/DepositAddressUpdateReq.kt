/*
 * Carries an address id, a default flag and a name for updating an address.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositAddressUpdateReq(
    val address_id: String,
    val default_flag: Boolean,
    val name: String
) : BaseEntity()
