/*
 * Market row that gives DiffInterface an identity key and the list of fields compared for content
 * changes.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.core.entity.BaseEntity

class HomeMarketEntity (
    var high: Double,
    val instrumentName: String,
    var isFavourite: Boolean,
    var lastPrice: Double,
    var low: Double,
    val minutesKline: List<String>,
    var priceChange: Double,
    val showName: String,
    var turnover: Double,
    var volume: String
) : BaseEntity(),DiffInterface {
    /**
     * Only these five values are compared; high, low, isFavourite and minutesKline are left out of
     * this array.
     */
    override fun getContents(): Array<Any?> {
        return arrayOf(instrumentName, lastPrice, priceChange,turnover,volume)
    }

    /**
     * Rows are matched by instrumentName, so it should be unique within one list.
     */
    override fun getUniqueKey(): String = instrumentName


}
