/*
 * Drives one tab of the home hot list. Every second it requests that tab's market list together
 * with the limit-instrument lists. It drops limited and unresolvable instruments, trims the result
 * to count, and pushes rows to the adapter. On tab 3 it also loads not-yet-open instruments, which
 * buildItems places ahead of the market rows. updateList then either replaces the rows or diffs
 * them, depending on whether the row count changed. Set fragment and hotType before the first
 * resume, because the lifecycle binding and the lazy request read them. The click listener and
 * long-click observer read this class's public fields and call showNotice and openChart.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import com.ixberel.exchange.baseConfig.HomeListSortType
import com.ixberel.exchange.common.ins.InstrumentKind
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.ui.adapter.HomeMarketVO
import com.ixberel.exchange.future.home.ui.adapter.MarketListConnector
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.home.ui.fragment.HotListFrg
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class HotListVm @Inject constructor(
    @ApplicationContext val mContext: Context,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
    val mTradeRepo: TradingDataStore,
    val mMarketDataStore: MarketDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
) : BaseViewModel() {
    var fragment: HotListFrg? = null

    /**
     * Selects the tab. 1 is spot by turnover, 2 is spot by price change, 3 is new spot by price
     * change, and any other value is perpetual by turnover. The click listener maps the same
     * values to analytics tab names.
     */
    var hotType = 0
    /**
     * Makes the un-open load in resume run only on the first call. Later resumes only restart the
     * timer.
     */
    var hasLoaded = false

    var titleVm: ListTitleVm? = null


    /**
     * Upper bound on market rows. It is copied into the request on each tick and also used to cut
     * longer responses; for example, 15 results with count 10 keep the first 10.
     */
    var count = 10

    /**
     * Filled only while hotType is 3. Its size decides whether the extra rows of types 2, 3 and 0
     * are built. The click listener also uses it to offset positions.
     */
    val unOpenList = arrayListOf<GetUnOpen>()


    val sourceClass = HomeMainFragment::class.java
    val marketList = arrayListOf<HomeMarketEntity>()
    /**
     * Lazy, so the instrument kind and sort order are fixed by hotType at first access, which is
     * the first timer tick. A later change to hotType does not alter them, although count is
     * rewritten each tick.
     */
    val homeListReq by lazy {
        when (hotType) {
            1 -> HomeMarketListReq(InstrumentKind.Spot.value, HomeListSortType.turnover.value)
            2 -> HomeMarketListReq(InstrumentKind.Spot.value, HomeListSortType.priceChange.value)
            3 -> HomeMarketListReq(InstrumentKind.Spot_new.value, HomeListSortType.priceChange.value)
            else -> HomeMarketListReq(InstrumentKind.Perpetual.value, HomeListSortType.turnover.value)
        }
    }

    val displayList = arrayListOf<HomeMarketVO>()

    /**
     * Shows displayList; built on first access.
     */
    val adapter by lazy { MarketListConnector(displayList, mStringManager, mMarketManager) }


    /**
     * Kept so resume can cancel an earlier timer before starting a new one, and so onCleared can
     * stop it.
     */
    var timerDisposable: Disposable?= null

    /**
     * Runs both requests on IO and zips them, so the filter runs only once both have emitted. A
     * failure reaches the empty error handler and leaves unOpenList as it was.
     */
    fun loadUnOpenList() {
        val unOpenLsReq = mTradeRepo.waitOpenList()
        val limitInsReq = mMarketDataStore.getLimitInstruments()

        Observable.zip(unOpenLsReq.subscribeOn(Schedulers.io()), limitInsReq.subscribeOn(Schedulers.io())) { list, limitInstruments ->

            // keep only instruments named in neither the spot nor the perpetual limit list
            val lastList = list.result?.filter {
                // A null result or null name list makes this comparison false, so the item is
                // dropped. If limitInstruments.result is null, every un-open item is filtered out.
                limitInstruments.result?.spotNames?.contains(it.instrumentName) == false
                    && limitInstruments.result?.perpetualNames?.contains(it.instrumentName) == false
            } ?: listOf()

            lastList
        }
            .compose(observableHelper.lifecycleTransformer(this.fragment))
            .subscribe({
                // 3 is the new listings tab
                if(hotType == 3){
                    // Replaced only when the tab is still 3 at delivery; otherwise the loaded list
                    // is discarded.
                    unOpenList.clear()
                    unOpenList.addAll(it)
                    val items = buildItems()
                    updateList(items)
                }
            }, {

            })
    }



    /**
     * Row types in order: a 2, one 3 per un-open item, a 0, then one 1 per market entity. For
     * example, two un-open items and three markets give 2,3,3,0,1,1,1. That puts the first market
     * row at index 4. The title is hidden while the un-open block is shown.
     */
    fun buildItems(): java.util.ArrayList<HomeMarketVO> {
        val items = arrayListOf<HomeMarketVO>()
        if (unOpenList.size > 0 ){
            items.add(HomeMarketVO(2,null))
            unOpenList.forEach {
                items.add(HomeMarketVO(3,it))
            }
            titleVm?.titleVisible?.set(false)
            items.add(HomeMarketVO(0,null))
        }else{
            titleVm?.titleVisible?.set(true)
        }

        marketList.forEach {
            items.add(HomeMarketVO(1,it))
        }
        return items
    }




    fun resume() {

        if (!this.hasLoaded){
            this.hasLoaded = true
            if(hotType == 3){
                loadUnOpenList()
            }
        }


        timerDisposable?.dispose()
        // Fires at once and then every second, delivered on the main thread. Each tick starts a
        // fresh pair of requests without waiting for the previous pair.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(observableHelper.lifecycleTransformer(this.fragment))
            .subscribe{
                homeListReq.count = count

                val tradingRequest = mTradeRepo.homeMarketList(homeListReq)
                val limitInsReq = mMarketDataStore.getLimitInstruments()

                Observable.zip(tradingRequest.subscribeOn(Schedulers.io()), limitInsReq.subscribeOn(Schedulers.io())){ list, limitInstruments ->
                    val getHomeList = list.result
                    val data = getHomeList?.data

                    if(data != null){
                        return@zip data.filter {
                            limitInstruments.result?.spotNames?.contains(it.instrumentName) == false
                                && limitInstruments.result?.perpetualNames?.contains(it.instrumentName) == false
                        }.filter {
                            // Also keeps only entries that the market manager resolves to an
                            // instrument.
                            mMarketManager.getInstrumentByName(it.instrumentName) != null
                        }
                    }else{
                       return@zip listOf()
                    }

                }
                    .compose(observableHelper.lifecycleTransformer(this.fragment)).subscribe({
                        // Trims to count and rebuilds from both lists. The un-open rows therefore
                        // keep their current contents until loadUnOpenList replaces them.
                        if(it.size > count){
                            val subList = it.subList(0, count)
                            marketList.clear()
                            marketList.addAll(subList)
                            updateList(buildItems())
                        }else{
                            marketList.clear()
                            marketList.addAll(it)
                            updateList(buildItems())
                        }

                        // Set after every successful update, so an empty result shows the no-data
                        // view.
                        CommonUtilsOfSystem.setEmptyView(this.adapter, EmptyView.NoDataView)
                    }, {

                    })

                // On tab 3 the un-open list is also reloaded on every tick, in parallel with the
                // market request.
                if(hotType == 3){
                    loadUnOpenList()
                }
            }

    }


    /**
     * If the row count changed, replaces everything and notifies a full change. Otherwise it
     * computes a diff with move detection off. The diff must be computed before displayList is
     * cleared, because the callback is handed displayList itself as the old list.
     */
    fun updateList(items: java.util.ArrayList<HomeMarketVO>) {
        if(items.size != this.displayList.size){
            this.displayList.clear()
            this.displayList.addAll(items)
            adapter.setList(this.displayList)
            adapter.notifyDataSetChanged()
        }else{
            val super_markets_diffUtils = MyDiffCallBack(this.displayList, items)
            val diffResult = DiffUtil.calculateDiff(super_markets_diffUtils, false)
            this.displayList.clear()
            this.displayList.addAll(items)
            adapter.setDiffNewData(diffResult, items)
            // un-open rows are refreshed explicitly after the diff
            this.displayList.forEachIndexed { index, homeMarketVO ->
                if (homeMarketVO.type == 3){
                    adapter.notifyItemChanged(index)
                }

            }
        }
    }

    /**
     * Posts a message event whose target is HomeMainFragment's class name, so that screen shows
     * the notice.
     */
    fun showNotice(msg: String, type: NoticeTipType) {
        val showMessageEvent = OrderDetailUtils.createShowMessageEvent(
            msg,
            "msg", this@HotListVm.javaClass, msg, type = type
        )
        showMessageEvent.target = sourceClass.name
        eventManager.postEvent(showMessageEvent)
    }

    /**
     * Asks, through the event manager, for ChartInfoAct to be started, with the bundle as options.
     */
    fun openChart(bundle: Bundle) {
        val intent = StartActivityEvent(this@HotListVm.javaClass, sourceClass, ChartInfoAct::class.java)
        intent.options = bundle
        eventManager.postEvent(intent)
    }

    override fun onCleared() {
        // Only the timer is held here. The zipped request subscriptions rely on the lifecycle
        // transformer bound to fragment.
        timerDisposable?.dispose()
        super.onCleared()
    }


}
