/*
 * Sits between the market screens and both the REST API and the market WebSocket. Each REST method
 * turns a relative path into a full URL with UrlManager.buildApiUrl, wraps the payload in
 * WebRequest and returns the Retrofit Observable; the store never subscribes, so nothing is sent
 * until the caller does. The socket methods drive MarketWebSocketTool: the kimp and ticker methods
 * first update tool.subscriptionCache per key and send a MarketWebSocketSendReq only for keys
 * whose state actually changed, while the plain subscribe paths hand topics straight to the tool.
 * Kimp keys are built as instrument id + "_" + channelId on both subscribe and unsubscribe, so the
 * two must stay in step.
 */
package com.ixberel.exchange.future.common.market.data.repository

import android.util.Log

import com.google.gson.Gson
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.common.websocket.MarketWebSocketSendReq
import com.ixberel.exchange.common.websocket.MarketWebSocketTool
import com.ixberel.exchange.common.websocket.SubscribeInfo
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.remote.MarketDataApi
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryKLineHistoryData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderBookReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketDataStore @Inject constructor(
    val marketDataApi: MarketDataApi,
    val mUrlManager: UrlManager,
    val mMarketWebSocketTool: MarketWebSocketTool
) {
    /**
     * Mutable and shared through the singleton; writers and readers must agree on keys, since
     * nothing here guards access.
     */
    val instrumentMap: HashMap<String, IconDetailPath?> = hashMapOf()
    val channelMap: HashMap<String, ExchangeRateEntity> = hashMapOf()
    val instrumentList = arrayListOf<ExchangeRateEntity>()

    /**
     * Posts to "common/instrument_tickers", the same path requestInstrumentTickersPage uses, but
     * with the list request and list response types.
     */
    fun queryInstrumentList(req: QueryInstrumentListReq): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>> {
        val url = mUrlManager.buildApiUrl("common/instrument_tickers")
        val request = WebRequest(req)
        return marketDataApi.queryInstrumentList(url, request)
    }

    /**
     * The envelope carries a null payload because the endpoint needs no parameters; the declared
     * type WebRequest<Any> lets that through.
     */
    fun getLimitInstruments()=marketDataApi.getLimitInstruments(
        url = mUrlManager.buildApiUrl("common/limitInstruments"),
        req=WebRequest(null)
    )

    fun getFundingRate(name: OnlyInstrumentName)=marketDataApi.getFundingRate(
        mUrlManager.buildApiUrl("public/get_funding_rate"),
        WebRequest(
            name,
        )
    )


    fun getTickers(ticker: QryHistoryTicker)=marketDataApi.getTickers(
        url = mUrlManager.buildApiUrl("public/tickers"),
        req = WebRequest(
            ticker,
        )
    )

    /**
     * Unlike most methods here, the named arguments make the url/req pairing explicit.
     */
    fun queryAllInstruments(req: QryInstrumentAllReq)=marketDataApi.queryAllInstruments(url = mUrlManager.buildApiUrl("public/get_instruments"), req = WebRequest(req))
    fun fetchTrades(req: com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq) = marketDataApi.getNewTrades(mUrlManager.buildApiUrl("public/get_last_trades_by_instrument"), WebRequest(req))
    // The requests MarketManager makes.
    fun requestFearGreedLatest() = marketDataApi.getFearGreedIndex(mUrlManager.buildApiUrl("public/fearAndGreed/latest"))
    fun requestFearGreedHistory() = marketDataApi.getFearGreedHistory(mUrlManager.buildApiUrl("public/fearAndGreed/historical"))
    /**
     * Paged form of queryInstrumentList against the same path; the page request and page response
     * types decide which shape the server returns.
     */
    fun requestInstrumentTickersPage(req: com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageReq) =
        marketDataApi.queryInstrumentListPage(mUrlManager.buildApiUrl("common/instrument_tickers"), WebRequest(req))
    /**
     * Explicit type argument Any is needed because null alone gives Kotlin nothing to infer the
     * envelope type from.
     */
    fun queryArbitrageChannels() = marketDataApi.getArbitrageChannels(mUrlManager.buildApiUrl("public/get_arbitrage_channels"), WebRequest<Any>(null))
    // path inferred from ArbitrageListViewModel.getArbitrageItems and its sibling paths
    fun getArbitrageItems(req: com.ixberel.exchange.future.market.data.entity.ArbitrageReq) = marketDataApi.getArbitrageList(mUrlManager.buildApiUrl("public/get_arbitrage_list"), WebRequest(req))
    // path inferred from ArbitrageListClickListener.userPriceGapFavorites and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun userPriceGapFavorites(req: com.ixberel.exchange.future.market.data.entity.ArbitrageCollectionReq) = marketDataApi.submitArbitrageCollection(
        mUrlManager.buildApiUrl("private/user_price_gap_favorites"), WebRequest(req)) as Observable<WebRequestResponse<String?>>
    /**
     * No request envelope at all, matching the body-less declaration in MarketDataApi.
     */
    fun queryExchangeRateConfig() = marketDataApi.getExchangeRates(mUrlManager.buildApiUrl("public/get_all_exchange_rate_config"))
    /**
     * Sends a JsonObject-typed envelope with a null payload through the generic queryJson endpoint
     * and returns the coin-icon data unparsed.
     */
    fun queryAllInstrumentConfig() = marketDataApi.queryJson(mUrlManager.buildApiUrl("public/get_coin_icon"), WebRequest<JsonObject>(null))
    fun getOrderBook(req: QryOrderBookReq) = marketDataApi.getOrderBook(mUrlManager.buildApiUrl("public/get_order_book"), WebRequest(req))
    fun queryCoinConfig(req: QryCoinConfigReq) = marketDataApi.getCoinConfigs(mUrlManager.buildApiUrl("public/get_coin_config"), WebRequest(req))
    /**
     * Unlike the other calls, the envelope also gets its method field set to the same path, with a
     * leading slash, after construction via apply.
     */
    fun queryKLineHistoryData(req: QryKLineHistoryData) = marketDataApi.getKLineHistory(
        mUrlManager.buildApiUrl("public/get_tradingview_chart_data"), WebRequest(req).apply { method = "/public/get_tradingview_chart_data" })
    /**
     * 订阅 kimp tickers，只发送状态发生变化的品种
     * @param channelId Int
     * @param instrIds ArrayList<String>
     */
    fun subscribeKimpTickers(channelId: Int, instrIds: ArrayList<String>) {
        // An empty list returns at once, so no log line is written and the cache is left
        // untouched.
        if (instrIds.isNullOrEmpty()) {
            return
        }
        val tool = mMarketWebSocketTool
        Log.d(
            "MarketSocketTAG",
            "subScribleKimp subscribe data channelId=$channelId\uff1a size\uff1a${instrIds.size}-\u300b\u300b $instrIds"
        )
        // updateNameSubscription returns true only when the state for that key changes, so
        // instruments already subscribed on this channel are dropped; for ids ["101","102"] on
        // channel 3 with "101_3" already active, only "102" survives.
        val changed = instrIds.filter { tool.subscriptionCache.updateNameSubscription(it + "_" + channelId, true) }
        // Each entry keeps the bare instrument id as its first field but uses the
        // channel-qualified key, e.g. "102_3", as its name, on the KIMPTICKER topic.
        val infos = changed.map { SubscribeInfo(it, "subscribe", it + "_" + channelId, "KIMPTICKER") }
        // When every key was already subscribed, no frame is sent at all.
        if (infos.isNotEmpty()) {
            // The request id embeds the channel, e.g. "KIMPTICKER-3", while the unsubscribe path
            // uses "unSubscribe_3".
            val req = MarketWebSocketSendReq("KIMPTICKER-$channelId", infos)
            Log.d("#MWS#", "subScribleKimp actual subscribe data size\uff1a" + infos.size + "-\u300b\u300b")
            Log.d("#MWS#", "subScribleKimp actual subscribe data size:" + Gson().toJson(req))
            tool.send(req)
        }
    }

    /**
     * 移除一个指定的 channel
     * @param name Int
     */
    fun removeChannel(name: Int) {
        mMarketWebSocketTool.subscribe(name.toString())
    }

    /** Subscribes one ticker topic; with needDiffUpdate it goes out only for a changed subscription state. */
    fun subscribeTopic(topic: String, needDiffUpdate: Boolean) =
        if (needDiffUpdate) mMarketWebSocketTool.subscribeBatch(listOf(topic)) else mMarketWebSocketTool.subscribe(topic)



        /**
     * 取消订阅
     * @param instrIds List<String>
     */
    fun unsubscribeInstruments(instrIds: List<String>) {
        if (instrIds.isNullOrEmpty()) {
            return
        }
        // Unlike the kimp and ticker paths, no cache check happens here; the whole list goes to
        // the tool as given.
        mMarketWebSocketTool.unSubScribleSingleTicker(instrIds)
    }

    /** One instrument's ticker; the topic is the instrument id as a decimal string. */
    fun subscribe(instrId: Int) = subscribeTopic(instrId.toString(), true)
    /**
     * Always passes a one-element list, so the empty-list guard in unsubscribeInstruments never
     * fires on this path.
     */
    fun unsubscribe(instrId: Int) = unsubscribeInstruments(listOf(instrId.toString()))

    /**
     * 取消订阅 kimp tickers，只发送状态发生变化的品种
     * @param channelId Int
     * @param instrIds ArrayList<String>
     */
    fun unsubscribeKimpTickers(channelId: Int, instrIds: ArrayList<String>) {
        // Empty input returns before logging or touching the cache, mirroring
        // subscribeKimpTickers.
        if (instrIds.isNullOrEmpty()) {
            return
        }
        val tool = mMarketWebSocketTool
        Log.d(
            "#MWS#",
            "unsubScribleKimp unsubscribe data channelId=$channelId\uff1a size\uff1a${instrIds.size}-\u300b\u300b$instrIds"
        )
        // Same key format as subscribeKimpTickers with state false, so only keys currently marked
        // subscribed flip and are sent; repeating the call sends nothing.
        val changed = instrIds.filter { tool.subscriptionCache.updateNameSubscription(it + "_" + channelId, false) }
        val infos = changed.map { SubscribeInfo(it, "unSubscribe", it + "_" + channelId, "KIMPTICKER") }
        if (infos.isNotEmpty()) {
            Log.d(
                "#MWS#",
                "unsubScribleKimp actual unsubscribe data size\uff1a" + infos.size + "-\u300b\u300b" + infos
            )
            // All changed keys for the channel go out together in one frame with id "unSubscribe_"
            // plus the channel number.
            tool.send(MarketWebSocketSendReq("unSubscribe_$channelId", infos))
        }
    }

    /**
     * Goes straight to the tool with the decimal id, without the cache update that
     * unsubscribeTicker performs.
     */
    fun subscribeTicker(instFamily: Int) = mMarketWebSocketTool.subscribe(instFamily.toString())

    /**
     * 取消订阅
     * @param instFamily Int
     */
    fun unsubscribeTicker(instFamily: Int) {
        // The family number is turned into a decimal string, e.g. 42 becomes "42", which serves as
        // cache key, subscription id and name together.
        val insId = instFamily.toString()
        val tool = mMarketWebSocketTool
        // Uses the instrument cache, separate from the name cache used by the kimp keys; the frame
        // is sent only if the id was marked subscribed, so a second call for 42 sends nothing.
        if (tool.subscriptionCache.updateInstrSubscription(insId, false)) {
            tool.send(
                MarketWebSocketSendReq(
                    "unSubscribe_$insId",
                    arrayListOf(SubscribeInfo(insId, "unSubscribe", insId, "TICKERS"))
                )
            )
        }
    }

    /**
     * Batch form of unsubscribeTicker: the ids are already strings, and every changed one goes in
     * a single frame.
     */
    fun unsubscribeTickers(instFamily: List<String>) {
        if (instFamily.isEmpty()) {
            return
        }
        val tool = mMarketWebSocketTool
        // Filtering through the cache drops ids that were not subscribed, so they produce no
        // unsubscribe entry.
        val changed = instFamily.filter { tool.subscriptionCache.updateInstrSubscription(it, false) }
        val infos = changed.map { SubscribeInfo(it, "unSubscribe", it, "TICKERS") }
        if (infos.isNotEmpty()) {
            // The request id is the fixed string "unSubscribe_list" whatever ids the frame holds.
            tool.send(MarketWebSocketSendReq("unSubscribe_list", infos))
        }
    }
}
