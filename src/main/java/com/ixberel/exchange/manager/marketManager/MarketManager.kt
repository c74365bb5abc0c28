/*
 * Central market-data hub. It keeps at most one live TRADES, KLINE and BOOK subscription in the
 * market socket tool's typedSubscriptions map. It decodes binary socket frames into trades, bars,
 * order-book deltas, tickers and arbitrage items, and publishes them through Rx subjects.
 * Instrument lists are requested over the network through zipped requests handled by separate
 * observer and consumer classes, while the readers here rebuild lists and maps from Gson JSON
 * stored in MMKV under per-kind keys. Ticker frames mutate MarketData objects shared with the
 * spot, perpetual and demo managers. Order-book frames patch the last response held in a
 * per-instrument BehaviorSubject, so a history snapshot must be there before deltas take effect.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.core.di.modules.ioThenMain
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.websocket.MarketWebSocketSendReq
import com.ixberel.exchange.common.websocket.MarketWebSocketTool
import com.ixberel.exchange.common.websocket.SubscribeInfo
import com.ixberel.exchange.common.websocket.WebSocketMessageType
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.MarketDataFactory
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.entity.Stats
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.demotrading.DemoMarketManager
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ArbitrageManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.PerpetualManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryKLineHistoryData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderBookReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.utils.DataSaveUtils.CURRENCY_PAIR_KEY
import com.ixberel.exchange.utils.DataSaveUtils.DEMO_INSTRUMENT_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.DEMO_INSTRUMENT_MAP_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PERP_INSTRUMENT_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PERP_INSTRUMENT_MAP_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_INSTRUMENT_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_INSTRUMENT_MAP_KEY
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built by the injector; the init block also stores it as the static instance, so getInstance only
 * works after injection has created it, because reading an unset lateinit property throws.
 */
