/*
 * Describes one token's deposit and withdrawal settings: on/off flags, limits, fee, chain, memo
 * and precision fields.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Limits and the fee are strings, not numbers, so a caller must parse them before comparing
 * amounts.
 */
data class DepositConfig(
    val deposit_status: Boolean,
    val least_deposit_limit: String,
    val least_withdraw_limit: String,
    val main_chain: String,
    val main_chain_show: String,
    val most_withdraw_limit: String,
    val token_address_regular: String,
    val token_code: String,
    val token_confirmation: Int,
    val token_explore: String,
    val token_memo_option: String,
    val token_memo_status: Boolean,
    val token_precision: Int,
    val withdraw_fee: String,
    val withdraw_status: Boolean
) : BaseEntity()
