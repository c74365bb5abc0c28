/*
 * Declares the Retrofit market calls. Each is a JSON POST whose full address the caller passes
 * through @Url, so no base path is built here. Payloads travel inside a WebRequest envelope and
 * replies come back as WebRequestResponse. Every call returns an RxJava Observable, so the
 * subscriber picks the threads and decides when the request runs. MarketRepository supplies each
 * URL.
 */
package com.ixberel.exchange.future.common.market.data.remote

import com.google.gson.JsonObject
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryKLineHistoryData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderBookReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.views.kLine.klineView.KLineEntity

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MarketService {

    @Headers("Content-Type: application/json")
    @POST
    fun getExchangeRateConfig(
        @Url url: String,
    ): Observable<WebRequestResponse<ArrayList<ExchangeRateEntity>>>

    /**
     * Returns instruments matching the QryInstrumentAllReq filter. The repository reaches it
     * through two methods that use the same URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getInstrumentList(
        @Url url: String,
        @Body req: WebRequest<QryInstrumentAllReq>,
    ): Observable<WebRequestResponse<ArrayList<Instrument>>>

    /**
     * Returns one ticker entry per instrument requested in QueryInstrumentListReq.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getInstrumentTickers(
        @Url url: String,
        @Body req: WebRequest<QueryInstrumentListReq>,
    ): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>>


    /**
     * Returns past ticker snapshots as MarketData for the QryHistoryTicker query.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryHistoryTickers(
        @Url url: String,
        @Body req: WebRequest<QryHistoryTicker>,
    ): Observable<WebRequestResponse<ArrayList<MarketData>>>

    /**
     * Returns a single FundingRateRsp, not a list, for the one instrument named in the body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryFundingRate(
        @Url url: String,
        @Body req: WebRequest<OnlyInstrumentName>,
    ): Observable<WebRequestResponse<FundingRateRsp>>

    /**
     * Returns recent trades wrapped in GetNewTradesRsp rather than as a bare list.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryLastTrades(
        @Url url: String,
        @Body req: WebRequest<GetNewTradesReq>,
    ): Observable<WebRequestResponse<GetNewTradesRsp>>

    /**
     * Both request and reply are untyped JsonObject, so the caller parses the icon data itself.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCoinIcon(
        @Url url: String,
        @Body req: WebRequest<JsonObject>,
    ): Observable<WebRequestResponse<JsonObject>>

    /**
     * Returns a list of coin settings for the QryCoinConfigReq filter.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCoinConfig(
        @Url url: String,
        @Body req: WebRequest<QryCoinConfigReq>,
    ): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>>

    /**
     * The order book reply stays a raw JsonObject, so callers read the bid and ask fields
     * themselves.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getOrderBook(
        @Url url: String,
        @Body req: WebRequest<QryOrderBookReq>,
    ): Observable<WebRequestResponse<JsonObject>>

    /**
     * Returns candles as KLineEntity; for this call the repository also sets the envelope's method
     * field.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getKLineData(
        @Url url: String,
        @Body req: WebRequest<QryKLineHistoryData>,
    ): Observable<WebRequestResponse<ArrayList<KLineEntity>>>
}
