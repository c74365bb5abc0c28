/*
 * Drives the market search screen. It stores the search history as a JSON list in MMKV and mirrors
 * it through historyLiveData. It also builds a hot-search list, first from its MMKV cache and then
 * from a server response filtered against the limited-instrument name lists. The fragment must
 * call init before anything else, since init sets lifecycleOwner, wires the connectors' click
 * listeners and starts the ticker polling and the market update subscriptions. Polling only
 * triggers fetches; the lists refresh through the perpetual and spot updateSubject streams,
 * observed on the main thread. The event subscription goes into compositeDisposable, and the
 * market update subscriptions go into a nested CompositeDisposable.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import app.task.SwitchListener
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoCallbacks
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.future.home.ui.adapter.HotSearchConnector
import com.ixberel.exchange.future.home.ui.adapter.SearchHistoryConnector
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.MarketSearchViewModelEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.historyKey
import com.ixberel.exchange.utils.DataSaveUtils.hotListKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class MarketSearchVm @Inject constructor(
    @ApplicationContext private val context: Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    private val tradingDataStore: TradingDataStore,
    val userAccountDataStore: UserAccountDataStore,
    private val marketDataStore: MarketDataStore,
    val marketManager: MarketManager,
    private val mmkvUtil: MMKVUtil,
    private val stringsManager: StringsManager

) : BaseViewModel() {

    /**
     * Private Gson used to read and write the history and hot lists; saveHistory logs through
     * GsonUtil's instance instead.
     */
    private val gson = Gson()

    /** ------------------------ 历史记录 ------------------------ */
    val historyBuffer = arrayListOf<String>()
    var resultList: List<String> = arrayListOf()

    /** ------------------------ 热搜列表 ------------------------ */
    val hotList = arrayListOf<QryHotSearchItem>()

    /** ------------------------ 本地缓存的交易对列表 ------------------------ */
    val instrumentList = arrayListOf<InstrumentMarketDetail>()

    /**
     * Set once from MMKV during construction, then reposted by every getHistoryList call and by
     * saveHistory with a copy of the saved list.
     */
    val historyLiveData = MutableLiveData<MutableList<String>>()

    /**
     * Assigned only by init; the hot-search lifecycle transformer and the LiveData observers bind
     * to it, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: SearchMarketFragment

    // RxJava 定时任务
    var taskDisposable: Disposable? = null

    /**
     * Holds only the two updateSubject subscriptions; because it is added to compositeDisposable
     * at construction it is disposed with it, while subscribeMarketUpdates can clear it alone to
     * resubscribe.
     */
    private val marketUpdateDisposables = CompositeDisposable().also { compositeDisposable.add(it) }

    var searchKeyword: String? = null

    /** Called after the stored history list changes. */
    var onHistoryChanged: (() -> Unit)? = null

    var copyDetailListener: ConnectorFactory? = null

    // history Tag 列表
    var historyTagAdapter: TagFlowLayout.MyHomeHisTagAdapter? = null

    private var currentQuery: String = ""

    // 历史记录 Connector
    val historyConnector by lazy { SearchHistoryConnector(ArrayList(), stringsManager, marketManager) }

    // 热搜 Connector
    val hotSearchConnector by lazy { HotSearchConnector(hotList, stringsManager, marketManager) }


    override fun onEvent(event: Event) {
    }
    /**
     * Subscribes to the event manager's stream for SearchVm, MarketSearchVm and
     * MarketSearchViewModelEvent through observableHelper's IO-then-main transformer, sends stream
     * errors to EventErrorHandler and keeps the subscription in compositeDisposable.
     */
    override fun onViewModelEvents() {
        eventManager.onEvent(
            SearchVm::class.java,
            MarketSearchVm::class.java,
            MarketSearchViewModelEvent::class.java
        )
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe (    Consumer {
                if (it is MarketSearchViewModelEvent) {
                    handleEvent(it)
                } else {
                    // The mismatch is only logged; the event still reaches handleEvent below.
                    Log.e(
                        "Event type mismatch!!!!",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    handleEvent(it)
                }
            },    EventErrorHandler(MarketSearchViewModelEvent::class.java))
            .also { compositeDisposable.add(it) }
    }
    val searchText = ObservableField<String>()

    val tabIndex = ObservableField<Int>(0)

    /**显示输入框上面的没有历史记录需要显示*/
    val showHistoryEmpty = ObservableField<Boolean>(true)

    val showHotEmpty = ObservableField<Boolean>(false)

    val showClearButton = ObservableField<Boolean>(true)

    /**显示中间搜索中的view*/
    val showSearching = ObservableField<Boolean>(false)

    val showLoading = ObservableField<Boolean>(false)

    /**显示中间没有结果的view*/
    val showNoResult = ObservableField<Boolean>(false)

    /** Whether the sticky kind header is shown (set while scrolling the list). */
    val stickyVisible = ObservableField<Boolean>(false)

    val tagAdapter = ObservableField<TagFlowLayout.MyHomeHisTagAdapter>()


    /**------------------------历史记录------------------------*/

    /** 初始化历史记录 */
    init {
        // setValue must run on the main thread; getHistoryList also posts the same list, so
        // observers can receive it twice.
        historyLiveData.setValue(getHistoryList())
    }
    fun getHistoryList(): MutableList<String> {
        val jsonStr =   mmkvUtil.getString(historyKey)?:""
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // When nothing usable is stored and Gson yields null, the elvis operator substitutes an
        // empty list.
        val historyList = gson.fromJson<ArrayList<String>>(jsonStr, type) ?: arrayListOf()
        // Because this posts, every call, including the one in init, pushes the stored list to
        // observers asynchronously.
        historyLiveData.postValue(historyList)
        return historyList
    }


    /**
     * 绑定 View 层
     * @param fragment 当前 Fragment
     * @param homeHisTagAdapter 历史Tag Adapter
     */
    fun init(fragment: SearchMarketFragment, homeHisTagAdapter: TagFlowLayout.MyHomeHisTagAdapter) {
        // Must be assigned before the hot-search zip below, which binds its lifecycle transformer
        // to this fragment.
        this.lifecycleOwner = fragment
        this.historyTagAdapter = homeHisTagAdapter
        this.tagAdapter.set(homeHisTagAdapter)
        /** 从本地加载热搜 */
        val hotListJsonStr = mmkvUtil.getString(hotListKey)
        val type2 = object : TypeToken<ArrayList<QryHotSearchItem>>() {}.type
        val hotListFromMMKV = gson.fromJson<ArrayList<QryHotSearchItem>>(hotListJsonStr, type2) ?: arrayListOf()
        // Only a non-empty cache is shown, so with an empty cache the list stays untouched until
        // the request answers.
        if (hotListFromMMKV.isNotEmpty()) {
            updateHotList(hotListFromMMKV)
        }

        /** 请求接口加载热搜 */
        val requestEntity = WebRequest<Any>().apply { method = "public/queryHotSearch" }
        val url = tradingDataStore.mUrlManager.buildApiUrl("public/queryHotSearch")
        val hotSearchRequest = tradingDataStore.tradingOperationApi.getHotSearchList(url, requestEntity)
        val marketDetailRequest = marketDataStore.getLimitInstruments()

        // 并发请求热搜和交易对信息
        Observable.zip(
            hotSearchRequest.subscribeOn(Schedulers.io()),
            marketDetailRequest.subscribeOn(Schedulers.io())
        ) { hotSearchRsp, detailRsp ->

            val list = hotSearchRsp.result ?: emptyList()
            // A hot item is kept only if its instrumentName is in neither spotNames nor
            // perpetualNames; for example, with perpetualNames = [A], items A and B reduce to B. A
            // null result keeps every item.
            val spotNames = detailRsp.result
            list.filter { item ->
                // 检查交易对名称是否在需要排除的集合中
                // 检查现货和永续合约的名称列表
                !(spotNames?.spotNames?.contains(item.instrumentName) == true || spotNames?.perpetualNames?.contains(item.instrumentName) == true)

            }
        }.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(     Consumer { filteredList ->
            updateHotList(filteredList)
                // The filtered list replaces the cache that init reads first on the next visit.
                mmkvUtil.put(gson.toJson(filteredList), hotListKey)//缓存
        },    Consumer {
                // If either request fails, the connector gets this empty view, and any cached
                // items already shown stay in hotList.
                hotSearchConnector.setEmptyView(2131559050)
        })

        // 开始轮询行情
        startTask()
        subscribeMarketUpdates()

        // Perpetual details come first, then spot; entries are appended to whatever the list
        // already holds.
        instrumentList.apply {
            addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Perpetual))
            addAll(marketManager.getLocalInstrumentDetails(InstrumentKind.Spot))
        }
        historyLiveData.observe(fragment) { MarketSearchObserver(this, 2).invoke(it) }

        userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.observe(fragment) { MarketSearchObserver(this, 3).invoke(it) }
        historyConnector.setOnItemClickListener(SearchResultClickListener(this, 1))
        historyConnector.setOnItemChildClickListener(SwitchListener(8, this, fragment))


        /** 热搜 item 点击监听 */
        hotSearchConnector.setOnItemClickListener(SearchResultClickListener(this, 0))

    }


    /** 更新热搜列表数据和状态 */
    private fun updateHotList(list: List<QryHotSearchItem>) {
        hotList.clear()
        hotList.addAll(list)

        // Sorts in place by ranking ascending, e.g. rankings 3, 1, 2 become 1, 2, 3. hotList is
        // the same instance the lazy hotSearchConnector was built with.
        if (hotList.size > 1) hotList.sortBy { it.ranking } // 按 ranking 升序排序

        hotSearchConnector.setList( hotList)
    }

    /** 保存历史记录 */
    fun saveHistory(history: MutableList<String>) {
        val json = gson.toJson(history)

        // The JSON string is encoded a second time for the log, so the logged text appears quoted
        // and escaped.
        LogUtil.logMessage("save history json====" + GsonUtil.gson.toJson(json))
        // mmkvUtil.put takes the value before the key; after saving, a copy is posted so observers
        // never hold the caller's list.
        mmkvUtil.put(json, historyKey)
        // 触发 LiveData 更新
        historyLiveData.postValue(history.toMutableList())
    }

    /**
     * Only a case-insensitive "ok" result refreshes user info and the favourites and shows a success tip. Any other
     * result does nothing.
     */
    class ResultObserver(private val vm: MarketSearchVm, private val isAlternate: Boolean, exceptionManager: ExceptionManager) :
        WebRequestObserver<String>(exceptionManager) {
        /**
         * isAlternate chooses the kSelected tip over kSelect; both account queries start before
         * the tip is posted.
         */
        override fun onResult(t: String?) {
            LogUtil.logMessage("onNext====$t")
            if (t.equals("ok", ignoreCase = true)) {
                vm.userAccountDataStore.qryUserInfo()
                vm.userAccountDataStore.queryFavoriteList()
                if (!isAlternate) showMessage(vm,vm.stringsManager.getOnlineString(vm.context,R.string.kSelect ), NoticeTipType.SUCCESS)
                else showMessage(vm,vm.stringsManager.getOnlineString(vm.context,R.string.kSelected), NoticeTipType.SUCCESS)
            }
        }

        /**
         * Overridden with no body, so completion adds no behaviour here.
         */
        override fun onComplete() {
        }

        override fun handleError(errorData: ErrorData) {
            // The base handling runs first, then the error text is shown as an error tip.
            super.handleError(errorData)
            showMessage(vm, errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    /**
     * 启动轮询 Observable
     */
    fun startTask() {

        // Starts only when no poll exists or the last one was disposed, so repeated calls keep a
        // single timer. Ticks begin after 2 s and repeat every second, and throttleFirst drops any
        // tick arriving within 800 ms of the previous one.
        if (taskDisposable == null || taskDisposable!!.isDisposed) { taskDisposable =
            Observable.interval(2, 1, TimeUnit.SECONDS)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each tick fetches both markets' tickers; their updateSubject refreshes the lists.
                    marketManager.perpetualManager.fetchHistoryMarketData().subscribeOn(Schedulers.io()).subscribe({}, {})
                    marketManager.spotMarketManager.fetchHistoryMarketData().subscribeOn(Schedulers.io()).subscribe({}, {})
                }
        }
    }


    /**
     * 订阅市场合约和现货行情
     */
    fun subscribeMarketUpdates() {
        // Clearing first disposes earlier subscriptions, so calling this again does not double the
        // update callbacks.
        marketUpdateDisposables.clear()
        marketManager.perpetualManager.updateSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = MarketSearchObserver(this, 0),
            onError = { ChartInfoCallbacks(16).invoke(it) }
        ).also { marketUpdateDisposables.add(it) }

        marketManager.spotMarketManager.updateSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = MarketSearchObserver(this, 1),
            onError = { ChartInfoCallbacks(17).invoke(it) }
        ).also { marketUpdateDisposables.add(it) }


    }
    /**
     * showMessage posts a ShowMessageUtilEvent from this class whose targetName is the
     * fragmentClass name, addressing the tip to SearchMarketFragment.
     */
    companion object {
        /** 显示消息提示 */
        fun showMessage(vm: MarketSearchVm, msg: String, type: NoticeTipType) { vm.eventManager.postEvent(ShowMessageUtilEvent(MarketSearchVm::class.java, msg, type).apply { targetName = vm.fragmentClass.name }) }

    }
    /**
     * Always SearchMarketFragment, whatever fragment init received.
     */
    val fragmentClass: Class<*>
        get() = SearchMarketFragment::class.java
}
