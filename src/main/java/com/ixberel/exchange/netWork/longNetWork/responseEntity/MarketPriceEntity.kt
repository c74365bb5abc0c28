/*
 * Holds one instrument's market price snapshot: mp, index price, last price and timestamp, keyed
 * by an integer instrument id.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MarketPriceEntity(
    val instrId: Int,
    var mp: Double,
    var index_price: Double,
    var timestamp: Long,
    var lastPrice: Double
) : BaseEntity() {
    /**
     * Folds the five fields in declaration order, each step being 31 times the running value plus
     * the next field's hash; for instrId 1 the start is 1, then 31 plus mp's hash.
     */
    override fun hashCode(): Int {
        var result = instrId.hashCode()
        result = 31 * result + mp.hashCode()
        result = 31 * result + index_price.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + lastPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketPriceEntity(instrId=$instrId, mp=$mp, index_price=$index_price, timestamp=$timestamp, lastPrice=$lastPrice)"
    }


}
