/*
 * Fetches the user's order and trade history pages. Each method wraps the filter params and a
 * starting id in a request object and resolves a private API path through urlManager. It then
 * hands both to TradeSpotService and returns the service's Observable unchanged, with no mapping
 * or error handling.
 */
package com.ixberel.exchange.future.trade.trade_spot.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.future.trade.trade_spot.data.remote.TradeSpotService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserOrderHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserTradeHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import io.reactivex.rxjava3.core.Observable

class TradeSpotRepository @Inject constructor(
    val service: TradeSpotService,
    val urlManager: UrlManager
) {

    fun getUserOrderHistory(
        params: UserOrderHistoryParams,
        fromId: Int
    ): Observable<WebRequestResponse<QryUserOrderHistoryRsp>> {
        // fromId is the first constructor argument and params is passed by name. No check is made
        // here, so zero or negative ids reach the server as given.
        val req = QryUserOrderHistoryReq(fromId, params = params)
        // buildApiUrl turns the relative path into the url that Retrofit receives through @Url.
        // Nothing is sent until the returned Observable is subscribed.
        val url = urlManager.buildApiUrl("private/get_user_order_history_page");
        return service.getUserOrderHistory(url, WebRequest(req))
    }

    fun getUserTradeHistory(
        params: UserTradeHistoryParams,
        fromId: Int
    ): Observable<WebRequestResponse<QryUserTraderHistoryRsp>> {
        val req = QryUserTradeHistoryReq(fromId, params = params)
        // Uses its own path and calls the service's getUserTraderHistory, whose reply is decoded
        // into QryUserTraderHistoryRsp.
        val url = urlManager.buildApiUrl("private/get_user_trade_page");
        return service.getUserTraderHistory(url, WebRequest(req))
    }
}