@Singleton
class MarketManager @Inject constructor(
    val mmkvUtil: MMKVManager,
    mUrlManager: UrlManager,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val mConfigManager: ConfigManager,
    val mWebSocketTool: WebSocketManager,
    val mPerpetualManager: PerpetualManager,
    val mSpotManager: SpotMarketManager,
    val mDemoManager: DemoMarketManager,
    val mMarketDataStore: MarketDataStore,
    val mMarketWebSocketTool: MarketWebSocketTool,
    val mArbitrageManager: ArbitrageManager,
    val eventManager: EventManager,
) {
    /**
     * Registers this object as the static instance and hooks callback wrappers into both socket
     * tools, so incoming market frames route back here. Kotlin runs this block before the property
     * initialisers declared below it, so those fields are not yet set while it runs.
     */
    init { sInstance = this; mWebSocketTool.marketListener = WebSocketMarketCallback(this); mMarketWebSocketTool.marketManager = MarketWebSocketToolCallback(this) }
    companion object {
        private lateinit var sInstance: MarketManager
        /** The one instance the injector created. */
        @JvmStatic fun getInstance() = sInstance
    }
    val configManager get() = mConfigManager
    // Names the callers use for the members above.
    val marketDataStore get() = mMarketDataStore
    val webSocketManager get() = mWebSocketTool
    val arbitrageManager get() = mArbitrageManager
    val mmkvManager get() = mmkvUtil
    val perpetualManager get() = mPerpetualManager
    val spotMarketManager get() = mSpotManager
    val demoMarketManager get() = mDemoManager
    /**
     * Alias of marketDataSubject, which is declared at the end of the class; being a getter, it
     * reads that field at call time and not during construction.
     */
    val mRtnMarketPublishSubject get() = marketDataSubject
    /**
     * Reads and writes the same in-memory key that getExchangeRate resolves, so setting it changes
     * the pair used from then on without writing anything to MMKV.
     */
    var mExchangeRateKey: String? get() = currencyPairKey; set(value) { currencyPairKey = value }
    /**
     * A null name gives null; otherwise the lookup runs memory maps first, then one stored map, as
     * in getInstrumentByName.
     */
    fun getInstrument(name: String?) = name?.let { getInstrumentByName(it) }
    fun findInstrument(name: String?) = getInstrument(name)
    /**
     * Returns only active instruments, parsed from the stored list JSON and not from the memory
     * maps.
     */
    fun getInstrumentList(kind: InstrumentKind) = getLocalInstrumentDetails(kind)
    /**
     * Shared parser for every stored list and map read below.
     */
    val gson = Gson()
    /**
     * Hot stream with no replay: a subscriber sees only trades decoded after it subscribes.
     */
    val tradesSubject = PublishSubject.create<MarketTrade>()

    val orderBookSubject = PublishSubject.create<Any>()

    /**
     * Receives live bars that pass onRtnKLineData's key and time checks.
     */
    val klineSubject = PublishSubject.create<KLineEntity>()

    val quoteTable = Hashtable<String, String>()

    val rateTable = Hashtable<String, Instrument>()

    val snapshotTable = Hashtable<Any, Any>()

    val spotList = ArrayList<Any>()

    val perpetualList = ArrayList<Any>()

    val demoList = ArrayList<QryCoinConfigRsp>()

    val channelMap = HashMap<String?, Any?>()
    /**
     * Only key ever used in klineKeyMap, so a single chart history key is tracked at a time.
     */
    val coinIdKey = "CoinID"
    val klineKeyMap = HashMap<String, String>()
    /**
     * Bars held for the chart; onRtnKLineData ignores live frames while this is empty and compares
     * each frame with its last element.
     */
    var klineEntities = ArrayList<KLineEntity>()
    /**
     * Null until getExchangeRate first resolves it; once set, getExchangeRate stops rereading
     * MMKV.
     */
    var currencyPairKey: String? = null

    /**
     * In-memory spot instruments keyed by instrument name.
     */
    val spotInstrumentCache = ConcurrentHashMap<String, Instrument>()

    /**
     * Both spellings go into the spot list request together.
     */
    val spotKindLower = "spot"
    val spotKindUpper = "SPOT"
    /**
     * Replays its latest value to each new subscriber, unlike the PublishSubjects above.
     */
    val spotListSubject = BehaviorSubject.create<Any>()
    /**
     * Insertion-ordered; getInstrumentByName checks this map first.
     */
    val spotInstruments = linkedMapOf<String, Instrument>()

    val perpetualListSubject = BehaviorSubject.create<Any>()
    val perpetualInstruments = linkedMapOf<String, Instrument>()
    val demoListSubject = BehaviorSubject.create<Any>()
    /**
     * One subject per instrument id, created by subscribeOrderBook; onRtnOrderBookData skips ids
     * that have no subject or whose subject holds no value yet.
     */
    val orderBookSubjects = HashMap<Int, BehaviorSubject<QryOrderBookRsp>>()

    /**
     * Subscribes to trade messages for a specific instrument.
     * @param instrumentId The instrument ID to subscribe to.
     */
    fun subscribeTrades(instrumentId: Int) {
        // Both the key and the instrument field carry the id text, so two entries match exactly
        // when they name the same instrument.
        val info =
            SubscribeInfo(
                instrumentId.toString(),
                "subscribe",
                instrumentId.toString(),
                "TRADES",
            )
        // The map holds one entry per channel type, which is how a single live TRADES subscription
        // is kept.
        val map = mMarketWebSocketTool.typedSubscriptions
        if (map["TRADES"] == null) {
            map["TRADES"] = info
            mMarketWebSocketTool.send(
                MarketWebSocketSendReq(
                    "trades_subscribe",
                    listOf(info),
                ),
            )
        } else {
            val existingInfo = map["TRADES"] as SubscribeInfo
            // Switch case: moving from instrument 7 to 9 turns the stored entry for 7 into an
            // unSubscribe and sends [7 unSubscribe, 9 subscribe] in one request, so both streams
            // are never requested together.
            if (existingInfo.key != info.key) {
                existingInfo.method = "unSubscribe"
                // Update map to new instrument
                map["TRADES"] = info
                mMarketWebSocketTool.send(
                    MarketWebSocketSendReq(
                        "trades_subscribe",
                        listOf(existingInfo, info),
                    ),
                )
            } else {
                // Same instrument: the subscribe is sent again instead of being skipped, and the
                // stored entry is replaced by the new object.
                map["TRADES"] = info
                mMarketWebSocketTool.send(
                    MarketWebSocketSendReq(
                        "trades_subscribe",
                        listOf(info),
                    ),
                )
            }
        }
    }

    /**
     * Unsubscribes from trade messages for an instrument, sent the way subscribeTrades sends the
     * old entry on a switch. The TRADES entry is cleared only when it is for this instrument.
     */
    fun unSubscribeTrades(instrumentId: Int) {
        val info = SubscribeInfo(instrumentId.toString(), "unSubscribe", instrumentId.toString(), "TRADES")
        val typedMap = mMarketWebSocketTool.typedSubscriptions
        // The unsubscribe is sent even when the stored entry belongs to a different instrument;
        // that entry then stays in the map.
        val existing = typedMap["TRADES"] as SubscribeInfo?
        if (existing != null && info.key == existing.key) {
            typedMap.remove("TRADES")
        }
        mMarketWebSocketTool.send(MarketWebSocketSendReq("trades_subscribe", listOf(info)))
    }

    /**
     * Subscribes to live bars of one instrument and bar length (seconds), kept as the single KLINE
     * entry the way subscribeTrades keeps TRADES: a switch unsubscribes the old entry in the same request.
     */
    fun subKLineData(instrumentId: Int, period: Long) {
        // The key joins id and bar length, so id 12 with period 60 gives "12_60", the same form
        // onRtnKLineData builds from incoming frames.
        val info = SubscribeInfo(instrumentId.toString(), "subscribe", "${instrumentId}_$period", "KLINE")
        val map = mMarketWebSocketTool.typedSubscriptions
        // The previous entry is kept in a local before being replaced, so it can still go out as
        // the unsubscribe.
        val existingInfo = map["KLINE"]
        map["KLINE"] = info
        // Keys are compared, so a change of period on the same instrument also counts as a switch
        // and unsubscribes the old period.
        if (existingInfo != null && existingInfo.key != info.key) {
            existingInfo.method = "unSubscribe"
            mMarketWebSocketTool.send(MarketWebSocketSendReq("kline_subscribe", listOf(existingInfo, info)))
        } else {
            mMarketWebSocketTool.send(MarketWebSocketSendReq("kline_subscribe", listOf(info)))
        }
    }

    /** Unsubscribes the current KLINE entry; channel is the chart's "chart.trades.<key>.<resolution>" tag. */
    fun unSubKLineData(channel: String) {
        // Nothing is sent when no KLINE entry is stored; the channel argument is used only in the
        // log line.
        val info = mMarketWebSocketTool.typedSubscriptions.remove("KLINE") ?: return
        info.method = "unSubscribe"
        LogUtil.logDebug("MarketManager", "unsubscribe $channel")
        mMarketWebSocketTool.send(MarketWebSocketSendReq("kline_subscribe", listOf(info)))
    }

    /**
     * Unsubscribes from order book messages for a specific instrument.
     * @param instrument The instrument ID.
     */
    fun unsubscribeOrderBook(instrument: Int) {
        val info =
            SubscribeInfo(
                instrument.toString(),
                "unSubscribe",
                instrument.toString(),
                "BOOK",
            )
        // Remove from typed map
        val typedMap = mMarketWebSocketTool.typedSubscriptions
        val existing = typedMap["BOOK"] as SubscribeInfo?
        if (existing != null && info.key == existing.key) {
            typedMap.remove("BOOK")
        }
        // Sent under book_unSubscribe, while the unsubscribe that subscribeOrderBook sends on a
        // switch goes under book_subscribe.
        mMarketWebSocketTool.send(MarketWebSocketSendReq("book_unSubscribe", listOf(info)))
    }

    /**
     * Fetches the arbitrage tab data from the network.
     */
    fun fetchArbitrageTab() {
        // The result and any error are handled by ArbitrageTabObserver, which holds a reference to
        // this manager.
        ioThenMain(observableHelper, mMarketDataStore.queryArbitrageChannels())
            .subscribe(ArbitrageTabObserver(this, exceptionManager))
    }

    /**
     * Fetches the list of available spot instruments from the server.
     */
    fun fetchSpotInstrumentListByNetWork() {
        val queryInstrumentAllReq =
            QryInstrumentAllReq(
                spotKindUpper,
                spotKindLower,
            )

        // Each source gets subscribeOn io, so zip starts both requests in parallel; if either
        // errors, zip ends with that error and the other result is discarded.
        val queryAllInstruments =
            mMarketDataStore.queryAllInstruments(queryInstrumentAllReq)
                .subscribeOn(Schedulers.io())
        val queryLimitInstruments =
            mMarketDataStore.getLimitInstruments()
                .subscribeOn(Schedulers.io())

        // SpotInstrumentZipFunction combines one result from each request before
        // SpotInstrumentConsumer receives it; errors go to the shared SpotInstrumentErrorConsumer.
        ioThenMain(
            observableHelper,
            Observable.zip(
                queryAllInstruments,
                queryLimitInstruments,
                SpotInstrumentZipFunction(this),
            ),
        )
            .subscribe(
                SpotInstrumentConsumer(this),
                SpotInstrumentErrorConsumer.instance,
            )
    }

    /**
     * Gets the exchange rate for the currency pair currently selected by the user.
     * Defaults to '1' if no rate is found.
     * @return The exchange rate price as a string.
     */
    fun getExchangeRate(): String? {
        // Storage is read only while the cached key is null; later calls reuse it.
        if (currencyPairKey == null) {
            currencyPairKey =
                mmkvUtil.decodeStringWithDefault(
                    CURRENCY_PAIR_KEY,
                    "-1",
                )
        }
        // "-1" is the default passed above, so it marks that no pair was saved; the UI language
        // then picks one, and any unmatched tag falls back to usd_usdt. The choice stays in memory
        // only.
        if (currencyPairKey == "-1") {
            when (LanguageUtils.getHtmlLanguageTag()) {
                "en-us", "en" -> {
                    currencyPairKey = "usd_usdt"
                }
                "ja-jp", "ja" -> {
                    currencyPairKey = "jpy_usdt"
                }
                "es-es", "es" -> {
                    currencyPairKey = "eur_usdt"
                }
                "ko-kr", "ko" -> {
                    currencyPairKey = "krw_usdt"
                }
                "vi-vn", "vi" -> {
                    currencyPairKey = "vnd_usdt"
                }

                else -> {
                    currencyPairKey = "usd_usdt"
                }
            }
        }
        var priceStr = "1"
        // A channelMap hit returns that entity's price, or "1" when its price is null; for
        // example, a stored jpy_usdt entity with price "150.2" returns "150.2".
        if (mMarketDataStore.channelMap[currencyPairKey] != null) {
            val exchangeRateEntity = mMarketDataStore.channelMap[currencyPairKey] as ExchangeRateEntity?
            if (exchangeRateEntity != null) {
                priceStr = exchangeRateEntity.price ?: priceStr
            }
            return priceStr
        } else {
            // Without a channelMap entry, the first instrument's price is returned as is, which
            // may be null; "1" is used only when the list is empty.
            val instrumentList = mMarketDataStore.instrumentList
            if (instrumentList.size > 0) {
                return instrumentList[0].price
            } else {
                return "1"
            }
        }
    }

    /**
     * Gets the legal currency ISO code (e.g., "USD") associated with the selected currency pair.
     * Defaults to "USD" if no information is found.
     * @return The legal currency ISO code.
     */
    fun getLegalCurrency2(): String? {
        // Storage is reread on every call and currencyPairKey is ignored; only full tags such as
        // "en-us" are matched here, so a bare "en" gives an empty key and takes the fallback
        // branch.
        var key = mmkvUtil.decodeStringWithDefault(CURRENCY_PAIR_KEY, "-1")
        if (key == "-1") {
            key =
                when (LanguageUtils.getHtmlLanguageTag()) {
                    "en-us" -> "usd_usdt"
                    "ja-jp" -> "jpy_usdt"
                    "es-es" -> "eur_usdt"
                    "ko-kr" -> "krw_usdt"
                    "vi-vn" -> "vnd_usdt"
                    else -> ""
                }
        }
        if (mMarketDataStore.channelMap[key] != null) {
            val exchangeRateEntity = mMarketDataStore.channelMap[key] as ExchangeRateEntity?
            return if (exchangeRateEntity != null) {
                exchangeRateEntity.legalCurrency ?: "USD"
            } else {
                "USD"
            }
        } else {
            // Without a channelMap entry, the first instrument's legalCurrency is returned even if
            // it is null; "USD" is used only for an empty list.
            val instrumentList = mMarketDataStore.instrumentList
            if (instrumentList.size > 0) {
                return instrumentList[0].legalCurrency
            } else {
                return "USD"
            }
        }
    }

    /**
     * Gets the currency sign (e.g., "$") associated with the selected currency pair.
     * Defaults to "$" if no information is found.
     * @return The currency sign.
     */
    fun getCurrencySign(): String? {
        // Resolved like getExchangeRate but not cached, and an unmatched language gives an empty
        // key instead of usd_usdt.
        var key = mmkvUtil.decodeStringWithDefault(CURRENCY_PAIR_KEY, "-1")
        if (key == "-1") {
            key =
                when (LanguageUtils.getHtmlLanguageTag()) {
                    "en-us", "en" -> "usd_usdt"
                    "ja-jp", "ja" -> "jpy_usdt"
                    "es-es", "es" -> "eur_usdt"
                    "ko-kr", "ko" -> "krw_usdt"
                    "vi-vn", "vi" -> "vnd_usdt"
                    else -> ""
                }
        }
        if (mMarketDataStore.channelMap[key] != null) {
            val exchangeRateEntity = mMarketDataStore.channelMap[key] as ExchangeRateEntity?
            return if (exchangeRateEntity != null) {
                exchangeRateEntity.sign ?: "$"
            } else {
                "$"
            }
        } else {
            val instrumentList = mMarketDataStore.instrumentList
            if (instrumentList.size > 0) {
                return instrumentList[0].sign
            } else {
                return "$"
            }
        }
    }

    /**
     * Retrieves sandbox (demo) trading instruments from local storage.
     * @return A ConcurrentHashMap of demo instruments keyed by instrument name.
     */
    fun getDemoInstrumentMapByLocal(): ConcurrentHashMap<String, Instrument> {
        // A missing key returns an empty map early; a parse exception is logged and also gives an
        // empty map.
        return try {
            val json =
                mmkvUtil.decodeString(DEMO_INSTRUMENT_MAP_KEY)
                    ?: return ConcurrentHashMap<String, Instrument>()
            // A new map is parsed on each call, so edits to the returned map are not stored
            // anywhere.
            gson.fromJson<ConcurrentHashMap<String, Instrument>>(
                json,
                object : TypeToken<ConcurrentHashMap<String, Instrument>>() {}.type,
            )
        } catch (e: Exception) {
            LogUtil.logError("getDemoInstrumentHMByLocal", e)
            ConcurrentHashMap<String, Instrument>()
        }
    }

    /**
     * Fetches the exchange rate configuration from the server.
     */
    fun fetchExchangeRateConfig() {
        // ExchangeRateObserver receives the result and any error of the rate configuration query.
        ioThenMain(observableHelper, mMarketDataStore.queryExchangeRateConfig())
            .subscribe(ExchangeRateObserver(this, exceptionManager))
    }

    /**
     * Looks in the in-memory spot map, then the perpetual map. Only on a miss does it pick one
     * stored map by name: a name containing "Perp" (any case) uses the perpetual map, "SANDBOX"
     * the demo map, and anything else the spot map. A name containing both words goes to
     * perpetual, because that check runs first.
     */
    fun getInstrumentByName(instrumentName: String): Instrument? {
        var instrument: Instrument? = null
        instrument = spotInstruments[instrumentName]
        if (instrument == null) {
            instrument = perpetualInstruments[instrumentName]
        }
        if (instrument == null) {
            if (instrumentName.contains("Perp", true)) {
                instrument = getPerpInstrumentMapByLocal()[instrumentName]
            } else if (instrumentName.contains("SANDBOX", true)) {
                instrument = getDemoInstrumentMapByLocal()[instrumentName]
            } else {
                instrument = getSpotInstrumentMapByLocal()[instrumentName]
            }
        }
        return instrument
    }

    /**
     * Gets a list of instrument details based on the instrument kind.
     * @param kind The kind of instrument (SPOT, PERPETUAL, etc.).
     * @return A list of InstrumentMarketDetail objects.
     */
    fun getInstrumentDetails(kind: InstrumentKind): ArrayList<InstrumentMarketDetail> {
        // Unlike getLocalInstrumentDetails, this reads the stored maps, keeps inactive
        // instruments, and for spot may return the live in-memory cache values.
        val instrumentList =
            when (kind) {
                InstrumentKind.Spot -> ArrayList(getSpotInstrumentMapByLocal().values)
                InstrumentKind.Perpetual -> ArrayList(getPerpInstrumentMapByLocal().values)
                InstrumentKind.Demo -> ArrayList(getDemoInstrumentMapByLocal().values)
                else -> ArrayList<Instrument>()
            }
        // Each detail is keyed by instrument_name and carries the instrument itself; toMutableList
        // makes a copy before the cast.
        return instrumentList.mapTo(ArrayList(instrumentList.size)) { instrument ->
            InstrumentMarketDetail(instrument.instrument_name).apply { this.instrument = instrument }
        }.toMutableList() as ArrayList<InstrumentMarketDetail>
    }

    /**
     * Reads the stored list JSON for the kind, not the maps, and keeps only instruments with
     * is_active set. Kinds other than spot, perpetual and demo give an empty list. Parse
     * exceptions are not caught here, unlike in the map readers.
     */
    fun getLocalInstrumentDetails(instrumentKind: InstrumentKind): ArrayList<InstrumentMarketDetail> {
        val instrumentList: ArrayList<Instrument> = when (instrumentKind) {
            InstrumentKind.Spot -> {
                val json =
                    mmkvUtil.decodeString(SPOT_INSTRUMENT_LIST_KEY)
                if (json == null) ArrayList() else
                    gson.fromJson<ArrayList<Instrument>>(
                        json,
                        object : TypeToken<ArrayList<Instrument>>() {}.type,
                    )
            }

            InstrumentKind.Perpetual -> {
                val json = mmkvUtil.decodeString(PERP_INSTRUMENT_LIST_KEY)
                if (json == null) ArrayList() else gson.fromJson<ArrayList<Instrument>>(json, object : TypeToken<ArrayList<Instrument>>() {}.type)
            }

            InstrumentKind.Demo -> {
                val json = mmkvUtil.decodeString(DEMO_INSTRUMENT_LIST_KEY)
                if (json == null) ArrayList() else gson.fromJson<ArrayList<Instrument>>(json, object : TypeToken<ArrayList<Instrument>>() {}.type)
            }

            else -> {
                ArrayList()
            }
        }
        val activeInstrumentList = instrumentList.filter { it.is_active }
        return activeInstrumentList.mapTo(ArrayList(activeInstrumentList.size)) { instrument ->
            InstrumentMarketDetail(instrument.instrument_name).apply { this.instrument = instrument }
        }
    }

    /**
     * Queries coin icons, coin configuration, country, language and asset bill type configuration,
     * and the exchange rate configuration.
     */
    fun qryAllInstrumentConfig() {
        // Each call below only starts its own request; this method neither combines nor orders
        // their results.
        ioThenMain(observableHelper, mMarketDataStore.queryAllInstrumentConfig())
            .subscribe(
                AllInstrumentConfigObserver(
                    this,
                    exceptionManager,
                ),
            )

        qryCoinConfig()

        mConfigManager.initCountryConfig()
        mConfigManager.getLanguageConfig()
        mConfigManager.getAssetBillTypes()
        fetchExchangeRateConfig()
    }

    /**
     * Chooses the per-kind cache by kind_2 and looks up marketDataKey in it. Any kind other than
     * perpetual or demo reads the spot cache, and a missing entry gives null.
     */
    fun getMarketData(instrument: Instrument): MarketData? {
        return if (InstrumentKind.Perpetual == instrument.kind_2) {
            mPerpetualManager.perpetualList[instrument.marketDataKey] as MarketData?
        } else if (InstrumentKind.Demo == instrument.kind_2) {
            mDemoManager.demoList[instrument.marketDataKey] as MarketData?
        } else {
            mSpotManager.cache[instrument.marketDataKey] as MarketData?
        }
    }

    /**
     * Fetches the historical order book data for a specific instrument.
     * @param instrumentId The ID of the instrument.
     * @param limit The maximum number of entries to fetch.
     * @param retryCount The number of retries already made while the instrument was unknown.
     */
    fun getOrderBookHistory(
        instrumentId: Int,
        limit: Int?,
        retryCount: Int,
    ) {
        // Checks UserManager's table first, then its lookupTable.
        val instrument =
            UserManager.getInstance().table[instrumentId] as Instrument?
                ?: UserManager.getInstance().lookupTable[instrumentId] as Instrument?

        if (instrument == null) {
            // Instrument not loaded yet: reload the lists once, then retry every 300 ms up to 10 times
            if (retryCount < 10) {
                // Only the first attempt reloads the perpetual and spot lists, so later timed
                // retries do not each fire new list requests.
                if (retryCount == 0) {
                    qryPerpetualInstrumentsByNetWork()
                    fetchSpotInstrumentListByNetWork()
                }
                // OrderBookRetryConsumer runs after the 300 ms timer. Once retryCount reaches 10,
                // nothing is scheduled and no history is requested, so the subject from
                // subscribeOrderBook stays empty and onRtnOrderBookData keeps dropping deltas.
                ioThenMain(observableHelper, Observable.timer(300, TimeUnit.MILLISECONDS))
                    .subscribe(
                        OrderBookRetryConsumer(
                            this,
                            instrumentId,
                            limit,
                            retryCount,
                        ),
                    )
            }
            return
        }

        // A null limit becomes 1000; the request names the instrument by marketDataKey, not by the
        // numeric id.
        val qryOrderBookReq = QryOrderBookReq(instrument.marketDataKey, limit ?: 1000)
        ioThenMain(observableHelper, mMarketDataStore.getOrderBook(qryOrderBookReq))
            .subscribe(OrderBookHistoryObserver(this, exceptionManager))
    }

    /**
     * Retrieves perpetual trading instruments from local storage.
     * @return A ConcurrentHashMap of perpetual instruments keyed by instrument name.
     */
    fun getPerpInstrumentMapByLocal(): ConcurrentHashMap<String, Instrument> {
        // Same read-and-fallback rules as getDemoInstrumentMapByLocal, using the perpetual map
        // key.
        return try {
            val json =
                mmkvUtil.decodeString(PERP_INSTRUMENT_MAP_KEY)
                    ?: return ConcurrentHashMap<String, Instrument>()
            gson.fromJson<ConcurrentHashMap<String, Instrument>>(
                json,
                object : TypeToken<ConcurrentHashMap<String, Instrument>>() {}.type,
            )
        } catch (e: Exception) {
            LogUtil.logError("getPerpInstrumentHMByLocal", e)
            ConcurrentHashMap<String, Instrument>()
        }
    }

    /**
     * Returns the in-memory spot instruments, or reads them from local storage
     * when the in-memory map is empty.
     *
     * @return A ConcurrentHashMap of spot instruments keyed by instrument name.
     */
    fun getSpotInstrumentMapByLocal(): ConcurrentHashMap<String, Instrument> {
        // While the cache has entries, the live cache object itself is returned, so a caller's
        // writes change the shared map.
        var instrumentMap = spotInstrumentCache
        if (instrumentMap.isEmpty()) {
            val cachedData =
                mmkvUtil.decodeString(SPOT_INSTRUMENT_MAP_KEY)
                    ?: return ConcurrentHashMap<String, Instrument>()
            // The stored copy is parsed but not put into spotInstrumentCache, so every call made
            // while the cache is empty parses the JSON again.
            instrumentMap =
                gson.fromJson<ConcurrentHashMap<String, Instrument>>(
                    cachedData,
                    object : TypeToken<ConcurrentHashMap<String, Instrument>>() {}.type,
                )
        }
        return instrumentMap
    }

    /**
     * Parses an incoming binary WebSocket message and dispatches it by message type.
     *
     * @param buf The ByteBuffer containing the raw message data.
     */
    fun handleMessage(buf: ByteBuffer) {
        // Any exception while decoding, such as a BufferUnderflowException from a short frame, is
        // logged and the frame is dropped.
        try {
            // Reads the first 4-byte word in the buffer's current order and keeps its low byte as
            // the type code; codes other than the six listed become Other and are ignored.
            val type = buf.int and 0xFF
            val messageType =
                when (type) {
                    1 -> WebSocketMessageType.BOOK
                    4 -> WebSocketMessageType.TRADES
                    8 -> WebSocketMessageType.KLINE
                    16 -> WebSocketMessageType.MP
                    32 -> WebSocketMessageType.TICKERS
                    128 -> WebSocketMessageType.KIMPTICKER
                    else -> WebSocketMessageType.Other
                }

            // Every field after the type word is read big-endian.
            buf.order(ByteOrder.BIG_ENDIAN)
            when (messageType) {
                WebSocketMessageType.TICKERS -> {
                    // Ticker frames are dropped when the id is in neither UserManager table;
                    // onRtnTickerData repeats the same lookup.
                    val instrument_id = buf.int
                    val instrument =
                        UserManager.getInstance().table[instrument_id] as Instrument?
                            ?: UserManager.getInstance().lookupTable[instrument_id] as Instrument?
                    if (instrument == null) return
                    onRtnTickerData(instrument_id, buf)
                }
                // The KIMP handler rewinds and parses the frame from its start itself.
                WebSocketMessageType.KIMPTICKER -> onRtnKimpTickerData(buf)
                WebSocketMessageType.BOOK -> {
                    val instrument_id = buf.int
                    onRtnOrderBookData(instrument_id, buf)
                }

                WebSocketMessageType.TRADES -> {
                    val instrumentId = buf.int
                    // Trades check only table, not lookupTable, so an id found only in lookupTable
                    // is skipped.
                    val instrument = UserManager.getInstance().table[instrumentId] as Instrument? ?: return
                    // Each trade record is 8+8+8+1+8 = 33 bytes: timestamp, amount, price,
                    // direction byte and id. Every field is consumed so the next record starts
                    // aligned.
                    val tradeNums = buf.int
                    var index = 0
                    while (index < tradeNums) {
                        val marketTrade =
                            MarketTrade(
                                instrument.marketDataKey,
                            ).apply {
                                this.timestamp = buf.long
                                this.amount = buf.double
                                this.price = buf.double
                                val directValue = buf.get().toInt()
                                // A direction byte of 1 means SELL; any other value is treated as
                                // BUY.
                                this.direction = if (directValue == 1) "SELL" else "BUY"
                                // Read only to advance the buffer to the next record; it is not
                                // stored on the trade.
                                val tradeId = buf.long
                            }
                        // Each trade is emitted on its own, in frame order.
                        tradesSubject.onNext(marketTrade)
                        index++
                    }
                }

                WebSocketMessageType.MP -> {
                    // Consumes one int; nothing is published for this type.
                    buf.int
                }
                WebSocketMessageType.KLINE -> {
                    val instId = buf.int
                    onRtnKLineData(instId, buf)
                }

                else -> {}
            }
        } catch (e: Exception) {
            LogUtil.logError("MarketManager handleMessage", e)
        }
    }

    fun onRtnKLineData(
        instId: Int,
        buf: ByteBuffer,
    ) {
        // Live bars are ignored until history has filled klineEntities.
        if (klineEntities.isEmpty()) return
        val period = buf.int
        val currentKLineEntityKey = "${instId}_$period"
        val lastKLineEntity = klineEntities.last()
        // Only frames for the chart's current instrument and period pass: with a last bar key of
        // "12_60", a frame for "12_300" is dropped.
        if (currentKLineEntityKey != lastKLineEntity.kLineEntityKey) {
            return
        }
        val receiveKLineEntity = KLineEntity()
        receiveKLineEntity.kLineEntityKey = currentKLineEntityKey
        receiveKLineEntity.instId = instId
        receiveKLineEntity.date = buf.long
        // A bar older than the last loaded bar is dropped; an equal time passes, so the current
        // bar can be updated.
        if (receiveKLineEntity.date < lastKLineEntity.date) {
            return
        }
        receiveKLineEntity.open = buf.double
        receiveKLineEntity.high = buf.double
        receiveKLineEntity.low = buf.double
        receiveKLineEntity.close = buf.double
        receiveKLineEntity.kVolume = buf.double
        receiveKLineEntity.cost = buf.double
        // Emits a new entity; klineEntities itself is not changed here.
        klineSubject.onNext(receiveKLineEntity)
    }

    /**
     * Handles real-time KIMP ticker updates and passes the parsed item to [ArbitrageManager].
     */
    fun onRtnKimpTickerData(buf: ByteBuffer) {
        // Moves back to position 0, so the type word that handleMessage already read is read again
        // below as head.
        buf.rewind()
        try {
            val startPosition = buf.position()
            LogUtil.logMessage("=== Start parsing KIMPTICKER message ===$startPosition")
            // Layout from the start: three ints, five counter doubles, three channel doubles, the
            // kimp double, a long time and two bytes, for 12 + 72 + 8 + 2 = 94 bytes.
            val head = buf.int
            LogUtil.logMessage("head: $head")
            val instrId = buf.int
            LogUtil.logMessage("instrId: $instrId")
            val channelId = buf.int
            LogUtil.logMessage("channelId: $channelId")

            val counterLastPrice = buf.double
            LogUtil.logMessage("counterLastPrice: $counterLastPrice")
            val counterLowPrice = buf.double
            LogUtil.logMessage("counterLowPrice: $counterLowPrice")
            val counterHighPrice = buf.double
            LogUtil.logMessage("counterHighPrice: $counterHighPrice")
            val counterPriceChange = buf.double
            LogUtil.logMessage("counterPriceChange: $counterPriceChange")
            val counterTurnover = buf.double
            LogUtil.logMessage("counterTurnover: $counterTurnover")

            val channelLastPrice = buf.double
            LogUtil.logMessage("channelLastPrice: $channelLastPrice")
            val channelLowPrice = buf.double
            LogUtil.logMessage("channelLowPrice: $channelLowPrice")
            val channelHighPrice = buf.double
            LogUtil.logMessage("channelHighPrice: $channelHighPrice")
            val kimpValue = buf.double
            // BigDecimal(double) keeps the exact binary value, so toPlainString can print many
            // digits; for example, 0.1 prints as 0.1000000000000000055511151231257827...
            val kimpDecimal = BigDecimal(kimpValue)
            LogUtil.logMessage("kimp: ${kimpDecimal.toPlainString()}")

            val updateTime = buf.long
            LogUtil.logMessage("updateTime: $updateTime")

            // Any non-zero byte sets channelDataEmpty to true.
            val channelDataEmpty = buf.get().toInt() != 0
            LogUtil.logMessage("channelDataEmpty: $channelDataEmpty")

            val field1Value = buf.get().toInt()
            LogUtil.logMessage("field1: $field1Value")
            LogUtil.logMessage("Processed bytes: ${buf.position() - startPosition}")
            LogUtil.logMessage("Remaining bytes: ${buf.remaining()}")
            // Restores the start position after the byte counts are logged; all values are already
            // held in locals.
            buf.position(startPosition)

            val arbitrageItem = ArbitrageItem(instrId)
            arbitrageItem.channelId = channelId
            arbitrageItem.counterLastPrice = counterLastPrice
            arbitrageItem.counterLowPrice = counterLowPrice
            arbitrageItem.counterHighPrice = counterHighPrice
            arbitrageItem.counterPriceChange = counterPriceChange
            arbitrageItem.counterTurnover = counterTurnover
            arbitrageItem.channelLastPrice = channelLastPrice
            arbitrageItem.channelLowPrice = channelLowPrice
            arbitrageItem.channelHighPrice = channelHighPrice
            arbitrageItem.kimp = kimpDecimal.toPlainString()
            arbitrageItem.channelDataEmpty = channelDataEmpty
            LogUtil.logMessage("arbitrageItem==" + Gson().toJson(arbitrageItem))

            // Saved by channel and instrument id; updateTime and field1 are read but not put on
            // the item.
            mArbitrageManager.saveItem(channelId, instrId, arbitrageItem)
        } catch (e: Exception) {
            LogUtil.logError("MarketManager onRtnKimpTickerData", e)
        }
    }

    fun onRtnOrderBookData(
        instrument_id: Int,
        buf: ByteBuffer,
    ) {
        // Deltas apply only after subscribeOrderBook has created the subject and a snapshot has
        // given it a value; earlier frames are dropped, not queued.
        if (orderBookSubjects[instrument_id] == null) return

        if (orderBookSubjects[instrument_id]?.value == null) return

        // A message id, a timestamp and one more int come before the update count; none of them
        // change the book.
        val message_id = buf.int
        val timestamp = buf.long
        buf.int

        val qryOrderBookRsp = orderBookSubjects[instrument_id]?.value ?: return

        // Each update is 24 bytes: price and amount doubles, then a side int and an action int.
        val updateSize = buf.int
        for (i in 0 until updateSize) {
            val price = buf.double
            val amount = buf.double
            val priceIsBuy = buf.int // 1: isBuy, else: isAsk
            val actionIsAdd = buf.int // 1: add, else: remove

            val isBuy = priceIsBuy == 1
            val isAdd = actionIsAdd == 1

            // Levels are keyed by the exact double price. An add overwrites the amount at that
            // price and a remove deletes the level, so a bid add of 100.5 → 2.0 followed by a
            // remove of 100.5 leaves no bid at 100.5.
            if (isBuy) {
                if (isAdd) {
                    qryOrderBookRsp.bids[price] = amount
                } else {
                    qryOrderBookRsp.bids.remove(price)
                }
            } else {
                if (isAdd) {
                    qryOrderBookRsp.asks[price] = amount
                } else {
                    qryOrderBookRsp.asks.remove(price)
                }
            }
        }
        // The same mutated snapshot object is emitted again, so subscribers hold a reference that
        // later frames keep changing.
        orderBookSubjects[instrument_id]?.onNext(qryOrderBookRsp)
    }

    /**
     * Handles real-time ticker updates for an instrument, updating the cached market data and emitting it.
     */
    fun onRtnTickerData(
        instrId: Int,
        buf: ByteBuffer,
    ) {
        val instrument =
            UserManager.getInstance().table[instrId] as Instrument?
                ?: UserManager.getInstance().lookupTable[instrId] as Instrument?
        if (instrument == null) return
        // One MarketData per instrument name lives in MarketDataFactory.marketDataCache and is
        // mutated in place on every frame.
        val mD =
            MarketDataFactory.marketDataCache.let { cache ->
                if (cache.containsKey(instrument.instrument_name)) {
                    cache[instrument.instrument_name] as MarketData
                } else {
                    val newMd = MarketData(instrument.instrument_name)
                    cache[instrument.instrument_name] = newMd
                    newMd
                }
            }

        // Layout after the id: one int that is skipped, a timestamp long, five stats doubles,
        // state and expiry ints, eight price doubles, then three period-change doubles.
        buf.int
        mD.timestamp = buf.long
        val dayVolumeUsd = buf.double
        val priceChange = buf.double.toString()
        val lowest = buf.double
        val turnover = buf.double
        val highest = buf.double
        // The first frame builds Stats, with the three string fields this frame does not carry set
        // to "0.0"; later frames update only the five fields it does carry.
        if (mD.stats == null) {
            mD.stats =
                Stats(
                    dayVolumeUsd,
                    priceChange,
                    "0.0",
                    "0.0",
                    "0.0",
                    lowest,
                    turnover,
                    highest,
                )
        } else {
            mD.stats?.volume = dayVolumeUsd
            mD.stats?.price_change = priceChange
            mD.stats?.low = lowest
            mD.stats?.turnover = turnover
            mD.stats?.high = highest
        }
        val stateValue = buf.int
        // A state of 1 gives "Open" and any other value gives an empty string; the expiry int is
        // read to keep the following fields aligned.
        mD.state = if (stateValue == 1) "Open" else ""
        val expireTime = buf.int

        @Suppress("ktlint:standard:property-naming")
        val lastPrice_last_price = buf.double
        @Suppress("ktlint:standard:property-naming")
        val bestBid_price_best_bid = buf.double
        @Suppress("ktlint:standard:property-naming")
        val bestBid_amount_best_bid = buf.double
        @Suppress("ktlint:standard:property-naming")
        val bestAsk_price_best_ask = buf.double
        @Suppress("ktlint:standard:property-naming")
        val bestAsk_amount_best_ask = buf.double
        @Suppress("ktlint:standard:property-naming")
        val markPrice = buf.double
        @Suppress("ktlint:standard:property-naming")
        val indexPrice_underlying_price = buf.double
        @Suppress("ktlint:standard:property-naming")
        val openInterest_open_interest = buf.double

        mD.last_price = lastPrice_last_price
        mD.best_bid_price = bestBid_price_best_bid
        mD.best_bid_amount = bestBid_amount_best_bid
        mD.best_ask_price = bestAsk_price_best_ask
        mD.best_ask_amount = bestAsk_amount_best_ask
        mD.mark_price = markPrice
        mD.underlying_price = indexPrice_underlying_price
        mD.open_interest = openInterest_open_interest

        // The three trailing doubles are read only while stats is non-null, and stats was set just
        // above.
        mD.stats?.let { stats ->
            stats.price_change_1h = buf.double.toString()
            stats.price_change_7d = buf.double.toString()
            stats.price_change_30d = buf.double.toString()
        }

        // Puts the shared object into the kind's cache under instrument_name; other kinds remain
        // only in the factory cache.
        when (instrument.kind_2) {
            InstrumentKind.Spot -> mSpotManager.cache[instrument.instrument_name] = mD
            InstrumentKind.Perpetual -> mPerpetualManager.perpetualList[instrument.instrument_name] = mD
            InstrumentKind.Demo -> mDemoManager.demoList[instrument.instrument_name] = mD
            else -> {}
        }

        // The same object is emitted for an instrument every time, so earlier emissions reflect
        // later updates.
        marketDataSubject.onNext(mD)
    }

    fun qryCoinConfig() {
        // Sent with both fields null; CoinConfigObserver receives the result.
        val queryCoinConfigReq = QryCoinConfigReq(null, null)
        ioThenMain(observableHelper, mMarketDataStore.queryCoinConfig(queryCoinConfigReq))
            .subscribe(CoinConfigObserver(this, exceptionManager))
    }

    /**
     * Queries the list of available demo (sandbox) instruments.
     */
    fun qryDemoInstrumentsByNetWork() {
        val queryInstrumentAllReq = QryInstrumentAllReq("SANDBOX", null)
        // Unlike the spot and perpetual loads, this single request is not zipped with the limit
        // instruments query.
        ioThenMain(observableHelper, mMarketDataStore.queryAllInstruments(queryInstrumentAllReq))
            .subscribe(DemoInstrumentsConsumer(this))
    }

    /**
     * Fetches historical K-Line data for a given instrument and period.
     * @param kLineChart The K-Line chart view to populate.
     * @param instrument The instrument to fetch data for.
     * @param gear The K-Line time frame.
     * @param startTime The start time, used in the K-line entity key.
     * @param endTime The end time of the history.
     * @param limit The maximum number of data points to fetch.
     */
    fun qryKLineHistoryData(
        kLineChart: AdvancedKLineChart,
        instrument: Instrument,
        gear: String,
        startTime: Long,
        endTime: Long,
        limit: Long,
    ) {
        // The key joins instrId and startTime, so id 12 with startTime 60 gives "12_60".
        // KLineHistoryObserver receives it, and onRtnKLineData compares bar keys in this same
        // id_value form.
        val currentKLineEntityKey =
            instrument.instrId.toString() + "_" + startTime

        if (!currentKLineEntityKey.equals(
                klineKeyMap[coinIdKey],
                true,
            )
        ) {
            val value = klineKeyMap[coinIdKey]
            value?.split("_")?.size
        }
        // Stores the requested key in the single coinIdKey slot, replacing any earlier one.
        klineKeyMap[coinIdKey] = currentKLineEntityKey
        // Only limit, marketDataKey, gear and endTime are sent; startTime serves only the key.
        val qryKLineHistoryData =
            QryKLineHistoryData(
                limit.toString(),
                instrument.marketDataKey,
                gear,
                endTime.toString(),
            )
        ioThenMain(observableHelper, mMarketDataStore.queryKLineHistoryData(qryKLineHistoryData))
            .subscribe(
                KLineHistoryObserver(
                    kLineChart,
                    this,
                    currentKLineEntityKey,
                    instrument,
                    exceptionManager,
                ),
            )
    }

    /**
     * Fetches the perpetual instrument list from the network.
     */
    fun qryPerpetualInstrumentsByNetWork() {
        // Uses lower-case "perpetual" with no second kind value, unlike the spot request.
        val queryInstrumentAllReq = QryInstrumentAllReq("perpetual", null)
        val queryAllInstruments =
            mMarketDataStore.queryAllInstruments(queryInstrumentAllReq)
                .subscribeOn(Schedulers.io())
        val queryLimitInstruments =
            mMarketDataStore.getLimitInstruments()
                .subscribeOn(Schedulers.io())

        // Zipped with the limit instruments query as in the spot load; the merged result goes to
        // PerpetualInstrumentsConsumer and errors go to the shared handler.
        ioThenMain(
            observableHelper,
            Observable.zip(
                queryAllInstruments,
                queryLimitInstruments,
                PerpetualInstrumentsMerger(this),
            ),
        ).subscribe(
            PerpetualInstrumentsConsumer(this),
            PerpetualInstrumentsErrorHandler.instance,
        )
    }

    /**
     * Searches for instruments based on a specific kind.
     * @param tradeScreenType The type of instruments to search for.
     */
    fun qrySearchInstrument(tradeScreenType: InstrumentKind) {
        // Empty currency, favorite off and hot flags on; the kind comes from the screen type's
        // value.
        val req = QueryInstrumentListReq()
        req.currency = ""
        req.favorite = false
        req.needHotFlag = true
        val kind = tradeScreenType.value
        req.kind = kind

        val queryInstrumentList =
            mMarketDataStore.queryInstrumentList(req)
                .subscribeOn(Schedulers.io())

        val queryLimitInstruments =
            mMarketDataStore.getLimitInstruments()
                .subscribeOn(Schedulers.io())

        // Both the merger and the consumer receive the screen type, so the merged list is handled
        // per kind.
        ioThenMain(
            observableHelper,
            Observable.zip(
                queryInstrumentList,
                queryLimitInstruments,
                SearchInstrumentMerger(tradeScreenType),
            ),
        )
            .subscribe(
                SearchInstrumentConsumer(tradeScreenType, this),
                SearchInstrumentErrorHandler.instance,
            )
    }

    /**
     * Creates the instrument's subject if needed, swaps the single BOOK subscription the way
     * subscribeTrades swaps TRADES, then requests a history snapshot. The returned BehaviorSubject
     * replays its latest book to each new subscriber. onRtnOrderBookData pushes updates into it
     * only after it holds a value.
     */
    fun subscribeOrderBook(
        instId: Int,
        limit: Int?,
    ): Observable<QryOrderBookRsp> {
        if (orderBookSubjects[instId] == null) {
            orderBookSubjects[instId] = BehaviorSubject.create()
        }
        val info =
            SubscribeInfo(
                instId.toString(),
                "subscribe",
                instId.toString(),
                "BOOK",
            )
        val map = mMarketWebSocketTool.typedSubscriptions
        if (map["BOOK"] == null) {
            map["BOOK"] = info
            mMarketWebSocketTool.send(
                MarketWebSocketSendReq(
                    "book_subscribe",
                    listOf(info),
                ),
            )
        } else {
            val existingInfo = map["BOOK"] as SubscribeInfo
            if (existingInfo.key != info.key) {
                existingInfo.method = "unSubscribe"
                map["BOOK"] = info
                mMarketWebSocketTool.send(
                    MarketWebSocketSendReq(
                        "book_subscribe",
                        listOf(existingInfo, info),
                    ),
                )
            } else {
                map["BOOK"] = info
                mMarketWebSocketTool.send(
                    MarketWebSocketSendReq(
                        "book_subscribe",
                        listOf(info),
                    ),
                )
            }
        }

        // A retryCount of 0 lets a missing instrument trigger one list reload before the timed
        // retries.
        getOrderBookHistory(instId, limit, 0)
        // Non-null because the subject is created above when absent.
        return orderBookSubjects[instId]!!
    }

    /**
     * Declared last, so it is initialised after every other property; mRtnMarketPublishSubject
     * reaches it through its getter. Hot stream: earlier tickers are not replayed.
     */
    val marketDataSubject = PublishSubject.create<MarketData>()
}
