/*
 * Holds per-token settings, with limits and fees kept as strings, plus mutable properties filled
 * in after construction; Serializable allows Java serialization.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class TokenConfig(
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
    val token_precision: Int,
    val withdraw_fee: String,
    val withdraw_status: Boolean,
    val token_contract: String?
) : BaseEntity(), Serializable {
    /**
     * These properties sit outside the primary constructor, so the generated equals, hashCode,
     * copy and toString ignore them.
     */
    var coin_type: String? = null
    var netWorkCanUse: Boolean? = null
    var deposit_memo_status: Boolean = false
    var isSelected: Boolean = false
    var token_memo_option: String? = null
    var token_memo_regular: String? = null
    /**
     * Nullable but defaults to false, so readers may see true, false or null.
     */
    var token_memo_status: Boolean? = false
    var withdraw_memo_status: Boolean = false
    var full_name: String? = null
    var withdraw_fee_extra_ratio: String? = "0"
}
