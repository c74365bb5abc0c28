/*
 * Read-only settings record covering deposit, withdrawal and memo fields; amount limits are
 * strings, while confirmation, id and precision are integers.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is in the constructor, so equals and copy cover all of them.
 */
data class Config(
    val coin_type: String,
    val confirmation: Int,
    val enable: Boolean,
    val id: Int,
    val main_chain: String,
    val max_withdraw: String,
    val memo_name: String,
    val memo_status: Boolean,
    val min_collect: String,
    val min_deposit: String,
    val min_withdraw: String,
    val network: String,
    val precision: Int,
    val recharge_status: Boolean,
    val token_code: String,
    val token_full_name: String,
    val token_name: String,
    val withdraw_status: Boolean
):BaseEntity()
