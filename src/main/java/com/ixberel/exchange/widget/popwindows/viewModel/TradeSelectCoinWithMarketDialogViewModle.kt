/*
 * Backs a coin-picker dialog that searches perpetual and spot instruments. It keeps search history
 * as a JSON string list in MMKV and exposes it through historyLiveData, with ObservableFields that
 * toggle the dialog's sections. init must run before the other calls: it binds the fragment, loads
 * the cached hot-search list and then refreshes it from the network, fills allInstruments from
 * local market data, and starts market subscriptions plus a timer that resubscribes while
 * loadingFlag is true. search ranks allInstruments into searchResults for the history connector,
 * and onCleared disposes every subscription.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.window.area.a_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.future.home.ui.adapter.HotSearchConnector
import com.ixberel.exchange.future.home.ui.adapter.SearchHistoryConnector
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionProvider
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.ActionLambda
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.historyKey
import com.ixberel.exchange.utils.DataSaveUtils.hotKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import R.CallbackDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the view model; its UI state lives in ObservableFields that data binding reads, and
 * callbacks go through the result and click handler classes created with small integer codes.
 */
@HiltViewModel
class TradeSelectCoinWithMarketDialogViewModle  @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager : ExceptionManager,
    val accessControlHandler : AccessControlHandler,
    val tradingDataStore : TradingDataStore,
    val userAccountDataStore : UserAccountDataStore,
    val marketDataStore: MarketDataStore,
    val marketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
    val stringsManager: StringsManager,
) : BaseViewModel(){


    var pickerBinding: ((InstrumentMarketDetail) -> Unit)? = null
    var keyword:String? = null
    /**
     * Picks which kinds search returns: 0 gives perpetual only, 1 gives spot only, and any other
     * value gives perpetual results followed by spot results.
     */
    var filterMode = 0
    /**
     * Copied onto both connectors' compactMode during init, so it must be set before init to take
     * effect.
     */
    var isTraceMode = false
    lateinit var lifecycleOwner: CoinSelectionWithMarketFragment
    var marketFragmentHelper: (() -> Unit)? = null
    var tagAdapter:TagFlowLayout.MyHomeHisTagAdapter? = null
    var windowArea: (() -> Unit)? = null
    /**
     * The list that search refills and then hands to historyConnector, which is also constructed
     * with it.
     */
    val searchResults = arrayListOf<InstrumentMarketDetail>()
    var coinList: List<String> = ArrayList()
    val hotList = arrayListOf<QryHotSearchItem>()
    /**
     * init fills this from local market data, so search finds nothing until init has run.
     */
    val allInstruments = mutableListOf<InstrumentMarketDetail>()
    var initialized = false
    /**
     * Handle for the periodic resubscribe timer; init starts a new timer only when this is null or
     * disposed.
     */
    var taskDisposable:Disposable? = null
    private var perpetualDisposable: Disposable? = null
    private var spotDisposable: Disposable? = null
    var traceTradeOnly = false    //是否只显示可跟单的币种
    lateinit var toClass : Class<*>
    val historyConnector: SearchHistoryConnector by lazy { SearchHistoryConnector(searchResults, stringsManager, marketManager) }
    val hotConnector: HotSearchConnector by lazy { HotSearchConnector(hotList, stringsManager, marketManager) }
    val gson = Gson()
    val maxHistorySize = 6
    val historyLiveData = MutableLiveData<ArrayList<String>>()
    val clearVisible = ObservableField<String>()
    val searchVisible = ObservableField<Boolean>(true)
    val historyVisible = ObservableField<Boolean>(false)
    val hotVisible = ObservableField<Boolean>(true)
    val emptyVisible = ObservableField<Boolean>(false)
    val loadingVisible = ObservableField<Boolean>(false)
    /**
     * While true, each timer tick tears down and rebuilds the market subscriptions.
     */
    val loadingFlag = ObservableField(false)
    val selectedCoin = ObservableField<TagFlowLayout.MyHomeHisTagAdapter>()
    val selectedIndex = ObservableField(0)
    var lastKeyword = ""


    /**
     * Setting value here makes the history visible to the first observer at once; getHistoryList
     * also posts the same list, which arrives later on the main thread.
     */
    init {
        // 初始化时加载历史记录
        historyLiveData.value = getHistoryList()
    }

    /**
     * Reads the stored JSON, posts the parsed list to historyLiveData and also returns it to the
     * caller.
     */
    fun getHistoryList(): ArrayList<String> {
        val data = mmkvUtil.getString(historyKey) ?: ""
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A missing key becomes an empty string, which Gson parses to null, so the result is an
        // empty list, not a crash.
        val list = gson.fromJson<ArrayList<String>>(data, type) ?: arrayListOf()
        historyLiveData.postValue(list)
        return list
    }

    /**
     * Binds the fragment that owns lifecycles and events and stores the target class and tag
     * adapter. It then sets up the hot list, instruments, observers and timers, in that order.
     */
    fun init(fragment: CoinSelectionWithMarketFragment,toClass:Class<*>,adapter:TagFlowLayout.MyHomeHisTagAdapter) {
        this.toClass = toClass
        lifecycleOwner = fragment
        tagAdapter = adapter
        selectedCoin.set(tagAdapter)
        // In trace-only mode the hot-search section is hidden and skipped entirely.
        val isMax = traceTradeOnly
        if(!isMax) {
            hotVisible.set(true)
            val hotCache = mmkvUtil.getString(hotKey)
            // Shows the cached hot list sorted by ranking first, so the section is filled before
            // the network reply arrives.
            val list = Gson().fromJson<ArrayList<QryHotSearchItem>>(hotCache, object : TypeToken<ArrayList<QryHotSearchItem>>() {}.type) ?: arrayListOf()
            if (list.size != 0) {
                hotList.clear()
                hotList.addAll(list)
                hotList.sortBy { item -> item.ranking }
                LogUtil.logMessage("con=====" + hotList.size)
                hotConnector.setList(hotList)
                hotConnector.setEmptyView(2131559050)
            }
            // Runs the hot-search and limited-instrument requests in parallel on the io scheduler
            // and combines them only when both succeed. Either failure goes to the error handler.
            Observable.zip(
                tradingDataStore.queryHotSearch().subscribeOn(Schedulers.io()),
                marketDataStore.getLimitInstruments().subscribeOn(Schedulers.io()),
                BiFunction { data1: WebRequestResponse<List<QryHotSearchItem>>, data2: WebRequestResponse<LimitInstrumentRsp> ->
                    data1.result?.filter { item->
                        data2.result?.spotNames?.contains(item.instrumentName) == false &&
                                data2.result?.perpetualNames?.contains(item.instrumentName) == false
                    } ?: emptyList()
                }
            ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe({ list ->
                    hotList.clear()
                    // Replaces the cached entries outright, so an empty filtered result empties
                    // the section.
                    hotList.addAll(list)
                    hotList.sortBy { item-> item.ranking }
                    hotConnector.setList(hotList)
                    // Stores the filtered, unsorted list; it is sorted again by ranking when read
                    // back.
                    MMKVUtil.getInstance().put( Gson().toJson(list), hotKey)
                }, {
                    // On failure only the empty view is set; entries already shown from the cache
                    // stay in place.
                    hotConnector.setEmptyView(2131559050)
                })
        }else{
            hotVisible.set(false)
        }
        subscribeMarketData()
        if(traceTradeOnly){
            // Trace-only mode keeps only instruments whose support_trace_trade is true and treats
            // a missing instrument as false. Perpetual entries are added before spot entries.
            allInstruments.addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Perpetual).filter{ item -> item.instrument?.support_trace_trade ?: false})
            allInstruments.addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Spot).filter{ item -> item.instrument?.support_trace_trade ?: false})
        }else{
            allInstruments.addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Perpetual))
            allInstruments.addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Spot))
        }
        // Each observer is tied to the fragment's lifecycle, so updates stop when that fragment is
        // destroyed.
        historyLiveData.observe(fragment,TradeSelectResultHandler(this,2)::invoke)
        historyConnector.compactMode = isTraceMode
        hotConnector.compactMode = isTraceMode
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(fragment,TradeSelectResultHandler(this,3)::invoke)
        userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.observe(fragment,TradeSelectResultHandler(this,3)::invoke) // the rows' stars
        historyConnector.onItemClickListener = TradeSelectItemClickListener(this,1)
        historyConnector.setOnItemChildClickListener(ClickHandler.MultiActionHandler(this,6,toClass,fragment))
        // 定时在 loadingFlag 为 true 时重新订阅行情
        if (taskDisposable == null || taskDisposable?.isDisposed == true) {
            // First tick comes after 2 seconds and later ticks every second. Results are observed
            // on the main thread, so subscribeMarketData runs there.
            taskDisposable = Observable.interval(2, 1, TimeUnit.SECONDS)
                .throttleFirst(500, TimeUnit.MILLISECONDS) // 添加500ms节流
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (loadingFlag.get() == true) {
                        subscribeMarketData()
                    }
                }
        }
        hotConnector.onItemClickListener = TradeSelectItemClickListener(this,0)
    }

    /**
     * Listens to the perpetual and spot update streams on the main thread and routes each update
     * to a result handler with its own code.
     */
    fun subscribeMarketData() {
        // Disposing first keeps repeated calls, such as timer ticks, from stacking duplicate
        // subscriptions.
        perpetualDisposable?.dispose()
        spotDisposable?.dispose()
        perpetualDisposable = marketManager.perpetualManager.updateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ActionLambda(11)(it) }, onNext = TradeSelectResultHandler(this,0))
        spotDisposable = marketManager.spotMarketManager.updateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ActionLambda(12)(it) }, onNext = TradeSelectResultHandler(this,1))
    }

    /**
     * A non-empty keyword swaps the hot and search sections for the result list. An empty keyword
     * restores the hot view and leaves searchResults as it was.
     */
    fun search(keyword: String) {
        if (keyword != "") {
            searchVisible.set(false)
            hotVisible.set(false)
            emptyVisible.set(true)
            historyVisible.set(true)
            searchResults.clear()
            // Exact, case-insensitive name matches rank first. For keyword "btc", a perpetual
            // named "BTC" lands here and one named "WBTC" lands in the next tier.
            val contract1 = allInstruments.filter{ item -> item.instrument?.show_name?.equals(keyword,true) ?: false}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Perpetual}
            val contract1List = contract1.toList()
            // Second tier: names that contain the keyword without equaling it, ignoring case.
            val contract2 = allInstruments.filter{ item -> !(item.instrument?.show_name?.equals(keyword,true) ?: false)}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Perpetual}.filter{ item -> item.instrument?.show_name?.contains(keyword,true) ?: false}
            val contract2List = contract2.toList()
            val contract3 = allInstruments.filter{ item -> !(item.instrument?.show_name?.equals(keyword,true) ?: false)}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Perpetual}.filter{ item -> !(item.instrument?.show_name?.contains(keyword,true) ?: false)}.filter{ item -> item.instrument?.show_name?.startsWith(keyword,true) ?: false}
            val contract3List = contract3.toList()
            val spot1 = allInstruments.filter{ item -> item.instrument?.show_name?.equals(keyword,true) ?: false}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Spot}
            val spot1List = spot1.toList()
            val spot2 = allInstruments.filter{ item -> !(item.instrument?.show_name?.equals(keyword,true) ?: false)}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Spot}.filter{ item -> item.instrument?.show_name?.contains(keyword,true) ?: false}
            val spot2List = spot2.toList()
            val spot3 = allInstruments.filter{ item -> !(item.instrument?.show_name?.equals(keyword,true) ?: false)}.filter{ item -> item.instrument?.kind_2 == InstrumentKind.Spot}.filter{ item -> !(item.instrument?.show_name?.contains(keyword,true) ?: false)}.filter{ item -> item.instrument?.show_name?.startsWith(keyword,true) ?: false}
            val spot3List = spot3.toList()
            when(filterMode){
                0 -> {
                    searchResults.addAll(contract1List)
                    searchResults.addAll(contract2List)
                    searchResults.addAll(contract3List)
                }
                1 -> {
                    searchResults.addAll(spot1List)
                    searchResults.addAll(spot2List)
                    searchResults.addAll(spot3List)
                }
                else -> {
                    searchResults.addAll(contract1List)
                    searchResults.addAll(contract2List)
                    searchResults.addAll(contract3List)
                    searchResults.addAll(spot1List)
                    searchResults.addAll(spot2List)
                    searchResults.addAll(spot3List)
                }
            }
            // Handing the refilled list over and notifying forces the list to redraw with the new
            // order.
            historyConnector.setNewInstance(searchResults)
            historyConnector.notifyDataSetChanged()
        } else {
            historyVisible.set(false)
            emptyVisible.set(false)
            hotVisible.set(true)
            // The search section reappears only when coinList has entries.
            if(coinList.isNotEmpty()){
                searchVisible.set(true)
            }
        }
        if(lastKeyword != keyword){
            lastKeyword = keyword
        }
    }


    /**
     * Disposes the timer and both market subscriptions so none outlive the view model.
     */
    override fun onCleared() {
        super.onCleared()
        taskDisposable?.dispose()
        perpetualDisposable?.dispose()
        spotDisposable?.dispose()
    }

    fun postTip(tip: String, type: NoticeTipType) {
        val event =
            OrderDetailUtils.createShowMessageEvent(tip, "msg", TradeSelectCoinWithMarketDialogViewModle::class.java, tip,type)
        // Addresses the event to the picker's own fragment (set by init), which shows it. This
        // throws if init has not yet set lifecycleOwner.
        event.target = lifecycleOwner.javaClass.name
        // Sent through the base class's event manager, where the targeted fragment receives it.
        eventManager.postEvent(event)
    }
}
