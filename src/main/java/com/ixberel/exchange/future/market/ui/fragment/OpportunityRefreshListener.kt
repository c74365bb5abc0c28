/*
 * On pull to refresh, reloads fear and greed data first and then the instrument tickers page.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class OpportunityRefreshListener(
    private val fragment: OpportunityFrg
): OnRefreshListener {
    override fun onRefresh(p1: RefreshLayout) {
        // runBlocking holds the calling thread until refreshFearGreed returns, so the tickers
        // request starts only afterwards.
        runBlocking(EmptyCoroutineContext) {
            fragment.refreshFearGreed()
        }
        fragment.getInstrumentTickersPage()
    }
}
