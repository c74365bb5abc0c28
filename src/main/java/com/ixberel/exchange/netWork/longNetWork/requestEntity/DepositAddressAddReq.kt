/*
 * Plain request body of three strings: coin_type, main_chain and name.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositAddressAddReq(
    val coin_type: String,
    val main_chain: String,
    val name: String
) : BaseEntity()
