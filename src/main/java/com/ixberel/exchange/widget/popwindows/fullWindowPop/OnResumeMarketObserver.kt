/*
 * Observes the market-data request made on resume and passes only the first entry of a non-empty
 * list to the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData

/**
 * onResume 中使用的 [WebRequestObserver]：列表非空时将第一条市场数据交给弹窗处理。
 */
internal class OnResumeMarketObserver(
    private val dialog: PerpPositionTPSLDialog,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>>(manager) {
    override fun onResult(data: ArrayList<MarketData>?) {
        // A null or empty result is ignored, and the dialog receives nothing.
        if (!data.isNullOrEmpty()) {
            dialog.applyMarketData(data.first())
        }
    }
}
