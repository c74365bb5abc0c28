/*
 * Declares the Retrofit endpoints for market data. Every call is a POST with a JSON content type
 * to a full URL passed per call through @Url, so the caller builds the base and path
 * (MarketDataStore does this with UrlManager.buildApiUrl). Each payload travels inside a
 * WebRequest envelope, and each reply arrives as an RxJava Observable of WebRequestResponse
 * wrapping the typed result. Three endpoints send no body, and two hand back a raw Gson JsonObject
 * that the caller must parse itself.
 */
package com.ixberel.exchange.future.common.market.data.remote

import com.google.gson.JsonObject
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageRsp
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.future.common.market.data.entity.FearGreedRsp
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesRsp
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp
import com.ixberel.exchange.future.market.data.entity.ArbitrageCollectionReq
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import com.ixberel.exchange.future.market.data.entity.ArbitrageReq
import com.ixberel.exchange.future.market.data.entity.CollectRankEdit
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

/**
 * 市场数据 API 接口
 *
 * 网络请求
 */
interface MarketDataApi {

    /**
     * Request and response both carry the coin-config entities from the long-network package, and
     * the reply is a list, so one request can return several configs.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCoinConfigs(
        @Url url: String,
        @Body req: WebRequest<QryCoinConfigReq>
    ): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>>

    @Headers("Content-Type: application/json")
    @POST
    fun getFearGreedIndex(
        @Url url: String,
    ): Observable<WebRequestResponse<FearGreedItem>>

    /**
     * Sends the whole edited list of CollectRankEdit in one envelope; the reply payload is just a
     * String, not a typed entity.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitCollectRank(
        @Url url: String,
        @Body req: WebRequest<ArrayList<CollectRankEdit>>
    ): Observable<WebRequestResponse<String>>

    /**
     * The payload type is Any so callers can send an envelope with a null payload, which is how
     * MarketDataStore calls it.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLimitInstruments(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<LimitInstrumentRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun getFundingRate(
        @Url url: String,
        @Body req: WebRequest<OnlyInstrumentName>
    ): Observable<WebRequestResponse<FundingRateRsp>>

    /**
     * The request type ArbitrageReq and the item type live in the future.market package, not in
     * the common market package used by most entities here.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getArbitrageList(
        @Url url: String,
        @Body req: WebRequest<ArbitrageReq>
    ): Observable<WebRequestResponse<ArrayList<ArbitrageItem>>>

    /**
     * Same null-payload pattern as getLimitInstruments, with a list of channels returned.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getArbitrageChannels(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<ArbitrageChannelRsp>>>

    /**
     * The order book comes back as an untyped JsonObject, so field names are read by the caller
     * rather than mapped by Gson into an entity.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getOrderBook(
        @Url url: String,
        @Body req: WebRequest<QryOrderBookReq>
    ): Observable<WebRequestResponse<JsonObject>>

    @Headers("Content-Type: application/json")
    @POST
    fun getTickers(
        @Url url: String,
        @Body req: WebRequest<QryHistoryTicker>
    ): Observable<WebRequestResponse<ArrayList<MarketData>>>

    /**
     * Candles are deserialized straight into KLineEntity, the view-layer chart type, so no mapping
     * step sits between this call and the chart.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getKLineHistory(
        @Url url: String,
        @Body req: WebRequest<QryKLineHistoryData>
    ): Observable<WebRequestResponse<ArrayList<KLineEntity>>>

    /**
     * Another body-less POST; the full rate list comes back in one reply.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getExchangeRates(@Url url:String): Observable<WebRequestResponse<ArrayList<ExchangeRateEntity>>>

    /**
     * Returns the whole list at once, while queryInstrumentListPage below wraps its result in a
     * page response object.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryInstrumentList(
        @Url url: String,
        @Body req: WebRequest<QueryInstrumentListReq>
    ): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>>
    /**
     * Generic escape hatch: any JsonObject payload in and a raw JsonObject out, so one declaration
     * serves endpoints without a dedicated entity.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryJson(@Url url: String, @Body req: WebRequest<JsonObject>): Observable<WebRequestResponse<JsonObject>>
    @Headers("Content-Type: application/json")
    @POST
    fun queryInstrumentListPage(
        @Url url: String,
        @Body body: WebRequest<QueryInstrumentListPageReq>
    ): Observable<WebRequestResponse<QueryInstrumentListPageRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun queryAllInstruments(
        @Url url: String,
        @Body req: WebRequest<QryInstrumentAllReq>
    ): Observable<WebRequestResponse<ArrayList<Instrument>>>

    @Headers("Content-Type: application/json")
    @POST
    fun submitArbitrageCollection(
        @Url url: String,
        @Body req: WebRequest<ArbitrageCollectionReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Body-less like getFearGreedIndex, but it returns the FearGreedRsp wrapper rather than a
     * single item.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getFearGreedHistory(
        @Url url: String
    ): Observable<WebRequestResponse<FearGreedRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun getNewTrades(@Url url: String, @Body req: WebRequest<GetNewTradesReq>): Observable<WebRequestResponse<GetNewTradesRsp>>
}
