/*
 * Web request observer that caches a portfolio's asset response in the copy trading store, reached
 * through the chart query manager's userAccountDataStore.
 */
package com.ixberel.exchange.future.chart.ui.manager

import kotlinx.coroutines.MainScope
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp

class QueryPortfolioAssetObserver(
    private val manager: ChartDataQueryManager,
    private val lifecycleScope: LifecycleCoroutineScope?,
    private val portfolioId: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<QueryPortfolioAssetRsp>(exceptionManager) {

    override fun onResult(rsp: QueryPortfolioAssetRsp?) {
        // A null response writes nothing. The write uses lifecycleScope or, when there is none, a
        // new MainScope.
        if (rsp != null) {
            manager.userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyPortfolioAsset(lifecycleScope ?: MainScope(), portfolioId, rsp)
        }
    }
}
