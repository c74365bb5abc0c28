/*
 * Holds one instrument's prices from a channel and from a counterpart market. Every field except
 * instrId is mutable and set after construction. Only instrId is in the constructor, so the
 * data-class equals and hashCode compare just that id. It reports instrId as its id and key and
 * counterCoinType as its display name.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.widget.popwindows.SelectCoinImp
import java.io.Serializable
import kotlin.math.abs

data class ArbitrageItem(
    val instrId: Int,
): BaseEntity(), Serializable, DiffInterface, SelectCoinImp {
    var marketData: MarketData? = null
    var channelId: Int = 1
    var channelCoinType: String = ""
    var counterCoinType: String = ""
    var channelLastPrice: Double = 0.0
    var counterLastPrice: Double = 0.0
    var channelHighPrice: Double = 0.0
    var channelLowPrice: Double = 0.0
    var kimp: String = "0.0"
    var counterPriceChange: Double = 0.0
    var counterTurnover: Double = 0.0
    var counterHighPrice: Double = 0.0
    var counterLowPrice: Double = 0.0
    var channelDataEmpty: Boolean = false
    var isFavorite :Boolean? = false
    var minutesKline:List<Double> = emptyList()

    override val id: Int? get() {
        return instrId
    }

    /**
     * Order does not matter: prices of 105.0 and 100.0 give 5.0 either way.
     */
    fun getPremiumAbs() = abs(channelLastPrice - counterLastPrice)
    override fun getUniqueKey(): String {
        return instrId.toString()
    }

    override val key: String get() {
        return instrId.toString()
    }

    override val showName: String get() {
        return counterCoinType
    }

    /**
     * Lists kimp, turnover, favorite flag, both last prices and price change, in that order;
     * high/low prices, marketData and minutesKline are not included.
     */
    override fun getContents(): Array<Any?> {
       return  arrayOf(kimp,counterTurnover,isFavorite,channelLastPrice,counterLastPrice,counterPriceChange)
    }

}
