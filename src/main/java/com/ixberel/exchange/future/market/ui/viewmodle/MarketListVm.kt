/*
 * Builds, orders and refreshes the instrument list for one market page. For Spot, Perpetual and
 * Demo, loadMarketListFor first shows the MMKV cached list, then zips the instrument list with the
 * limit lists, filters and converts the result, caches it and reapplies the saved sort. Any other
 * kind loads favourites, from local storage for guests or from the profile's favourite map once
 * logged in. marketList is the working list, resetList the unsorted snapshot, and sortedList a
 * sort buffer that attachMarketData fills with live market data. The sort methods save
 * "Name/value" under sortKey, which readLocalRanK replays, and observeMarketData refreshes rows on
 * each market update.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.common.ins.entity.Instrument
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectNameType
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.MarketListClickListener
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg
import com.ixberel.exchange.future.market.ui.fragment.PageRefreshAction
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.MarketDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.Favorites_RecommendedTradePair_Add
import com.ixberel.exchange.sensors.List_Sort
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MARKET_LIST_SORT_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LocalFavoManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class MarketListVm @Inject constructor(
    val mStringManager: StringsManager,
    val mMarketDataStore: MarketDataStore,
    val userAccountStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mmkv: MMKVUtil,
    val localFavoManager: LocalFavoManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    /**
     * pageClass and viewModelClass are used as the source and target of every event posted.
     */
    val pageClass = MarketListPageFrg::class.java
    val viewModelClass = MarketListVm::class.java


    /**
     * Used by the lifecycle transformer in loadMarketListFor; it must be assigned before any Spot,
     * Perpetual or Demo load.
     */
    lateinit var lifecycle: MarketListPageFrg

    /**
     * Spot, Perpetual and Demo use the network path; every other kind, including the default Favo,
     * uses the favourites path.
     */
    var currentKind: InstrumentKind = InstrumentKind.Favo

    /**
     * The four sort states: each sort call sets the others back to None, so at most one stays
     * active after a sort.
     */
    val symbolSort: ObservableField<SelectType> = ObservableField(SelectType.None)

    val priceSort: ObservableField<SelectType> = ObservableField(SelectType.None)

    val changeSort: ObservableField<SelectType> = ObservableField(SelectType.None)

    val volumeSort: ObservableField<SelectType> = ObservableField(SelectType.None)

    var selectedIndex = -1

    val marketList = ArrayList<InstrumentMarketDetail>()


    /**
     * When true, trackListSort logs nothing.
     */
    var silent: Boolean = false

    /**
     * "ALL" maps to the kind's "_all" code. For Spot a null value skips the load, while for
     * Perpetual or Demo it throws through !!.
     */
    var partitionId: String? = null

    /**
     * The order last loaded, before any sort; restoreOrder copies it back into marketList.
     */
    val resetList = ArrayList<InstrumentMarketDetail>()


    /**
     * Narrows favourites to one kind; null or Favo keeps every kind.
     */
    var childKind: InstrumentKind? = null

    /**
     * When true, only instruments whose support_trace_trade is true are kept.
     */
    var traceTradeOnly: Boolean = false

    var listener: MarketListClickListener? = null

    /**
     * Called from the adapter's onListUpdated and from every postList.
     */
    var onLoaded: PageRefreshAction? = null

    /**
     * Sent as the source page in sort analytics.
     */
    var sourcePage: String? = null

    /**
     * Built on first access. Every list update the adapter reports is forwarded to onLoaded; a
     * tapped row goes to itemClickListener.
     */
    val adapter: MarketListAdapter by lazy {
        val adapter = MarketListAdapter(ArrayList(), observableHelper, mStringManager, mMarketManager, false)
        adapter.onListUpdated = {
            onLoaded?.invoke()
        }
        adapter.setOnItemClickListener(itemClickListener)
        adapter
    }

    /**
     * MMKV key for the saved sort, stored as "Name/value", for example "Price/1".
     */
    private var sortKey: String = MARKET_LIST_SORT_KEY

    val tempList = arrayListOf<InstrumentMarketDetail>()

    val itemClickListener by lazy { MarketItemClickListener(this) }


    override fun onRefresh() {
        loadMarketList()
    }

    fun loadMarketList() {
        when (currentKind) {
            InstrumentKind.Spot -> {
                // "ALL" becomes "spot_all" and any other id is used as it is; a null id loads
                // nothing.
                val spotCode = if (partitionId == "ALL") {
                    "spot_all"
                } else {
                    partitionId
                }
                spotCode?.let { loadMarketListFor(it) }
            }

            InstrumentKind.Perpetual -> {
                val perpCode = if (partitionId == "ALL") "perp_all" else partitionId!!
                loadMarketListFor(perpCode)
            }

            InstrumentKind.Demo -> {
                val demoCode = if (partitionId == "ALL") "demo_all" else partitionId!!
                loadMarketListFor(demoCode)
            }

            else -> {
                // Favourites path: marketList is rebuilt from scratch each time.
                marketList.clear()

                // Check if user is logged in
                val isLoggedIn = userAccountStore.userManager.isLoggedIn

                if (!isLoggedIn) {
                    // Guest user: Get favorites from local storage
                    LogUtil.logMessage("Guest user MarketList: fetching favorites from local MMKV, current filter mChildKind=${childKind?.value}")
                    // The child kind picks a name suffix: Perpetual keeps names ending
                    // "-PERPETUAL", Spot keeps "-SPOT", and anything else keeps all local
                    // favourites.
                    val desiredKind = when (childKind) {
                        InstrumentKind.Perpetual -> InstrumentKind.Perpetual
                        InstrumentKind.Spot -> InstrumentKind.Spot
                        else -> InstrumentKind.Favo
                    }
                    val allFavorites = localFavoManager.getAllFavorites()
                    val filteredFavorites = when (desiredKind) {
                        InstrumentKind.Perpetual -> allFavorites.filter { it.first.endsWith("-PERPETUAL") }
                        InstrumentKind.Spot -> allFavorites.filter { it.first.endsWith("-SPOT") }
                        else -> allFavorites
                    }
                    val favoritesInfo = filteredFavorites.map { "${it.first}:${it.second}" }
                    LogUtil.logMessage("LocalFavoManager: Get $desiredKind page favorite list: $favoritesInfo")

                    LogUtil.logMessage("Guest user MarketList: local favorite count ${filteredFavorites.size} items")
                    var skippedCount = 0
                    var addedCount = 0

                    // Convert local favorites to InstrumentMarketDetail
                    filteredFavorites.forEach { (instrumentName, _) ->
                        val instrument = mMarketManager.getInstrumentByName(instrumentName)
                        if (instrument != null) {
                            val detail = InstrumentMarketDetail(instrument.instrumentKey)
                            detail.instrument = instrument

                            // Apply filters
                            val matchesKind = childKind == null || childKind == InstrumentKind.Favo || childKind == detail.instrument?.kind_2
                            val matchesTrace = matchesTraceTrade(detail)
                            // Only guests get the block filter; the logged-in path filters by kind
                            // and copy trading alone.
                            val notBlocked = isNotBlocked(detail)

                            val finalResult = matchesKind && matchesTrace && notBlocked
                            LogUtil.logMessage(
                                "  - $instrumentName: type=${
                                    detail.instrument?.kind
                                }, childKind filter=$matchesKind, copy filter=$matchesTrace, limit filter=$notBlocked, final result=$finalResult"
                            )

                            if (finalResult) {
                                marketList.add(detail)
                                addedCount++
                            } else {
                                skippedCount++
                            }
                        } else {
                            LogUtil.logMessage("Guest user MarketList: instrument $instrumentName not found")
                        }
                    }

                    // Sort by the stored favorite rank, unknown entries last
                    if (marketList.size > 1) {
                        // Each pair's second value orders the list: ranks 5 and 2 put the rank 2
                        // item first, and an item whose name is not found sorts last through
                        // Int.MAX_VALUE.
                        marketList.sortWith { a, b ->
                            val timeA = filteredFavorites.find { it.first == a.instrument_name }?.second ?: Int.MAX_VALUE
                            val timeB = filteredFavorites.find { it.first == b.instrument_name }?.second ?: Int.MAX_VALUE
                            timeA.compareTo(timeB)
                        }
                    }

                    LogUtil.logMessage("Guest user MarketList: processing complete - total favorites=${filteredFavorites.size}, filtered=$skippedCount, added=$addedCount")
                    LogUtil.logMessage("Guest user MarketList: marketList actual size=${marketList.size}")
                    marketList.forEachIndexed { index, inst ->
                        LogUtil.logMessage("  [$index] ${inst.instrument_name}")
                    }
                } else {
                    // Logged in user: Use existing data source
                    userAccountStore.queryFavoriteList()
                    // Reads the favourite map's current value right after asking for the
                    // favourites; a null map leaves the list empty.
                    val map = userAccountStore.userManager.getUserProfileDataStore()
                        .favoriteInstruments.value
                    map?.run {
                        marketList.addAll(values.filter {
                            isMatchesKindOk(it)
                        }.filter { matchesTraceTrade(it) })
                    }
                }
                if (marketList.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_favrote)
                }
                // The snapshot is taken before readLocalRanK sorts, so restoreOrder can bring back
                // this order.
                resetList.clear()
                resetList.addAll(marketList)
                LogUtil.logMessage("Guest user MarketList: ready to call readLocalRanK, resetList size=${resetList.size}")
                readLocalRanK()
            }
        }
    }

    private fun loadMarketListFor(partitionCode: String) {
        // Subscribing before the cached list is shown lets cached rows receive live market data.
        observeMarketData()

        // Cache
        val cacheKey = when (partitionCode) {
            "spot_all" -> "marketList_spot"
            "perp_all" -> "marketList_perp"
            "demo_all" -> "marketList_demo"
            else -> "marketList_$partitionId"
        }

        val cachedData = mmkv.getString(cacheKey)
        if (cachedData != null) {
            // The cached JSON is shown at once; malformed JSON makes Gson throw here, before the
            // request is made.
            val cachedList = Gson().fromJson<ArrayList<InstrumentMarketDetail>>(
                cachedData,
                object : TypeToken<ArrayList<InstrumentMarketDetail>>() {}.type
            )
            resetList.clear()
            marketList.clear()
            marketList.addAll(cachedList)
            resetList.addAll(marketList)
            readLocalRanK()
        } else {
            // The loading indicator appears only when there is no cache, so a cached page
            // refreshes without it.
            val event = LoadingEvent(
                viewModelClass,
                pageClass
            )
            event.showLoading = true
            eventManager.postEvent(event)
        }

        // Request
        val req = QueryInstrumentListReq().apply {
            // Demo requests never send a partition, and "_all" codes leave partitionId null.
            if (currentKind != InstrumentKind.Demo) {
                this.partitionId = if (partitionCode == "spot_all" || partitionCode == "perp_all" || partitionCode == "demo_all") {
                    null
                } else {
                    partitionCode
                }
            }
            this.needHotFlag = true
            // Kinds other than Spot, Perpetual and Demo send a null kind, but this method is only
            // reached for those three.
            kind = when (currentKind) {
                InstrumentKind.Spot -> "SPOT"
                InstrumentKind.Perpetual -> "PERPETUAL"
                InstrumentKind.Demo -> "sandbox"
                else -> null
            }
        }
        // zip emits once both the instrument list and the limit lists arrive. A failure in either
        // reaches the error callback, which hides the loading indicator and leaves the current or
        // cached list on screen.
        val subscribe =
            Observable.zip(mMarketDataStore.queryInstrumentList(req).subscribeOn(Schedulers.io()),
                mMarketDataStore.getLimitInstruments().subscribeOn(Schedulers.io()),
                { t1, t2 ->
                    val result = t1.result
                    val limit = t2.result
                    val request = arrayListOf<QueryInstrumentListRsp>()
                    // An item is kept only when it is absent from the limit list for its kind. A
                    // null limit result, or a null list for that kind, drops every item. In the
                    // else branch a null spot or perpetual list drops every item.
                    result?.let {
                        result.forEach { item ->
                            when (currentKind) {
                                InstrumentKind.Spot -> {
                                    limit?.let {
                                        val spot = limit.spot
                                        if (spot != null && !spot.contains(item.instrumentID)) {
                                            request.add(item)
                                        }
                                    }
                                }

                                InstrumentKind.Perpetual -> {
                                    limit?.let {
                                        val perpetual = limit.perpetual
                                        if (perpetual != null && !perpetual.contains(item.instrumentID)) {
                                            request.add(item)
                                        }
                                    }
                                }

                                else -> {
                                    limit?.let {
                                        val spot = limit.spot
                                        if (spot != null && !spot.contains(item.instrumentID) &&
                                            limit.perpetual?.contains(item.instrumentID) == false
                                        ) {
                                            request.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    request
                })
        subscribe
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycle,
                    null
                )
            )
            .subscribe({ rsp ->
                val event = LoadingEvent(
                    viewModelClass,
                    pageClass
                )
                event.showLoading = false
                eventManager.postEvent(event)
                // This local list shadows the tempList field of the same name.
                val tempList = arrayListOf<InstrumentMarketDetail>()
                rsp.forEach { item ->
                    val detail = InstrumentMarketDetail(item.instrumentkey).apply {
                        // The instrument is looked up first in rateTable, then in snapshotTable;
                        // when neither has it, instrument stays null and the hot and new flags are
                        // not copied.
                        this.instrument = mMarketManager.rateTable.get(item.instrumentkey)
                            ?: mMarketManager.snapshotTable.get(
                                item.instrumentkey
                            ) as Instrument?
                        this.qryMarketData = item
                        this.instrument?.hot = item.isHot
                        this.instrument?.isNewListing = item.isNew
                        this.qryMarketData = item
                    }
                    tempList.add(detail)
                }
                val filterList = arrayListOf<InstrumentMarketDetail>()
                // The copy trading filter is applied again on the server result before it replaces
                // both lists.
                tempList.forEach { item ->
                    if (traceTradeOnly) {
                        if (item.instrument?.support_trace_trade == true) {
                            filterList.add(item)
                        }
                    } else {
                        filterList.add(item)
                    }
                }
                resetList.clear()
                marketList.clear()
                marketList.addAll(filterList)
                resetList.addAll(marketList)
                // The key is recomputed from partitionId in the same way as the cache read, so the
                // next load finds this list.
                val cacheKey = if (partitionId == "ALL") {
                    when (currentKind) {
                        InstrumentKind.Spot -> "marketList_spot"
                        InstrumentKind.Perpetual -> "marketList_perp"
                        InstrumentKind.Demo -> "marketList_demo"
                        else -> null
                    }
                } else {
                    "marketList_$partitionId"
                }
                if (cacheKey != null) {
                    // Saved after the copy trading filter, so the cache holds only the rows that
                    // were shown.
                    mmkv.put(Gson().toJson(marketList), cacheKey)
                }

                // Resubscribing here disposes the subscriptions made before the request, through
                // marketDataDisposables.clear.
                observeMarketData()
                readLocalRanK()
                if (marketList.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_favrote)
                }
            }, {
                val event = LoadingEvent(
                    viewModelClass,
                    pageClass
                )
                event.showLoading = false
                eventManager.postEvent(event)
                // On failure the cached or earlier rows stay, and the empty view is set only if
                // there are none.
                if (marketList.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_favrote)
                }
            })
    }

    /**
     * Logs the part of the name before the first "-": "BTC-USDT-PERPETUAL" gives "BTC". Favo pages
     * report the tab as "all", and other kinds report their value in lower case.
     */
    fun trackFavoriteAdd(params: String) {
        val kindLabel = if (currentKind == InstrumentKind.Favo) {
            "all"
        } else {
            currentKind.value.lowercase(Locale.ROOT)
        }
        val instruments = listOf(params.split("-")[0])
        mFireBase.logEvent(
            SensorsEventName.Favorites_RecommendedTradePair_Add,
            Favorites_RecommendedTradePair_Add(
                current_page = "market",
                tab_name_2 = kindLabel,
                tradepair_name = instruments.joinToString(",")
            )
        )
    }

    fun trackListSort(sortName: String, type: SelectType) {
        if (!silent) {
            // Asc and Desc map to "asc" and "desc"; None is reported as "normal".
            val order = when (type) {
                SelectType.Asc -> "asc"
                SelectType.Desc -> "desc"
                else -> "normal"
            }
            mFireBase.logEvent(
                SensorsEventName.List_Sort,
                List_Sort("market", currentKind.value, sourcePage, order, sortName)
            )
        }
    }

    fun notifyDataFinishLoading() {
        eventManager.postEvent(
            MarketDataFinishLoadingEvent(
                MarketListVm::class.java,
                MarketLoadingStateVm::class.java.name,
            )
        )
    }

    fun isMatchesKindOk(item: InstrumentMarketDetail): Boolean {
        // A null or Favo childKind matches every item. Otherwise it must equal the instrument's kind, so a
        // null instrument never matches.
        return childKind?.let { it == InstrumentKind.Favo || it == item.instrument?.kind_2 } ?: true
    }

    /**
     * With traceTradeOnly off every item passes; with it on, a null instrument fails.
     */
    fun matchesTraceTrade(item: InstrumentMarketDetail): Boolean =
        if (traceTradeOnly) item.instrument?.support_trace_trade == true else true

    /**
     * An item is blocked when its instrument_name is in MarketManager's perpetualList or spotList.
     */
    fun isNotBlocked(item: InstrumentMarketDetail): Boolean {
        return !mMarketManager.perpetualList.contains(item.instrument_name) && !mMarketManager.spotList.contains(item.instrument_name)
    }

    fun openPriceAlert(item: InstrumentMarketDetail) {
        val bundle = Bundle()
        // The instrument name goes under the "InstrumentKey" extra that PriceAlertAddAct reads.
        bundle.putString("InstrumentKey", item.instrument_name)
        eventManager.postEvent(
            StartActivityEvent(
                viewModelClass,
                pageClass,
                PriceAlertAddAct::class.java
            ).apply { this.bundle = bundle })
    }

    private val sortedList = arrayListOf<InstrumentMarketDetail>()
    /**
     * Rebuilds sortedList from marketList in the same order, attaching market data from the
     * manager that matches kind_2: Perpetual, Demo, or spot for any other kind. A missing key in
     * the map sets marketData to null, while a null marketDataKey leaves the old value.
     */
    fun attachMarketData() {
        sortedList.clear()
        marketList.forEach {
            if (it.instrument?.kind_2 == InstrumentKind.Perpetual) {
                it.instrument?.marketDataKey?.let { key ->
                    it.marketData = mMarketManager.perpetualManager.marketDataMap[key]
                }
            } else if (it.instrument?.kind_2 == InstrumentKind.Demo) {
                it.instrument?.marketDataKey?.let { key ->
                    it.marketData = mMarketManager.demoMarketManager.marketDataMap[key]
                }
            } else {
                it.instrument?.marketDataKey?.let { key ->
                    it.marketData = mMarketManager.spotMarketManager.marketDataMap[key]
                }
            }
            sortedList.add((it))
        }
    }

    /**
     * Holds the current observeMarketData subscriptions so the next call can drop them.
     */
    private val marketDataDisposables = CompositeDisposable()

    /**
     * Each subscription disposes itself on the first update after currentKind has moved away from
     * its kind. The Spot subscription and the Favo spot subscription also dispose on any error;
     * the others dispose on error only after the kind changed. Each call disposes the previous call's subscriptions.
     */
    private fun observeMarketData() {
        // clear disposes every earlier subscription before new ones are added.
        marketDataDisposables.clear()
        when (currentKind) {
            InstrumentKind.Spot -> {
                // lateinit lets the callbacks dispose the very subscription they belong to.
                lateinit var subscribe: Disposable
                subscribe = mMarketManager.spotMarketManager.updateSubject
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = {
                            subscribe.dispose()
                        },
                        onNext = {
                            if (currentKind == InstrumentKind.Spot) {
                                attachMarketData()
                                adapter.notifyDataSetChanged()
                            } else {
                                subscribe.dispose()
                            }
                        }
                    )
                marketDataDisposables.add(subscribe)
            }

            InstrumentKind.Perpetual -> {
                lateinit var subscribe: Disposable
                subscribe = mMarketManager.perpetualManager.updateSubject
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = {
                            if (currentKind != InstrumentKind.Perpetual) {
                                subscribe.dispose()
                            }
                        },
                        onNext = {
                            if (currentKind == InstrumentKind.Perpetual) {
                                attachMarketData()
                                adapter.notifyDataSetChanged()
                            } else {
                                subscribe.dispose()
                            }
                        }
                    )
                marketDataDisposables.add(subscribe)
            }

            InstrumentKind.Demo -> {
                lateinit var subscribe: Disposable
                subscribe = mMarketManager.demoMarketManager.updates()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = {
                            if (currentKind != InstrumentKind.Demo) {
                                subscribe.dispose()
                            }
                        },
                        onNext = {
                            if (currentKind == InstrumentKind.Demo) {
                                attachMarketData()
                                adapter.notifyDataSetChanged()
                            } else {
                                subscribe.dispose()
                            }
                        }
                    )
                marketDataDisposables.add(subscribe)
            }

            else -> {
                lateinit var subscribe: Disposable
                // Favourites can mix kinds, so this path listens to both the spot and the
                // perpetual streams, and each one refreshes the whole list.
                subscribe = mMarketManager.spotMarketManager.updateSubject
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = {
                            subscribe.dispose()
                        },
                        onNext = {
                            if (currentKind == InstrumentKind.Favo) {
                                attachMarketData()
                                adapter.notifyDataSetChanged()
                            } else {
                                subscribe.dispose()
                            }
                        }
                    )
                marketDataDisposables.add(subscribe)
                lateinit var perpetual: Disposable
                perpetual = mMarketManager.perpetualManager.updateSubject
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = {
                            if (currentKind != InstrumentKind.Favo) {
                                perpetual.dispose()
                            }
                        },
                        onNext = {
                            if (currentKind == InstrumentKind.Favo) {
                                attachMarketData()
                                adapter.notifyDataSetChanged()
                            } else {
                                perpetual.dispose()
                            }
                        }
                    )
                marketDataDisposables.add(perpetual)
            }
        }
    }


    /**
     * itemSort gives the key for Asc and desc gives it for Desc. compareValues puts null keys
     * first in Asc and, since the arguments are swapped, last in Desc. None restores the unsorted
     * order instead of sorting.
     */
    private fun performSorting(
        sort: SelectType,
        itemSort: (item: InstrumentMarketDetail) -> Comparable<*>?,
        desc: (item: InstrumentMarketDetail) -> Comparable<*>?,
    ) {
        when (sort) {
            SelectType.Asc -> {
                if (sortedList.size > 1) {
                    sortedList.sortWith { a, b ->
                        compareValues(
                            itemSort(
                                a
                            ), itemSort(b)
                        )
                    }
                }
                postList(sortedList)
            }

            SelectType.Desc -> {
                if (sortedList.size > 1) {
                    sortedList.sortWith { a, b ->
                        compareValues(desc(b), desc(a))
                    }
                }
                postList(sortedList)
            }

            SelectType.None -> {
                restoreOrder()
            }
        }
    }


    fun sortBySymbol(
        apply: Boolean,
    ) {
        if (apply) {
            // A null state counts as value 0 before stepping to the next state.
            val nextRank = ((symbolSort.get()?.value ?: 0) + 1) % 3
            symbolSort.set(SelectType.fromValue(nextRank))
        }
        // Symbol sorting reorders a copy of marketList rather than sortedList, and does not call
        // attachMarketData.
        val data = ArrayList(marketList)
        when (symbolSort.get()!!) {
            SelectType.Asc -> {
                if (data.size > 1) {
                    data.sortWith { a, b -> compareValues(a.showName, b.showName) }
                }
                postList(data)
            }

            SelectType.Desc -> {
                if (data.size > 1) {
                    data.sortWith { a, b -> compareValues(b.showName, a.showName) }
                }
                postList(data)
            }

            SelectType.None -> {
                restoreOrder()
            }
        }
        // Uses the same "label/value" format as saveSortState, with a literal label that
        // readLocalRanK resolves through SelectNameType.fromName.
        mmkv.put(
            "Symbol/" + symbolSort.get()!!.value,
            sortKey
        )
        resetOtherSort(symbolSort)
        adapter.notifyDataSetChanged()
    }

    fun sortByChange(
        apply: Boolean,
    ) {
        // The order matters: the state is cycled, attachMarketData refills sortedList with fresh
        // data, and then the sort reads it.
        cycleSort(changeSort, apply)
        attachMarketData()
        performSorting(
            changeSort.get()!!,
            { it.change }, { it.change }
        )
        saveSortState(SelectNameType.Change, changeSort.get()!!)
        resetOtherSort(changeSort)
        adapter.notifyDataSetChanged()
    }

    fun sortByPrice(
        apply: Boolean,
    ) {
        // Same steps as sortByChange, keyed on price and saved as Price.
        cycleSort(priceSort, apply)
        attachMarketData()
        performSorting(priceSort.get()!!,
            { it.price }, { it.price }
        )
        saveSortState(SelectNameType.Price, priceSort.get()!!)
        resetOtherSort(priceSort)
        adapter.notifyDataSetChanged()
    }

    fun sortByVolume(
        apply: Boolean,
    ) {
        // Same steps as sortByChange, keyed on volume and saved as Vol.
        cycleSort(volumeSort, apply)
        attachMarketData()
        performSorting(volumeSort.get()!!, {
            it.volume
        }, {
            it.volume
        })
        saveSortState(SelectNameType.Vol, volumeSort.get()!!)
        resetOtherSort(volumeSort)
        adapter.notifyDataSetChanged()
    }

    /**
     * For favorites this posts up to three lists in turn: the filtered favoList, the resetList snapshot,
     * then, for a logged-in user, the favoMap values filtered as on load. The last one posted is left on screen.
     */
    private fun restoreOrder() {
        if (currentKind == InstrumentKind.Favo) {
            val localFavo =
                userAccountStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.values ?: emptyList()
            // This first post filters by kind and block list, not by copy trading, and later posts
            // replace it.
            postList(localFavo.filter { isMatchesKindOk(it) }.filter { isNotBlocked(it) })
        }
        marketList.clear()
        // The working list goes back to the snapshot from the last load.
        marketList.addAll(resetList)
        postList(marketList)
        adapter.notifyDataSetChanged()

        if (currentKind == InstrumentKind.Favo && userAccountStore.userManager.isLoggedIn) {
            val newFavorites = arrayListOf<InstrumentMarketDetail>()
            userAccountStore.userManager.getUserProfileDataStore()
                .favoriteInstruments.value?.let { map ->
                    val filteredFavorites = map.values.filter { isMatchesKindOk(it) && matchesTraceTrade(it) }
                    filteredFavorites.forEach { item ->
                        newFavorites.add(item)
                    }
                }
            postList(newFavorites)
        }
        // Resubscribes to market updates for the current kind.
        observeMarketData()
    }

    /**
     * The field passed in is left unchanged, and the other three are set to None.
     */
    private fun resetOtherSort(selected: ObservableField<SelectType>) {
        if (symbolSort != selected) symbolSort.set(SelectType.None)
        if (volumeSort != selected) volumeSort.set(SelectType.None)
        if (changeSort != selected) changeSort.set(SelectType.None)
        if (priceSort != selected) priceSort.set(SelectType.None)
    }

    private fun cycleSort(field: ObservableField<SelectType>, apply: Boolean) {
        if (apply) {
            val current = field.get()!!
            // Steps the state by value and wraps, so value 2 becomes (2 + 1) % 3 = 0.
            val nextRank = (current.value + 1) % 3 // 0..2 cycle
            field.set(SelectType.fromValue(nextRank))
        }
    }

    private fun postList(list: List<InstrumentMarketDetail>) {
        // setList runs later on the main looper, while onLoaded runs right away, before the new
        // list is shown.
        Handler(Looper.getMainLooper()).post {
            adapter.setList(list)
        }
        onLoaded?.invoke()
    }

    private fun saveSortState(type: SelectNameType, value: SelectType) {
        // Price with value 1 is saved as "Price/1".
        val localC = type.name + "/" + value.value
        mmkv.put(localC, sortKey)
    }

    /**
     * A stored "Change/2" restores change state 2 and re-sorts without cycling. A value without
     * exactly one "/" or with an unknown name changes nothing and posts nothing, and a non-integer
     * second part makes toInt throw. With nothing stored, marketList is posted in load order.
     */
    fun readLocalRanK() {
        val stored = mmkv.getString(sortKey)
        if (stored != null) {
            val list = stored.split("/")
            if (list.size == 2) {
                when (SelectNameType.fromName(list[0])) {
                    SelectNameType.Price -> {
                        priceSort.set(SelectType.fromValue(list[1].toInt()))
                        sortByPrice(false)
                    }

                    SelectNameType.Change -> {
                        changeSort.set(SelectType.fromValue(list[1].toInt()))
                        sortByChange(false)
                    }

                    SelectNameType.Symbol -> {
                        symbolSort.set(SelectType.fromValue(list[1].toInt()))
                        sortBySymbol(false)
                    }

                    SelectNameType.Vol -> {
                        volumeSort.set(SelectType.fromValue(list[1].toInt()))
                        sortByVolume(false)
                    }

                    null -> {}
                }
            }
        } else {
            postList(marketList)
        }
    }

    fun showMessage(
        msg: String,
        type: NoticeTipType,
    ) {
        val event = ShowMessageUtilEvent(
            viewModelClass,
            msg,
            type
        )
        // The message is aimed at MarketListPageFrg by class name.
        event.target = pageClass.name
        eventManager.postEvent(event)
    }
}
