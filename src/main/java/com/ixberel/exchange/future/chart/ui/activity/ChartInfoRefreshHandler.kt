/*
 * Reloads the chart screen for an instrument, both on pull-to-refresh and when a picker activity
 * returns one. onRefresh rebinds the chart and stops the countdown. It then re-queries the
 * instrument and swaps the market data subscription for one filtered to that instrument. Finally
 * it fetches the position config and publishes the instrument on ChartInfoAct's static subject and
 * LiveData.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.chart.ui.manager.InstrumentUpdateObserver
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.kotlin.subscribeBy

class ChartInfoRefreshHandler(private val chartAct: ChartInfoAct) : OnRefreshListener, ActivityResultCallback<Any?> {

  override fun onActivityResult(p1: Any?) {
    val result = p1 as ActivityResult
    if (result.resultCode == Activity.RESULT_OK) {
        // A non-OK result, missing data or a missing Instrument extra changes nothing.
        val data = result.data ?: return
        (data.extras?.getSerializable("Instrument") as Instrument?)?.let {
            chartAct.setToolbarTitle(it.showName)
            chartAct.selectInstrument(it)
        }
    }
  }

  override fun onRefresh(p1: RefreshLayout) {
    val ins = chartAct.selectedInstrument
    if (ins != null) {
        chartAct.chartInitializationManager.updateChartBinding(chartAct.stubBinding, ins, chartAct.chartItems)
        val chartCountdownManager = chartAct.chartCountdownManager
        chartCountdownManager.countdownSubscriber?.let { sub -> SubscriptionHelper.cancel(sub) }
        // Clearing the field after cancelling leaves no stale handle for a later cancel or null
        // check to find.
        chartCountdownManager.countdownSubscriber = null
        val markManager = chartAct.chartInitializationManager
        val markHandler = ChartInfoActCallback(chartAct, 29)
        markManager.marketDataStore.queryAllInstruments(
          QryInstrumentAllReq(
            ins.kindType.code, null
          ).apply {
              instrumentName = ins.instrument_name
          })
          .compose(markManager.observableHelper.lifecycleTransformer(chartAct, null))
          .subscribe(
            InstrumentUpdateObserver(
              markHandler, markManager.exceptionManager
            )
          )
        // The previous subscription is disposed first, so updates for the old instrument stop
        // reaching ChartInfoActionHandler.
        chartAct.marketDisposable?.dispose()
        val map1 = chartAct.mMarketManager.marketDataSubject.filter(
          ChartInfoActMarketDataPredicate(ins)
        )
        // Branch 0 of ChartInfoCallbacks casts and drops the error, so a failure of the market
        // stream ends this subscription without any log.
        chartAct.marketDisposable = map1.compose(chartAct.mObservableHelper.lifecycleTransformer(chartAct, null))
          .subscribeBy(
            onError = ChartInfoCallbacks(0) as (Throwable) -> Unit,
            onNext = ChartInfoActionHandler(chartAct, 0)
          )
        if (!chartAct.userAccountDataStore.userManager.isLoggedIn) {
            if (chartAct.navigationBar != null) {
                chartAct.navigationBar!!.setToolBarCollectVisiable(View.GONE)
            }
        }
        chartAct.chartDataQueryManager.getInstrumentPositionConfig(
          chartAct, ins, chartAct.fromMode == 2, ChartInfoActionHandler(
            chartAct, 1
          )
        )
        ChartInfoAct.instrumentSubject.onNext(ins)
        // postValue hands the value to the main thread later, while the subject above emits on the
        // calling thread at once.
        ChartInfoAct.instrumentLiveData.postValue(ins)
    }
    // This also runs when no instrument is selected, so the refresh indicator is closed after 200
    // ms in that case too.
    chartAct.stubBinding?.refreshLayout?.finishRefresh(200)
  }
}
