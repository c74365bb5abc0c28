/*
 * Runs a demo (sandbox) trading screen around one selected instrument. It resolves that instrument
 * from the kept selection, the stored symbol or a fetched instrument list, then subscribes its
 * ticker and market-data stream to feed the order book, chart, header texts and an order-entry
 * child fragment. Position and open-order tab counts come from the demo trading data store under
 * one fixed portfolio id, refreshed by forever-observers and a one-second polling task. onResume
 * builds the pager and tab navigator once and then starts every subscription, and onPause tears
 * each of them down, so the two must stay paired. When the instrument's creation time is still
 * ahead, a per-second countdown replaces the trade info panel until it passes.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.OnlyInstrumentName
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderInfoCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.DataSaveUtils.DEMO_SELECTED_SYMBOL
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Hashtable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Screen host that also acts as the order book proxy and place-order callbacks for its order-entry
 * child, which reaches this fragment through setOrderBookProxy in showPlaceOrderFragment.
 */
@AndroidEntryPoint
class DemoTradingFrg : Hilt_DemoTradingFrg<FragmentDemoTradingBinding>(), OrderBookProxy, PlaceOrderCallback,
    PlaceOrderInfoCallback {
    /**
     * Single order-entry instance for the life of the fragment; showPlaceOrderFragment compares
     * currentPlaceOrderFrg against this exact instance, so it is added to leftPanelLayout only
     * once.
     */
    private val defaultPlaceOrderFragment: BasePlaceOrderFragment by lazy { DemoOrderEntryFrg() }

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    /**
     * Null until onResume resolves an instrument; its name filters the market-data stream and,
     * when the checkbox is on, the position and order counts.
     */
    var selectedInstrument: Instrument? = null

    /**
     * Market-data subscription for the selected instrument; replaced on every initInstrumentInfo
     * call and disposed in onPause.
     */
    private var marketDataSubscription: Disposable? = null

    /**
     * Instrument ids whose tickers were subscribed because a position holds them;
     * syncInstrumentIds diffs each new position list against this set.
     */
    private var selectedInstrIds = linkedSetOf<Int>()

    @Inject
    lateinit var mStringManager: StringsManager

    var tabIndex: Int = 0

    /**
     * Compared with BasePlaceOrderFragment.defaultTradeUnit in onResume, and pushed to the order
     * book only when the two differ.
     */
    private var tradeUnit = TradeUnit.Amount

    private var placeOrderType: PlaceOrderType = PlaceOrderType.Single

    /**
     * The order-entry fragment currently placed in leftPanelLayout; null until
     * showPlaceOrderFragment first runs.
     */
    var currentPlaceOrderFrg: BasePlaceOrderFragment? = null

    val locationOnScreen = IntArray(2)

    var tickerSubscriber: LambdaSubscriber<*>? = null

    /**
     * Hands the order book's first values to the order-entry fragment, which holds this fragment
     * as its OrderBookProxy.
     */
    override fun getBookValues(): DoubleArray {
        return mBinding.orderBookView.getOrderBookFirst()
    }

    override fun onOrderResult(result: Int) {
    }

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    /**
     * One-second polling task from startCopyTask; restarted on every start and disposed in
     * onPause.
     */
    private var copyTaskDisposable: Disposable? = null

    /**
     * Countdown ticker for a not-yet-created instrument; cancelled on a switch, on expiry and in
     * onPause.
     */
    private var countdownSubscriber: LambdaSubscriber<*>? = null

    /**
     * Network-state subscription made in onResume and kept only so onPause can dispose it.
     */
    private var networkStateDisposable: Disposable? = null

    /**
     * Holds the exact distinctUntilChanged LiveData built in onResume, because each
     * distinctUntilChanged call returns a new LiveData and onPause must remove positionObserver
     * from the same instance.
     */
    private var distinctPositionList: LiveData<*>? = null

    companion object {
        /**
         * Also used as the initial pendingCount.
         */
        const val DEFAULT_POSITION = 0
    }
    var marginMode = MarginModeType.Cross

    var pendingCount = DEFAULT_POSITION

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDemoTradingBinding =
        { layoutInflater, container, attachToParent ->
            FragmentDemoTradingBinding.inflate(layoutInflater, container, attachToParent)
        }

    /**
     * Registers event listeners: events from the position list refresh the checkbox count label,
     * events from the chart screen re-run switchPlaceOrderType, and dialog, coin-select, message
     * and permission events are routed to this fragment.
     */
    override fun onInitialize() {
        observeEventWithCallback(DemoPositionListFrg::class.java) {
            updatePositionCountText()
        }
        observeEventWithCallback(ChartInfoAct::class.java) {
            switchPlaceOrderType()
        }
        observeEvent(DemoTradingFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(DemoTradingFrg::class.java, TradeSelectCoinEvent::class.java)
        observeEvent(DemoTradingFrg::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
    }

    /**
     * Any value that is not a list casts to null, which syncInstrumentIds treats as no positions,
     * dropping every held ticker except the selected one.
     */
    private val positionObserver by lazy {
        Observer<Any?> { t ->
            @Suppress("UNCHECKED_CAST")
            syncInstrumentIds(t as? ArrayList<PerpPositionEntity>)
        }
    }

    /** Subscribes tickers of newly held instruments and drops those no longer held, except the selected one. */
    fun syncInstrumentIds(positions: ArrayList<PerpPositionEntity>?) {
        // Example: held set {1,2} and positions on {2,3} give removed [1] and added [3]; ticker 1
        // is unsubscribed unless it is the selected instrument, ticker 3 is subscribed, and the
        // held set becomes {2,3}.
        val newInstrIds = LinkedHashSet<Int>()
        positions?.forEach { newInstrIds.add(it.instrId) }
        val removedInstrIds = selectedInstrIds.filter { !newInstrIds.contains(it) }
        val addedInstrIds = newInstrIds.filter { !selectedInstrIds.contains(it) }
        for (instrId in removedInstrIds) {
            // The selected instrument's ticker was subscribed by initInstrumentInfo and is still
            // needed for the header, so it leaves the held set without being unsubscribed.
            if (selectedInstrument?.getInstrId() == instrId) {
                continue
            }
            mMarketDataStore.unsubscribeTicker(instrId)
        }
        for (instrId in addedInstrIds) {
            mMarketDataStore.subscribeTicker(instrId)
        }
        // Replaced wholesale, so the next diff compares against exactly the ids of this position
        // list.
        selectedInstrIds = newInstrIds
    }

    /**
     * Rebuilds the order-entry user entity on every sandbox asset change; a value that is not a
     * PerpAsset leaves availableValue null.
     */
    private val balanceObserver by lazy {
        Observer<Any?> { t ->
            currentPlaceOrderFrg?.onUserEntityChanged(
                PlaceOrderUserEntity(userAccountDataStore.userManager.isLoggedIn).apply {
                    availableValue = (t as? PerpAsset)?.available_funds?.toString()
                }
            )
        }
    }

    /**
     * Both counting paths run because tab titles show totals while the checkbox label shows counts
     * filtered by the selected instrument.
     */
    private val positionListObserver by lazy {
        Observer<Any?> { _ ->
            refreshTabCounts()
            updatePositionCountText()
        }
    }

    /**
     * Same refresh as for positions, so the badges stay right whichever list changes.
     */
    private val openOrderListObserver by lazy {
        Observer<Any?> { _ ->
            refreshTabCounts()
            updatePositionCountText()
        }
    }

    /** demo 使用固定 portfolioId */
    val portfolioId: String = "sandbox_id"

    /**
     * While the checkbox is checked, counts positions and open orders whose instrument_name equals
     * the selected instrument's, stores them in positionCounts and appends the current page's
     * count to the label; unchecked, the label drops the count. Example: five positions with two
     * on the selected instrument, on page 0, give "label(2)".
     */
    @SuppressLint("SetTextI18n")
    fun updatePositionCountText() {
        if (mBinding.agreementCheckBox.isChecked) {
            @Suppress("UNCHECKED_CAST")
            val positions = userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.value as Hashtable<String, List<PerpPositionEntity>>?
            val positionCount = positions?.get(portfolioId)?.filter {
                if (mBinding.agreementCheckBox.isChecked) {
                    it.instrument_name == this.selectedInstrument?.getInstrument_name()
                } else {
                    true
                }
            }?.size ?: 0
            @Suppress("UNCHECKED_CAST")
            val openOrders = userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.value as Hashtable<String, List<QryOpenOrderRsp>>?
            val openOrderCount = openOrders?.get(portfolioId)?.filter {
                if (mBinding.agreementCheckBox.isChecked) {
                    it.instrument_name == this.selectedInstrument?.getInstrument_name()
                } else {
                    true
                }
            }?.size ?: 0
            // tab 角标随当前 ins 过滤更新
            positionCounts[0] = positionCount
            positionCounts[1] = openOrderCount

            // Only pages 0 and 1 are handled, matching the two fragments in fragmentList.
            if (mBinding.viewPager.currentItem == 0) {
                mBinding.agreementCheckBox.text = "${stringsManager.getOnlineString(context, 2131954736)}(${positionCounts[0]})"
            } else if (mBinding.viewPager.currentItem == 1) {
                mBinding.agreementCheckBox.text = "${stringsManager.getOnlineString(context, 2131954736)}(${positionCounts[1]})"
            }
        } else {
            mBinding.agreementCheckBox.text = stringsManager.getOnlineString(context, 2131954736)
        }
    }

    val tabFragments by lazy {
        arrayListOf<BaseFragment>()
    }
    /**
     * Two titles whose indexes line up with fragmentList, tabCounts and positionCounts.
     */
    val tabTitles by lazy {
        arrayListOf(
            stringsManager.getOnlineString(context, 2131954736),
            stringsManager.getOnlineString(context, 2131954739),
        )
    }
    /**
     * Unfiltered totals per tab, index 0 for positions and 1 for open orders, written by
     * refreshTabCounts; positionCounts holds the instrument-filtered counts instead.
     */
    private val tabCounts by lazy { arrayListOf(0, 0) }

    private val positionCounts by lazy { arrayListOf(0, 0) }

    /**
     * Counts all positions and open orders stored under portfolioId, rewrites each tab title as
     * "title(n)" and then syncs volumeTextView. It runs on every copy-task tick and on
     * pull-to-refresh.
     */
    fun refreshTabCounts() {
        @Suppress("UNCHECKED_CAST")
        val positions = userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.value as Hashtable<String, List<PerpPositionEntity>>?
        val positionCount = positions?.get(portfolioId)?.size ?: 0
        @Suppress("UNCHECKED_CAST")
        val openOrders = userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.value as Hashtable<String, List<QryOpenOrderRsp>>?
        val openOrderCount = openOrders?.get(portfolioId)?.size ?: 0
        tabCounts[0] = positionCount
        tabCounts[1] = openOrderCount

        // 刷新 tab 文本
        val size = tabCounts.size
        for (i in 0 until size) {
            // getPagerTitleView returns null before the navigator has built its titles, so early
            // calls only update tabCounts.
            if (tabNavigator.getPagerTitleView(i) != null) {
                // The cast holds because getTitleView below builds every title as a
                // SimplePagerTitleView.
                val tabView = tabNavigator.getPagerTitleView(i) as SimplePagerTitleView
                if (tabCounts.size > i) {
                    val title = "${tabTitles[i]}(${tabCounts[i]})"
                    tabView.setText(title)
                }
            }
        }
        updateTabVisibility()
    }
    /**
     * volumeTextView is shown only when the current page's total is non-zero; any page other than
     * 0 reads the open-order count at index 1.
     */
    fun updateTabVisibility() {
        if (mBinding.viewPager.currentItem == 0) {
            if (tabCounts[0] != 0) {
                mBinding.volumeTextView.isVisible = true
            } else {
                mBinding.volumeTextView.isVisible = false
            }
        } else {
            if (tabCounts[1] != 0) {
                mBinding.volumeTextView.isVisible = true
            } else {
                mBinding.volumeTextView.isVisible = false
            }
        }
    }
    val tabTitleIds by lazy {
        arrayListOf<Int>()
    }
    private val chartListener by lazy {
        object : TradeChartView.ChartCallBack {
            override fun time() {
            }

            override fun chartTypeChanged() {
            }

            override fun chartClickFullScreen(chartType: Int, secondType: String?) {
            }

            override fun chartClickHideSelf(chartType: Int, secondType: String?) {
            }

            override fun fullScreenShowSetting() {
            }
        }
    }

    /**
     * With isSwitch true, drops the previous ticker and stores the new symbol first. It then
     * fetches funding rate and tickers, subscribes the ticker and filtered market data, and
     * updates titles, order book, list fragments and chart. Finally it chooses the countdown or
     * the trade info panel and refreshes the count label and order-entry fragment.
     */
    @SuppressLint("SetTextI18n")
    fun initInstrumentInfo(instrument: Instrument?, isSwitch: Boolean) {
        if (isSwitch) {
            val tempInstrument = selectedInstrument
            tempInstrument?.let {
                mMarketDataStore.unsubscribeTicker(tempInstrument.getInstrId())
            }
            // Stored under DEMO_SELECTED_SYMBOL, which onResume reads back when no active
            // instrument is kept.
            MMKVUtil.getInstance().put(instrument?.getInstrument_name(), DEMO_SELECTED_SYMBOL)
        }

        this.selectedInstrument = instrument
        instrument?.let {
            getFundingRate(it)
            queryMarketData()
            mMarketDataStore.subscribeTicker(it.getInstrId())
            // Disposed before resubscribing, so only one market-data stream updates the views at a
            // time.
            marketDataSubscription?.dispose()
            marketDataSubscription = marketManager
                .marketDataSubject
                .filter { data -> data.instrument_name == selectedInstrument?.getInstrument_name() }
                .compose(observableHelper.applyIOThenMainScheduler<MarketData>())
                .subscribeBy(
                    onError = {
                    },
                    onNext = { data ->
                        onMarketDataUpdated(data)
                    }
                )
            mBinding.instrumentTitleTextView.text = it.getShowName() + " " + stringsManager.getOnlineString(context, 2131954674)
            mBinding.instrumentNameTextView.text = it.getShowName()
            mBinding.orderBookView.setInstrument(it)
            // The cast requires every list fragment to be an OrderListFrg; both list fragments
            // receive the new instrument and the fixed portfolio id.
            fragmentList.forEach { fragment ->
                (fragment as OrderListFrg).onInstrumentSelected(selectedInstrument, portfolioId)
            }
            selectedInstrument?.let { current -> mBinding.chartView.updateInstrument(current, true) }

            // 判断是否需要显示倒计时
            if (System.currentTimeMillis() < it.getCreation_timestamp()) {
                mBinding.tradeInfoLayout.visibility = View.GONE
                mBinding.countdownLayout.contentLayout.visibility = View.VISIBLE
                handleCountDown(it)
            } else {
                // Cancels any countdown left from a previously selected instrument that was still
                // pending.
                countdownSubscriber?.cancel()
                getFundingRate(it)
                mBinding.tradeInfoLayout.visibility = View.VISIBLE
                mBinding.countdownLayout.contentLayout.visibility = View.GONE
            }
            MMKVUtil.getInstance().put(it.getInstrumentKey(), DEMO_SELECTED_SYMBOL)
        }
        updatePositionCountText()
        switchPlaceOrderType()

        this.currentPlaceOrderFrg?.onRefreshEvent()
    }

    /**
     * Fills the countdown header, then ticks from zero delay once a second on the main thread.
     * Each tick recomputes whole seconds left from the wall clock, so a missed tick never makes
     * the display drift.
     */
    private fun handleCountDown(instrument: Instrument) {
        Log.d("TAG1212", "handleCountDown")
        mBinding.countdownLayout.dayView.text = instrument.getShowName()
        mBinding.countdownLayout.labelView.text = DateUtil.formatDateTime(instrument.getCreation_timestamp())
        // 取消之前的订阅（避免泄漏或多次订阅）
        countdownSubscriber?.cancel()
        // With one-second ticks, the 500 ms throttleFirst lets every regular tick through and
        // drops only ticks that arrive closer together.
        countdownSubscriber = Flowable
            .interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                LambdaSubscriber<Long>(
                    Consumer { _ ->
                        val remainingSeconds = (instrument.getCreation_timestamp() - System.currentTimeMillis()) / 1000
                        // Long division truncates toward zero, so a gap between -999 ms and 0
                        // still gives 0 and shows 00:00:00 until a full second has passed.
                        // Example: 3725 s gives 01:02:05; hours are not capped, so two days shows
                        // 48:00:00.
                        if (remainingSeconds >= 0) {
                            val hours = remainingSeconds / 3600
                            val minutes = (remainingSeconds % 3600) / 60
                            val seconds = remainingSeconds % 60
                            mBinding.countdownLayout.hourView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        } else {
                            // 倒计时结束，停止订阅
                            countdownSubscriber?.cancel()
                            mBinding.tradeInfoLayout.visibility = View.VISIBLE
                            mBinding.countdownLayout.contentLayout.visibility = View.GONE
                            getFundingRate(instrument)
                        }
                    },
                    Functions.ERROR_CONSUMER,
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
            )
    }

    /**
     * Index 0 holds positions and index 1 open orders; this order must match tabTitles and
     * tabCounts, and the pager adapter in onResume is built from this list.
     */
    val fragmentList: ArrayList<MyBaseFragment> by lazy {
        arrayListOf(DemoPositionListFrg(), DemoOpenOrderListFrg())
    }
    /**
     * Keeps tabIndex and the indicator in step with swipes, refreshes the position page when it is
     * shown, and re-syncs the volume label and the count label for the new page.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mBinding.magicIndicator.onPageSelected(position)
                val fragment = fragmentList[tabIndex]
                if (fragment is DemoPositionListFrg) {
                    fragment.onRefreshEvent()
                }
                updateTabVisibility()
                updatePositionCountText()
            }
        }
    }

    /**
     * Created on first use; refreshTabCounts can run before onResume attaches the adapter, which
     * the null check there handles.
     */
    private val tabNavigator by lazy {
        CommonNavigator(context)
    }
    // 监听布局变化
    val layoutListener by lazy {
        // Recomputes order-book item heights after every layout pass; the one lazy instance lets
        // onDestroyView remove exactly the listener that was added.
        ViewTreeObserver.OnGlobalLayoutListener {
            mBinding.orderBookView.updateItemHeight()
        }
    }

    /**
     * The binding is read as nullable because the view may already be gone; the listener and page
     * callback are removed before super tears the view down.
     */
    override fun onDestroyView() {
        (binding as FragmentDemoTradingBinding?)?.let {
            val viewTreeObserver = it.orderBookView.getViewTreeObserver()
            viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        (binding as FragmentDemoTradingBinding?)?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Every Rx subscription is disposed here, and each observeForever observer must be removed by
     * hand because it is not tied to a lifecycle, or the next onResume would register it twice.
     */
    override fun onPause() {
        super.onPause()
        copyTaskDisposable?.dispose()
        marketDataSubscription?.dispose()
        countdownSubscriber?.cancel()
        networkStateDisposable?.dispose()
        distinctPositionList?.removeObserver(positionObserver)
        userAccountDataStore.userManager.getAssetDataStore().sandbox.removeObserver(balanceObserver)
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.removeObserver(positionListObserver)
        userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.removeObserver(openOrderListObserver)
        mBinding.orderBookView.unsubscribeMarket()
        if (mBinding.chartView.isVisible) {
            mBinding.chartView.stopChart()
            mBinding.chartView.logChannelName()
        }
    }

    /**
     * The created flag makes the pager, adapter and tab navigator setup run only once. Every
     * resume then restarts the copy task and resolves the instrument: an active kept selection,
     * else the stored symbol or BTC-USDT-SANDBOX, else a SANDBOX instrument query. Last come the
     * forever-observers that onPause removes.
     */
    override fun onResume() {
        super.onResume()
        if (!created) {
            created = true
            mBinding.viewPager.adapter = DynamicFragmentConnector(
                childFragmentManager,
                lifecycle,
                fragmentList
            )
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            mBinding.viewPager.currentItem = 0
            tabNavigator.setmRightMargin(lazyIntFirst)
            tabNavigator.setSkimOver(true)
            tabNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simpleTabView = SimplePagerTitleView(context)
                    // Titles read "name(count)" when a count exists for the index, and the bare
                    // name otherwise.
                    if (tabCounts.size > index) {
                        simpleTabView.text = "${tabTitles[index]}(${tabCounts[index]})"
                    } else {
                        simpleTabView.text = tabTitles[index]
                    }
                    simpleTabView.setOnClickListener {
                        mBinding.viewPager.currentItem = index
                    }
                    return simpleTabView
                }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
            mBinding.magicIndicator.navigator = tabNavigator
            if (mBinding.viewPager.currentItem == 0) {
                mBinding.volumeTextView.text = stringsManager.getOnlineString(context, 2131952094)
            } else {
                mBinding.volumeTextView.text = stringsManager.getOnlineString(context, 2131954739)
            }
        }
        startCopyTask()
        val selectedInstrument = selectedInstrument
        // An inactive kept instrument is not reused; the stored symbol path picks the instrument
        // again.
        if (selectedInstrument != null && selectedInstrument.is_active) {
            initInstrumentInfo(selectedInstrument, isSwitch = false)
        } else {
            val selectSymbol = MMKVUtil.getInstance().getStringOrDefault(DEMO_SELECTED_SYMBOL, "BTC-USDT-SANDBOX") ?: "BTC-USDT-SANDBOX"
            if (marketManager.getInstrumentByName(selectSymbol) != null) {
                val temp = marketManager.getInstrumentByName(selectSymbol)
                this.selectedInstrument = temp
                initInstrumentInfo(temp!!, isSwitch = false)
            } else {
                //去请求 ins
                mMarketDataStore
                    .queryAllInstruments(QryInstrumentAllReq("SANDBOX", null))
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(TradingInstrumentsObserver(this@DemoTradingFrg, exceptionManager))
            }
        }
        // distinctUntilChanged makes positionObserver fire only when the position list differs
        // from the last value, which avoids re-diffing ticker subscriptions on identical updates.
        distinctPositionList = userAccountDataStore.userManager.mUserInfo.positionList.distinctUntilChanged().also { it.observeForever(positionObserver) }
        userAccountDataStore.userManager.getAssetDataStore().sandbox.observeForever(balanceObserver)
        userAccountDataStore.userManager.getDemoTradingDataStore().copyPositions.observeForever(positionListObserver)
        userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.observeForever(openOrderListObserver)
        if (mBinding.chartView.isVisible) {
            mBinding.chartView.handleData()
        }
        mBinding.chartView.refreshIndicators()

        // Only a changed default trade unit is pushed, so the order book is not reset on every
        // resume.
        val defaultTradeUnit = BasePlaceOrderFragment.defaultTradeUnit
        if (this.tradeUnit != defaultTradeUnit) {
            this.tradeUnit = defaultTradeUnit
            mBinding.orderBookView.setTradeUnit(this.tradeUnit)
        }

        networkStateDisposable = marketManager.webSocketManager.networkStateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {

            }, onNext = {
            })
    }

    /**
     * Wires the clicks: each button passes its own action code to DemoTradingActionHandler. It
     * also links the checkbox to the count label and the order book to its callback, and sizes the
     * right column after layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.refreshLayout.setOnRefreshListener {
            refreshTabCounts()
        }
        mBinding.sellTextView.text = stringsManager.getOnlineString(context, 2131954700) + " / " + stringsManager.getOnlineString(context, 2131954683)
        mBinding.rightPanelLayout.setDebouncedClickListener {
        }
        mBinding.backImage.setDebouncedClickListener { DemoTradingActionHandler(this@DemoTradingFrg, 11)(this) }
        mBinding.tab4TextView.setDebouncedClickListener { DemoTradingActionHandler(this@DemoTradingFrg, 4)(this) }
        mBinding.changeTextView.setDebouncedClickListener { DemoTradingActionHandler(this@DemoTradingFrg, 5)(this) }
        mBinding.favoriteImage.setDebouncedClickListener { DemoTradingActionHandler(this@DemoTradingFrg, 6)(this) }
        mBinding.chartView.setCloseListener(KLineCloseCallback(this))
        mBinding.bottomLayout.setDebouncedClickListener {
        }
        mBinding.volumeTextView.setDebouncedClickListener { DemoTradingActionHandler(this@DemoTradingFrg, 10)(this) }
        mBinding.agreementCheckBox.setOnCheckedChangeListener { _, _ ->
            updatePositionCountText()
        }
        mBinding.orderBookView.setFromCopy(true)
        mBinding.orderBookView.viewCallBack = OrderBookDetailCallback(this)
        // The global layout listener is added only while a binding exists; onDestroyView removes
        // it.
        if (binding != null) {
            mBinding.orderBookView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
        }

        // 获取 rightLayout 的 wrap_content 高度
        mBinding.rightLayout.post {
            val rightLayoutParams = mBinding.rightLayout.layoutParams
            // 保存原始高度（可能是具体数值或 wrap_content）
            val originalHeight = rightLayoutParams.height

            // 临时将 rightLayout 高度改为 wrap_content，让其撑开内容
            rightLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.rightLayout.layoutParams = rightLayoutParams
            mBinding.rightLayout.requestLayout()

            // 等待 rightLayout 重新测量后，获取其 wrap_content 下的高度
            mBinding.rightLayout.post {
                // Read in a second post so the height reflects the wrap_content layout requested
                // just before.
                val wrapContentHeight = mBinding.rightLayout.height

                // 将 stickyContainer 的高度设置为 rightLayout 的 wrap_content 高度
                mBinding.stickyContainer.layoutParams.height = wrapContentHeight
                mBinding.stickyContainer.requestLayout()

                // 计算 rightNestedScrollView 的新高度
                mBinding.coordinator.post {
                    val otherViewsHeight = mBinding.zuoleftLayout.height
                    val rightNestedScrollViewHeight =
                        otherViewsHeight - wrapContentHeight

                    // 更新 rightNestedScrollView 的高度
                    val rightNestedScrollViewParams =
                        mBinding.rightNestedScrollView.layoutParams
                    rightNestedScrollViewParams.height = rightNestedScrollViewHeight
                    mBinding.rightNestedScrollView.layoutParams =
                        rightNestedScrollViewParams
                    mBinding.rightNestedScrollView.requestLayout()

                    // 恢复 rightLayout 的原始高度配置
                    rightLayoutParams.height = originalHeight
                    mBinding.rightLayout.layoutParams = rightLayoutParams
                }
            }
        }

        mBinding.priceTextView.setDebouncedClickListener {
        }
    }

    /**
     * Fetches SANDBOX tickers for the selected instrument, bound to this fragment's lifecycle;
     * nothing is sent when no instrument is selected.
     */
    @SuppressLint("CheckResult")
    fun queryMarketData() {
        selectedInstrument?.let {
            mMarketDataStore
                .getTickers(QryHistoryTicker(it.getInstrument_name(), "SANDBOX"))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(MarketDataObserver(this, exceptionManager))
        }
    }

    /**
     * Queries by instrument key rather than display name; the result goes to FundingRateObserver
     * together with the instrument.
     */
    @SuppressLint("CheckResult")
    fun getFundingRate(ins: Instrument) {
        mMarketDataStore.getFundingRate(OnlyInstrumentName(ins.getInstrumentKey())).compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(FundingRateObserver(this, ins, exceptionManager))
    }

    /**
     * Both branches keep the Single order type and show the order-entry fragment. Logged out, it
     * only notifies the entry fragment and hides the portfolio info. Logged in, it pushes the
     * instrument to the list fragments, queries positions, open orders and user config for the
     * fixed portfolio, and restarts polling.
     */
    private fun switchPlaceOrderType() {
        if (!userAccountDataStore.userManager.isLoggedIn) {
            placeOrderType = PlaceOrderType.Single
            switchPlaceOrderTypeSafely()
            currentPlaceOrderFrg?.onSymbolChanged(portfolioId)
            mBinding.portfolioInfoLayout.visibility = View.GONE
        } else {
            placeOrderType = PlaceOrderType.Single
            switchPlaceOrderTypeSafely()
            if (selectedInstrument == null) {
            } else {
                val fragment = fragmentList[mBinding.viewPager.currentItem]
                (fragment as OrderListFrg).onInstrumentSelected(selectedInstrument, portfolioId)
            }
            currentPlaceOrderFrg?.onSymbolChanged(portfolioId)

            for (index in fragmentList.indices) {
                val fragment = fragmentList[index]
                (fragment as OrderListFrg).onInstrumentSelected(selectedInstrument, portfolioId)
            }
            if (selectedInstrument == null) {
            } else {
                (demoTradingRepo.queryCurrentPosition(
                    UserConfigByPortfolioIdReq(null, null)
                ) as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(PortfolioPositionsObserver(exceptionManager, this, portfolioId))

                (demoTradingRepo.queryOpenOrder(
                    UserConfigByPortfolioIdReq(null, null)
                ) as Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(PortfolioOrdersObserver(exceptionManager, this, portfolioId))

                (demoTradingRepo.queryUserConfig(
                    UserConfigByPortfolioIdReq(selectedInstrument?.getInstrumentKey(), null)
                ) as Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>)
                    .compose(observableHelper.lifecycleTransformer(this, null))
                    .subscribe(UserConfigObserver(exceptionManager, this, portfolioId))
            }
            startCopyTask()
            defaultPlaceOrderFragment.onSymbolChanged(portfolioId)
        }
    }

    /**
     * Shows the entry fragment only while resumed, because committing a fragment transaction after
     * state is saved throws; any exception is logged rather than rethrown.
     */
    private fun switchPlaceOrderTypeSafely() {
        try {
            if (isResumed) {
                showPlaceOrderFragment()
            }
        } catch (e: Exception) {
            LogUtil.e("CopyTradingFrg switchPlaceOrderTypeSafely", e)
        }
    }

    /**
     * Replaces any running poll with a fresh one-second interval whose first tick comes after one
     * second. Ticks pass only while logged in; each one refreshes tab counts and then runs
     * StartCopyTaskConsumer on the main thread.
     */
    private fun startCopyTask() {
        // 1. 取消之前的任务
        if (copyTaskDisposable?.isDisposed != true) {
            copyTaskDisposable?.dispose()
        }

        // 2. 启动新的定时任务
        copyTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .throttleFirst(900, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                userAccountDataStore.userManager.isLoggedIn
            }
            .subscribe {
                refreshTabCounts()
                StartCopyTaskConsumer(this).accept(it)
            }
    }

    /**
     * Shows the price change percent, coloured up when the change is at least zero (so 0 counts as
     * up) and down otherwise, and forwards the data to the order book and a visible chart. A null
     * update clears the percent text.
     */
    fun onMarketDataUpdated(data: MarketData?) {
        if (data != null) {
            val tab3View = mBinding.tab3TextView
            tab3View.text = mStringManager.formatPercent(data.getStats()?.priceChange)
            data.getStats()?.let {
                if (NumberUtils.isGreaterOrEqual(it.priceChange.toString(), 0.0)) {
                    mBinding.tab3TextView.setTextColor(colorManager.getColorUp())
                } else {
                    mBinding.tab3TextView.setTextColor(colorManager.getColorDown())
                }
            }
            mBinding.orderBookView.updateMarketData(data)
            if (mBinding.chartView.isVisible) {
                mBinding.chartView.setLastPrice(data.getLast_price())
            }
        } else {
            mBinding.tab3TextView.text = ""
        }
    }

    /**
     * Order info changes re-run the whole switch, so positions, orders and config are re-queried.
     */
    override fun onOrderInfoUpdated() {
        switchPlaceOrderType()
    }

    override fun onTradeUnitChanged(type: TradeUnit) {
        this.mBinding.orderBookView.setTradeUnit(type)
    }

    /**
     * Posts the dialog as an event addressed to this fragment, which onInitialize observes for
     * CommonNewDialogEvent; onConfirm runs when the dialog is confirmed.
     */
    fun showCommonDialog(dialogShowEntity: DialogShowEntity, onConfirm: () -> Unit) {
        eventManager.postEvent(CommonNewDialogEvent(DemoTradingFrg::class.java, dialogShowEntity).apply {
            this.style = CommonDialogNew.DialogShowStyle.Three
            this.onConfirm = onConfirm
            this.targetClassName = DemoTradingFrg::class.java.name
        })
    }

    /**
     * Adds the default entry fragment once, then refreshes it each call with the proxy, the
     * selected instrument in mode 0, and a user entity carrying the sandbox available funds.
     */
    private fun showPlaceOrderFragment() {
        mBinding.leftPanelLayout.isVisible = true

        val lastCopyingOrderFrg = currentPlaceOrderFrg
        // On the first call currentPlaceOrderFrg is null, so the fragment is added; later calls
        // find the same instance and skip the transaction, which avoids adding it twice.
        if (lastCopyingOrderFrg != defaultPlaceOrderFragment) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            currentPlaceOrderFrg = defaultPlaceOrderFragment
            currentPlaceOrderFrg?.let {
                fragmentTransaction.add(R.id.leftPanelLayout, it, null)
            }
            fragmentTransaction.commit()
        }

        currentPlaceOrderFrg?.let { placeOrderFragment ->
            placeOrderFragment.setOrderBookProxy(this)
            selectedInstrument?.let {
                placeOrderFragment.onInstrumentChanged(it)
                (placeOrderFragment as? DemoOrderEntryFrg)?.switchMode(0)
            }
            PlaceOrderUserEntity(userAccountDataStore.userManager.isLoggedIn).apply {
                availableValue = (userAccountDataStore.userManager.getAssetDataStore().sandbox.value as PerpAsset?)?.available_funds?.toString()
            }.let {
                placeOrderFragment.onUserEntityChanged(it)
            }
        }
    }

}
