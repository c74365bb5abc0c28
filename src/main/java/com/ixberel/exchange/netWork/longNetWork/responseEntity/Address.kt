package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * One address record with an Int id and required name, address, memo, main_chain and create_time
 * strings.
 */
data class Address(
    val address: String,
    val create_time: String,
    val id: Int,
    val main_chain: String,
    val memo: String,
    val name: String
) : BaseEntity()
