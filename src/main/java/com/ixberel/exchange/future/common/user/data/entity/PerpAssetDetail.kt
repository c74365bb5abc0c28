/*
 * Describes one coin inside the contract account: its total, available, frozen and transferable
 * amounts, plus the coin's current mark price. Only coin_type is fixed at construction; everything
 * else is mutable. Identity, hashing and printing depend on coin_type alone.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 合约账户总资产,可用资金,冻结资金,可转出币种数量
 */
data class PerpAssetDetail(
    val coin_type: String
) : BaseEntity() {
    var total: Double = 0.0
    var available: String? = null
    var freeze: String? = null
    var available_withdraw_funds: String? = null
    //币种的实时价格
    var current_mark_price: Double=0.0

    /**
     * Resets the three string amounts to "0" rather than null. total and current_mark_price are
     * left unchanged.
     */
    fun clearData(){
        available = "0"
        freeze = "0"
        available_withdraw_funds = "0"
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpAssetDetail) return false

        // Only the coin type decides equality, so two entries for the same coin with different
        // amounts are equal and collapse to one in a hash set.
        if (coin_type != other.coin_type) return false

        return true
    }

    @Override
    override fun hashCode(): Int {
        return coin_type.hashCode()
    }

    @Override
    override fun toString(): String {
        return "PerpAssetDetail(coin_type=$coin_type)"
    }


}
