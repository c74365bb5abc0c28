/*
 * Holds a deposit-address response: one address, a list of addresses, and the deposit
 * configuration.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositAddressRsp(
    val address: DepositAddressItem,
    val address_list: List<DepositAddressItem>,
    val depositConfig: DepositConfig
) : BaseEntity()
