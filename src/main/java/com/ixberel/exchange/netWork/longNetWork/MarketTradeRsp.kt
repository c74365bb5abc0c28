/*
 * Trades for one instrument. hashCode mixes instrId, size and itemList by 31, so a change in item
 * order changes the hash.
 */
package com.ixberel.exchange.netWork.longNetWork

import com.ixberel.exchange.core.entity.BaseEntity

data class MarketTradeRsp(
    /**Instrument ID*/
    val instrId: String,
    val size: String,
    val itemList:ArrayList<MarketTradeItem>
):BaseEntity() {
    override fun hashCode(): Int {
        var result = instrId.hashCode()

        result = result * 31 + size.hashCode()
        result = result * 31 + itemList.hashCode()
        return result ;
    }
}
