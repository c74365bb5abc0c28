package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Consumer

/**
 * 订阅回调：将收到的 [MarketData] 交给弹窗处理。
 */
internal class MarketDataConsumer(
    private val dialog: PerpPositionTPSLDialog
) : Consumer<Any> {
    override fun accept(payload: Any) {
        // The cast throws ClassCastException for any payload that is not MarketData.
        dialog.applyMarketData(payload as MarketData)
    }
}
