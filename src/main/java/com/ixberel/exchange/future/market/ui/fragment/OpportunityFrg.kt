/*
 * Shows a market screen with a fear-and-greed gauge and a tree map of perpetual instruments sized
 * by turnover. onStart starts two Rx timers on the main thread, and each fires at once and then
 * repeats: one reloads the latest and history gauge data every 15 minutes, the other reloads the
 * ticker page every 5 seconds. Every request goes through MarketDataStore, is bound to the
 * fragment lifecycle by observableHelper, and writes its result into mBinding. Pull-to-refresh
 * reloads both gauge requests, and tapping a tree-map block opens an info dialog that the tree map
 * view tracks while it exists.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListPageRsp
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FrgOpportunityBinding
import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.future.common.market.data.entity.FearGreedRsp
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.data.entity.InstrumentSortType
import com.ixberel.exchange.future.widget.TreeMapView
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.sensors.Heatmap_Instrument_Name
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.HeatMapInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class OpportunityFrg : Hilt_OpportunityFrg() {

    companion object {
        /**
         * Passed as the index argument of updateItems on every ticker refresh.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Last non-null latest result; a null response leaves the previous value in place.
     */
    var latestFearGreed: FearGreedItem? = null
    /**
     * Last non-null history result; a null response leaves the previous value in place.
     */
    var historyFearGreed: FearGreedRsp? = null
    /**
     * Assigned in onCreateView, and every request callback and listener reads it, so touching it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FrgOpportunityBinding
    /**
     * Both timer handles are replaced on each onStart, and in this class they are disposed only
     * there and in onDestroy.
     */
    private var intervalDisposable: Disposable? = null
    private var tickerDisposable: Disposable? = null

    @Inject
    lateinit var mMarketDataStore: MarketDataStore

    @Inject
    lateinit var mStringManager: StringsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FrgOpportunityBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        intervalDisposable?.dispose()
        intervalDisposable = null
        tickerDisposable?.dispose()
        intervalDisposable = null
    }

    override fun onResume() {
        super.onResume()
        firSupervisor.logEvent(SensorsEventName.Heatmap_Module_View, null)
    }

    override fun onStart() {
        super.onStart()
        // Disposing a still-running timer before creating a new one keeps a second onStart from
        // leaving two timers polling at once.
        if (intervalDisposable != null && intervalDisposable?.isDisposed == false) {
            intervalDisposable?.dispose()
        }
        //首先延迟0秒，每15分钟循环一次
        intervalDisposable = Observable.interval(0, 15, TimeUnit.MINUTES)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !isDetached }
            .subscribe {
                // Tick 0 arrives at subscription, so both gauge requests run as soon as the
                // fragment starts, then at 15, 30, 45 minutes and so on; ticks are dropped while
                // isDetached is true.
                requestLatestData()
                requestHistoryData()
            }

        if (tickerDisposable != null && tickerDisposable?.isDisposed == false) {
            tickerDisposable?.dispose()
        }
        //首先延迟0秒，每5s循环一次
        tickerDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !isDetached }
            .subscribe {
                // Runs at 0 s, 5 s, 10 s and so on, and only while the fragment is not detached.
                getInstrumentTickersPage()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.fearGreedView.setOnClickListener(OpportunityClickListener(this, 0))
        //监控刷新回调
        mBinding.refreshLayout.setOnRefreshListener {
            // runBlocking holds the listener's thread until refreshFearGreed's coroutineScope has
            // completed.
            runBlocking {
                refreshFearGreed()
            }
        }
        mBinding.textView.setOnClickListener(OpportunityClickListener(this, 1))

        mBinding.treeMapView.setOnItemClickListener { item: TreeMapView.TreeMapItem, point: PointF ->
            val dialog = HeatMapInfoDialog(item, stringsManager = mStringManager)
            // The identity check means that when an older dialog is destroyed after a newer one
            // has been opened, the newer dialog's reference is not cleared.
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && mBinding.treeMapView.heatMapInfoDialog === dialog) {
                    mBinding.treeMapView.heatMapInfoDialog = null
                }
            })
            dialog.show(childFragmentManager, null)
            // Set after show, so the tree map view always holds the dialog opened last.
            mBinding.treeMapView.heatMapInfoDialog = dialog
            // The event carries the tapped block's instrumentkey.
            firSupervisor.logEvent(

                    SensorsEventName.Heatmap_Block_Click,
                    Heatmap_Instrument_Name(
                        instrument_name = item.instrumentkey
                    )

            )
        }
    }


    //并发请求最新与历史数据，完成后结束刷新
    suspend fun refreshFearGreed(){
        // Both calls run as child coroutines, and coroutineScope returns only after awaitAll has
        // seen both async blocks complete; finishRefresh then stops the refresh indicator.
        coroutineScope {
            awaitAll(
                async {
                    requestLatestData()
                },
                async {
                    requestHistoryData()
                }
            )
            mBinding.refreshLayout.finishRefresh()
        }


    }
    /**
     * Any error goes to the WebRequestObserver built with exceptionManager, and a null result
     * changes neither historyFearGreed nor the gauge.
     */
    fun requestHistoryData() {
        mMarketDataStore.requestFearGreedHistory()
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<FearGreedRsp>(exceptionManager) {
                override fun onResult(result: FearGreedRsp?) {
                    result?.let {
                        //更新历史的数据列表
                        historyFearGreed = it
                        mBinding.fearGreedView.populateHistory(it)
                    }
                }
            })
    }

    /**
     * Same pattern as requestHistoryData, but bindValue puts the single latest item on the gauge.
     */
    fun requestLatestData() {
        mMarketDataStore.requestFearGreedLatest()
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<FearGreedItem>(exceptionManager) {
                override fun onResult(result: FearGreedItem?) {
                    result?.let {
                        //最新的 ui
                        latestFearGreed = it
                        mBinding.fearGreedView.bindValue(item = it)

                    }
                }
            })
    }



    /**
     * Asks for one page of 11 perpetual instruments sorted by turnover, so the tree map shows at
     * most 11 blocks.
     */
    fun getInstrumentTickersPage() {
        var req = QueryInstrumentListPageReq()
        req.pageSize = 11
        req.params = QueryInstrumentListReq()
        // The safe calls are needed because params is nullable, even though it was assigned on the
        // line before.
        req.params?.kind = "perpetual"
        req.params?.sortType = InstrumentSortType.TURNOVER.name


        mMarketDataStore.requestInstrumentTickersPage(req)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<QueryInstrumentListPageRsp>(exceptionManager) {
                override fun onResult(result: QueryInstrumentListPageRsp?) {
                    // When result or data is null, the empty list still reaches updateItems, so
                    // the tree map is cleared instead of keeping stale blocks.
                    val data = result?.data
                    val treeMapItems = ArrayList<TreeMapView.TreeMapItem>()


                    // The Instrument is looked up in UserManager's table by instrumentID; if it is
                    // absent, a null priceAccuracy goes to formatOrderBookPrice.
                    data?.let {
                        //计算区域面积 = 交易额
                        //需要转成TreeMapItem
                        it.forEach { quoteBean ->
                            val item = UserManager.getInstance().table[quoteBean.instrumentID] as Instrument?
                            val priceFinally = mStringManager.formatSeparated(
                                mStringManager.formatOrderBookPrice(item?.priceAccuracy,quoteBean.lastPrice)
                            )
                            // This one percent string is used both as the shown change and as
                            // filterPriceChanged.
                            val priceChanged = mStringManager.percentValue(quoteBean.priceChanged_2)
                            // A null showName becomes an empty label, and a null turnOver becomes
                            // a weight of 0.0.
                            val treeMapItem: TreeMapView.TreeMapItem = TreeMapView.TreeMapItem(
                                quoteBean.instrumentID,
                                quoteBean.instrumentkey,
                                quoteBean.showName ?: "",
                                quoteBean.turnOver ?: 0.0,
                                lastPrice = priceFinally,
                                priceChanged = priceChanged,
                                filterPriceChanged = priceChanged
                            )
                            treeMapItems.add(treeMapItem)
                        }
                    }
                    // marketManager comes from the base class, and the TURNOVER sort type here
                    // matches the sort type set on the request.
                    mBinding.treeMapView.updateItems(mStringManager, marketManager, mMarketDataStore, InstrumentSortType.TURNOVER, DEFAULT_INDEX, treeMapItems)
                }
            })

    }



}
