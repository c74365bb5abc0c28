/*
 * Turns the recommended instrument list into at most eight market details and pushes them into
 * recommendList and the recommend adapter. It then updates the login button, the empty state and
 * the loading flag. Details whose instrument cannot be resolved trigger a delayed
 * FavoriteListRefresher.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.os.Handler
import android.os.Looper
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import io.reactivex.rxjava3.functions.Consumer

class RecommendationConsumer(private val viewModel: FavoriteListVm) : Consumer<List<QueryInstrumentListRsp>> {
    override fun accept(instrumentList: List<QueryInstrumentListRsp>) {
        if (instrumentList.isNotEmpty()) {
            // Keeps the first eight entries, so twelve results become indices 0 to 7; eight or
            // fewer are used as they are.
            val finalList = if (instrumentList.size > 8) instrumentList.subList(0, 8) else instrumentList
            val recommend = viewModel.recommendList
            recommend.clear()
            recommend.addAll(finalList.map { info ->
                val detail = InstrumentMarketDetail(info.instrumentkey).apply {
                    // Prefer the rateTable entry by instrumentkey; fall back to lookup by name
                    this.instrument = viewModel.mMarketManager.rateTable[info.instrumentkey]
                    this.qryMarketData = info
                    this.isSelect = true
                    if (this.instrument == null) {
                        this.instrument = viewModel.mMarketManager.getInstrumentByName(info.instrumentkey)
                    }
                }
                detail
            })
            // Counted after the name fallback, so only details that both lookups failed to resolve
            // are counted.
            val missing = recommend.count { it.instrument == null }
            viewModel.recommendAdapter.setList(recommend)
            viewModel.notifyRecommendChanged()
            // If any recommend items are missing their Instrument, schedule a refresh
            if (missing > 0) {
                Handler(Looper.getMainLooper()).postDelayed(FavoriteListRefresher(viewModel, 2), 500)
            }

            // The login button is shown when at least one recommendation is marked selected; each
            // detail is built with isSelect true.
            val hasSelected = recommend.lastOrNull { it.isSelect } != null
            viewModel.showLoginButton.value = hasSelected

            viewModel.updateEmptyState()

            // isFirstLoadFlag makes the loading-finished notice fire at most once.
            if ((viewModel.showEmptyView.value == true || viewModel.showRecommendView.value == true) && !viewModel.isFirstLoadFlag) {
                viewModel.notifyLoadingFinished()
                viewModel.isFirstLoadFlag = true
            }

            viewModel.setLoading(false)
        } else {
            // An empty response only ends loading and leaves the previous recommendations in
            // place.
            viewModel.setLoading(false)
        }
    }
}
