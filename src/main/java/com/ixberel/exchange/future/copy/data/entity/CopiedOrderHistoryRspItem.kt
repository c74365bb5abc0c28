/*
 * Holds one copied-order history entry. The eight order fields are fixed when it is built, and fee
 * and source details are set later as mutable properties. Equality, hashing and the text form are
 * written out by hand and cover only the constructor fields.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedOrderHistoryRspItem(
    val avgPrice: String,
    val filled: String,
    val orderType: String,
    val price: String,
    val showName: String,
    val side: String,
    val startTime: Long,
    val symbol: String,

):BaseEntity(){
    var fee: String? = null
    var fee_use_coupon: Boolean = false
    var source: String? = null
    var tradingDirection: String? = null
    /**
     * The amount fields default to the string "0" and the coin type to "USDT", so a new item reads
     * as zero fees in that coin until something overwrites them.
     */
    var feeCoupon: String? = "0"
    var feeBonus: String? = "0"
    var feeActual: String? = "0"
    var feeReal: String? = "0"
    var fee_coin_type: String? = "USDT"

    /**
     * Two items with the same constructor fields are equal even when their fee, source or
     * direction values differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopiedOrderHistoryRspItem) return false

        if (avgPrice != other.avgPrice) return false
        if (filled != other.filled) return false
        if (orderType != other.orderType) return false
        if (price != other.price) return false
        if (showName != other.showName) return false
        if (side != other.side) return false
        if (startTime != other.startTime) return false
        if (symbol != other.symbol) return false

        return true
    }

    /**
     * Mixes the same eight fields in the same order as equals, multiplying by 31 at each step, so
     * equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = avgPrice.hashCode()
        result = 31 * result + filled.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + showName.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + symbol.hashCode()
        return result
    }

    /**
     * Body properties such as fee and source are left out of this text.
     */
    override fun toString(): String {
        return "CopiedOrderHistoryRspItem(avgPrice=$avgPrice, filled=$filled, orderType=$orderType, price=$price, showName=$showName, side=$side, startTime=$startTime, symbol=$symbol)"
    }



}
