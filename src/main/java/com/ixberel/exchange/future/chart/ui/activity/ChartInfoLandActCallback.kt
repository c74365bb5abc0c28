/*
 * Routes callbacks from the landscape chart screen to its activity. The constructor's branch
 * number picks the action, and the single argument is cast to the type that action needs. Branch 0
 * closes the screen and returns the instrument as the result only when it differs from the opening
 * name. Branch 1 posts a coin-picker event whose callback is a new instance with branch 4, so the
 * picked instrument comes back here and reloads the chart. Branches 2 and 3 query current
 * positions from the copy API or the demo repository, tied to the activity's lifecycle; any other
 * branch pushes market data.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The branch is fixed at construction, so each instance performs just one action; an argument of
 * another type than that branch expects makes its cast throw ClassCastException.
 */
class ChartInfoLandActCallback(
    val act: ChartInfoLandAct,
    val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val view = p1 as ImageView
                // The name comparison ignores case, and a null instrumentName makes the check
                // false, so that case also goes to the else branch and hands the instrument back.
                if (act.instrumentName?.equals(act.instrument?.instrument_name, true) == true) {
                    act.finish()
                } else {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("Instrument", act.instrument)
                    intent.putExtras(bundle)
                    act.setResult(Activity.RESULT_OK, intent)
                    act.finish()
                }

            }
            1 -> {
                val view = p1 as CustomTextView
                // A from value of 2 marks the copy-trading entry, and only then is the picker
                // searchable; the list is limited to favorites in both cases.
                val isCopy = act.from == 2
                val event =
                    TradeSelectCoinEvent(ChartInfoLandAct::class.java, ChartInfoLandAct::class.java.name)
                event.instrumentKind = act.instrument?.instrumentKind ?: InstrumentKind.Perpetual
                event.searchable = isCopy
                event.favoritesOnly = true
                event.selected = false
                event.callback = ChartInfoLandActCallback(act, 4)
                act.eventManager.postEvent(event)
                act.mBinding.chartView.clearChartSelection()
            }
            2 -> {
                // The Long value is not used; each call just triggers one position query.
                val result = p1 as Long
                val req = WebRequest<UserConfigByPortfolioIdReq>()
                req.params = UserConfigByPortfolioIdReq(act.instrument?.instrument_name, act.portId)
                req.method = "copy/trade/website/position/queryCurrentPosition"
                // The method name travels in the request body, while the URL is built from the
                // same path with a private prefix.
                act.userAccountDataStore.userAccountApi.queryPerpPositions(act.userAccountDataStore.urlManager.buildApiUrl("private/copy/trade/website/position/queryCurrentPosition"), req).compose(act.mObservableHelper.lifecycleTransformer(act, null))
                    .subscribe(ChartInfoLandActPollingCopyObserver(act, act.mExceptionManager))
            }
            3 -> {
                val result = p1 as Long
                val req = UserConfigByPortfolioIdReq(act.instrument?.instrument_name, null)
                (act.demoTradingRepository.queryCurrentPosition(req) as Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>).compose(act.mObservableHelper.lifecycleTransformer(act, null))
                    .subscribe(ChartInfoLandActPollingDemoObserver(act, act.mExceptionManager))
            }
            4 -> {
                val result = p1 as InstrumentMarketDetail
                act.initData(result.instrument, true)
            }
            else -> {
                val updateData = p1 as MarketData
                act.updateMarketData(updateData)
            }
        }
    }
}
