/*
 * Holds an instrument name and mut, plus optional greeks and price strings that start as null and
 * are set later.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.common.market.data.entity.Greeks

data class MarketDataUnderlyPrice(val instrument_name:String,val mut:Long):BaseEntity(){
    var greeks: Greeks?=null
    var mark_iv: String? = null

    var mark_price:String?=null

    var underlying_price: String? = null

    var underlying_index:String?=null

    /**
     * Only the constructor values appear here, and only they count in data class equals, so two
     * objects that differ in prices still compare equal.
     */
    override fun toString(): String {
        return "MarketDataUnderlyPrice(instrument_name=$instrument_name, mut=$mut)"
    }


}
