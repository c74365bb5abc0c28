/*
 * Puts MarketService and MarketWebSocketTool behind one injected singleton. Each HTTP query joins
 * UrlManager's base URL with a fixed path, wraps the request in a WebRequest, and returns the
 * service Observable unchanged. Callers subscribe to it, and nothing is cached from it here. The
 * ticker methods pass instrument ids to the socket tool as strings. The icon and exchange-rate
 * fields are shared by every user of the single instance.
 */
package com.ixberel.exchange.future.common.market.data.repository

import com.google.gson.JsonObject
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.common.websocket.MarketWebSocketTool
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.market.data.entity.FundingRateRsp
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.remote.MarketService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryKLineHistoryData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderBookReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.views.kLine.klineView.KLineEntity

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketRepository @Inject constructor(
    val mService: MarketService,
    private val mUrlManager: UrlManager,
    private val mMarketWebSocketTool: MarketWebSocketTool,
) {

    var IconList: HashMap<String, IconDetailPath> = hashMapOf()

    /**
     * Shared rate lookup; like exchangeRateList, it is not filled by any method here.
     */
    val exchangeRateHM: MutableMap<String, ExchangeRateEntity> = hashMapOf()
    val exchangeRateList = mutableListOf<ExchangeRateEntity>()

    /**
     * getBaseUrl is read on every call, so a change to the base URL takes effect on the next
     * request.
     */
    fun getExchangeRateConfig(): Observable<WebRequestResponse<ArrayList<ExchangeRateEntity>>> {
        return mService.getExchangeRateConfig(mUrlManager.getBaseUrl() + "api/v1/public/get_all_exchange_rate_config")
    }


    /**
     * Sends the same endpoint and body as queryInstrumentList.
     */
    fun queryInstrument(req: QryInstrumentAllReq): Observable<WebRequestResponse<ArrayList<Instrument>>> {
        return mService.getInstrumentList(
            mUrlManager.getBaseUrl() + "api/v1/public/get_instruments",
            WebRequest(req)
        )
    }

    fun queryInstrumentList(req: QryInstrumentAllReq): Observable<WebRequestResponse<ArrayList<Instrument>>> {

        return mService.getInstrumentList(
            mUrlManager.getBaseUrl() + "api/v1/public/get_instruments",
            WebRequest(req)
        )
    }

    /**
     * Uses the common path rather than public, unlike the other queries here.
     */
    fun getInstrumentTickers(req: QueryInstrumentListReq): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>> {

        return mService.getInstrumentTickers(
            mUrlManager.getBaseUrl() + "api/v1/common/instrument_tickers",
            WebRequest(req)
        )
    }


    fun queryHistoryTicker(req: QryHistoryTicker): Observable<WebRequestResponse<ArrayList<MarketData>>> {
        return mService.queryHistoryTickers(
            mUrlManager.getBaseUrl() + "api/v1/public/tickers",
            WebRequest(req)
        )
    }

    fun queryFundingRate(req: OnlyInstrumentName): Observable<WebRequestResponse<FundingRateRsp>> {
        return mService.queryFundingRate(
            mUrlManager.getBaseUrl() + "api/v1/public/get_funding_rate",
            WebRequest(req)
        )
    }

    fun queryLastTrades(req: GetNewTradesReq): Observable<WebRequestResponse<GetNewTradesRsp>> {
        return mService.queryLastTrades(
            mUrlManager.getBaseUrl() + "api/v1/public/get_last_trades_by_instrument",
            WebRequest(req)
        )
    }

    /**
     * The Int id is turned into its decimal string, e.g. 12 becomes "12", because the socket tool
     * takes string ids.
     */
    fun subscribePositionTicker(instrid: Int) {
        mMarketWebSocketTool.subScriblePositionTicker(instrid.toString())
    }

    fun unSubscribePositionTicker(instrid: Int) {
        mMarketWebSocketTool.unSubScriblePositionTicker(instrid.toString())
    }

    /**
     * Subscribes to the ticker of a single instrument; the list overload sends a batch instead.
     */
    fun subscribeTicker(instrid: Int) {
        mMarketWebSocketTool.subscribe(instrid.toString())
    }

    /**
     * An empty list returns early, so the socket tool never receives an empty batch.
     */
    fun subscribeTicker(instrIds: List<String>) {
        if (instrIds.isEmpty()) return
        mMarketWebSocketTool.subscribeBatch(instrIds)
    }

    fun unSubscribeTicker(instrid: Int) {
        mMarketWebSocketTool.unSubScribleSingleTicker(instrid.toString())
    }

    /**
     * Uses the list overload of unSubScribleSingleTicker; an empty list returns early, as in
     * subscribeTicker.
     */
    fun unSubscribeTicker(instrIds: List<String>) {
        if (instrIds.isEmpty()) return
        mMarketWebSocketTool.unSubScribleSingleTicker(instrIds)
    }


    /**
     * The WebRequest is built without a payload argument.
     */
    fun getCoinIcon(): Observable<WebRequestResponse<JsonObject>> {
        return mService.getCoinIcon(
            mUrlManager.getBaseUrl() + "api/v1/public/get_coin_icon",
            WebRequest()
        )
    }


    fun getCoinConfig(req: QryCoinConfigReq): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>> {
        return mService.getCoinConfig(
            mUrlManager.getBaseUrl() + "api/v1/public/get_coin_config",
            WebRequest(req)
        )
    }

    fun getOrderBook(req: QryOrderBookReq): Observable<WebRequestResponse<JsonObject>> {
        return mService.getOrderBook(
            mUrlManager.getBaseUrl() + "api/v1/public/get_order_book",
            WebRequest(req)
        )
    }

    /**
     * This is the only query here that also sets the envelope's method field.
     */
    fun getKLineData(req: QryKLineHistoryData): Observable<WebRequestResponse<ArrayList<KLineEntity>>> {

        return mService.getKLineData(
            mUrlManager.getBaseUrl() + "api/v1/public/get_tradingview_chart_data",
            WebRequest(req).apply {
                // The value is the URL path without its api/v1 prefix.
                method = "/public/get_tradingview_chart_data"
            }
        )
    }
}
