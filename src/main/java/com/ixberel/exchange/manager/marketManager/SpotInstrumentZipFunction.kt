/*
 * Combines two web responses: the first holds all spot instruments and the second a
 * LimitInstrumentRsp. It refills marketManager.perpetualList with the spotNames from the second
 * response. It returns the instruments that survive the filter, or an empty list when the first
 * result is null.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import io.reactivex.rxjava3.functions.BiFunction

class SpotInstrumentZipFunction(private val marketManager: MarketManager) :
    BiFunction<WebRequestResponse<*>, WebRequestResponse<*>, Any> {
    override fun apply(
        t1: WebRequestResponse<*>,
        t2: WebRequestResponse<*>
    ): Any {
        // A null limit response still clears perpetualList. Through the filter below, it also
        // removes every instrument from the result.
        val restrictList = t2.result as LimitInstrumentRsp?
        marketManager.perpetualList.clear()
        restrictList?.spotNames?.let { marketManager.perpetualList.addAll(it) }
        val all = t1.result as ArrayList<Instrument>?
        if (all != null) {
            // keep only instruments that the limit list knows and does not restrict
            val temp = all.filter {
                // The limit response is cast again for each instrument, so its spot collection is
                // read once per element.
                val value = (t2.result as LimitInstrumentRsp?)?.spot
                value != null && !value.contains(it.instrId)
            }
            return temp
        }
        return emptyList<Instrument>()
    }
}
