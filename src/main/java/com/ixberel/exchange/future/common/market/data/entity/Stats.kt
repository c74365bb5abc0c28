/*
 * Holds market statistics whose price changes are stored as strings, and each getter parses one
 * into a Double through formatPriceChange.
 */
package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.entity.BaseEntity

data class Stats(
    var volume: Double?,
    var price_change: String = "0.0",
    var price_change_1h: String = "0.0",
    var price_change_7d: String = "0.0", var price_change_30d: String = "0.0",
    var low: Double?,
    var turnover: Double?,
    var high: Double?
) : BaseEntity() {

    /**
     * Any parse failure, such as "n/a", is logged and yields 0.0 instead of propagating.
     */
    fun formatPriceChange(priceChange: String): Double {
        return try {

            priceChange.toDouble()
        }catch (e :Exception){
            LogUtil.logError("Stats getPriceChange",e)
            0.0
        }
    }
    /**
     * Computed on every access, so later writes to price_change show up; "1.5" reads as 1.5.
     */
    val priceChange: Double get() {
        return formatPriceChange(this.price_change)
    }
    fun getPriceChange1h(): Double {
        return formatPriceChange(this.price_change_1h)
    }
    fun getPriceChange30d(): Double {
        return formatPriceChange(this.price_change_30d)
    }
    fun getPriceChange7d(): Double {
        return formatPriceChange(this.price_change_7d)
    }
}
