/*
 * Passes a profit-and-loss summary result to an ActionDispatcher, including a null result.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import app.chart.callbacks.ActionDispatcher
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse

/**
 * 盈亏统计Observer
 */
class ProfitLossSummaryObserver(
    private val callback: ActionDispatcher,
    manager: ExceptionManager
) : WebRequestObserver<ProfitLossSummaryResponse>(manager) {
    override fun onResult(res: ProfitLossSummaryResponse?) {
        super.onResult(res)
        callback.invoke(res)
    }

    /**
     * Replaces the base class's completion handling with nothing.
     */
    override fun onComplete() {
        // 完成时不做处理
    }
}
