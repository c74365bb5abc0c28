/*
 * Wraps an instrument with an order direction that defaults to Buy, plus a settable portfolio id
 * and instrument key.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.entity.BaseEntity

data class LiveDataInstrument(var instrument: Instrument?,var direction: MakeOrderDir = MakeOrderDir.Buy):BaseEntity(){
    var portfolioId:String?=null
    /**
     * The key is read once at construction and is null if instrument is null, so it does not
     * follow later changes to instrument.
     */
    var instrumentKey:String?=instrument?.instrumentKey

    override fun toString(): String {
        return "LiveDataInstrument(instrument=$instrument, direction=$direction)"
    }


}
