/*
 * Retrofit interface for spot trading calls. Each method POSTs a JSON WebRequest body to a url
 * passed in by the caller and returns an RxJava Observable of the wrapped WebRequestResponse. No
 * method fixes an endpoint, so callers such as TradeSpotRepository choose the path for each call.
 */
package com.ixberel.exchange.future.trade.trade_spot.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelByInstru
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserOrderHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryUserTradeHistoryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TradeSpotService {
    @Headers("Content-Type: application/json")
    @POST
    fun getUserTraderHistory(
        @Url url: String,
        @Body req: WebRequest<QryUserTradeHistoryReq>
    ): Observable<WebRequestResponse<QryUserTraderHistoryRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun getUserOrderHistory(
        @Url url: String,
        @Body req: WebRequest<QryUserOrderHistoryReq>
    ): Observable<WebRequestResponse<QryUserOrderHistoryRsp>>

    /**
     * Fetches trades by id with a QryTradeHistoryByIDReq body and decodes the reply into
     * QryTradeHistoryRsp, not the user trade page type used above.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getTradeHistoryById(
        @Url url: String,
        @Body req: WebRequest<QryTradeHistoryByIDReq>
    ): Observable<WebRequestResponse<QryTradeHistoryRsp>>

    /**
     * makeOrder and placeOrder share request and response types, so only the url passed in decides
     * which endpoint each one reaches.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun makeOrder(@Url url: String,  @Body req: WebRequest<MakeOrderReq>): Observable<WebRequestResponse<MakeOrderEntityRsp>>

    /**
     * The response payload is typed as Any, so no model class is bound to the result and callers
     * must read its contents themselves.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelAllByInstrument(@Url url: String,  @Body req: WebRequest<CancelByInstru>): Observable<WebRequestResponse<Any>>

    /**
     * Like cancelAllByInstrument, this returns an Any payload, so the trade area data has no typed
     * model here.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryTradeArea(@Url url: String, @Body req: WebRequest<TradeAreaReq>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun placeOrder(@Url url: String,  @Body req: WebRequest<MakeOrderReq>): Observable<WebRequestResponse<MakeOrderEntityRsp>>

    /**
     * Cancels a single order. The reply is decoded into CancelOrderRsp, while cancelling by
     * instrument returns an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelOrder(
        @Url url: String,
        @Body req: WebRequest<CancleOrderReq>
    ): Observable<WebRequestResponse<CancelOrderRsp>>
}
