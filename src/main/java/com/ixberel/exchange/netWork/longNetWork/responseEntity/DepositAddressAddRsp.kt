/*
 * Response body that pairs a list of Address entries with one Config.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositAddressAddRsp(
    val address_list: List<Address>,
    val config: Config
) : BaseEntity()
