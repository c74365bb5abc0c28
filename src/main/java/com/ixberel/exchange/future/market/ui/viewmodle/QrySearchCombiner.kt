/*
 * Combines an instrument list reply with a limited-instrument reply. It keeps only those
 * instruments whose instrumentID appears in neither the spot list nor the perpetual list.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import io.reactivex.rxjava3.functions.BiFunction

object QrySearchCombiner : BiFunction<WebRequestResponse<*>, WebRequestResponse<*>, Any> {
    override fun apply(
        listResponse: WebRequestResponse<*>,
        limitInsResponse: WebRequestResponse<*>
    ): Any {

        val queryInstrumentListRsps = listResponse.result as ArrayList<QueryInstrumentListRsp>?
        val result = queryInstrumentListRsps?.let { list ->
            list
                .filter { rsp ->
                    (limitInsResponse.result as LimitInstrumentRsp?)?.let {
                        // For example, spot [A], perpetual [B] and list [A, B, C] keep only C; a
                        // null spot list, perpetual list or limit result fails the check and drops
                        // every item.
                        it.spot?.contains(rsp.instrumentID) == false
                                && it.perpetual?.contains(rsp.instrumentID) == false
                    } ?: false
                }
        }
        // A null list result yields an empty list instead of null.
        return result ?: emptyList<QueryInstrumentListRsp>()
    }
}
