/*
 * Holds one transferable coin entry, with its amount, coin type, currency and verify value.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetTransferSupportCoinListRsp(
    val amount: String,
    val coin_type: String,
    val currency: String,
    val verify: Double
) : BaseEntity() {
    /**
     * These three body properties sit outside the data class constructor, so the generated equals,
     * hashCode, copy and toString ignore them.
     */
    var isAdvancedBonus: Boolean = false
    var bonus = "0"
    var bonusMax = "0"
}
