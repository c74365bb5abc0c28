/*
 * Rx subscribers that hand each market-data item to their dialog. The copy dialog gets it through
 * CopyPositionTPSLDialog.applyMarketData(dialog, data), and the Perp dialog through its own
 * applyMarketData after a cast, so that payload must be MarketData.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Consumer

class MarketDataConsumer(
    private val dialog: CopyPositionTPSLDialog
) : Consumer<MarketData> {

    override fun accept(data: MarketData) {
        CopyPositionTPSLDialog.applyMarketData(dialog, data)
    }
}


/**
 * 订阅回调：将收到的 [MarketData] 交给弹窗处理。
 */
internal class PerpMarketDataConsumer(
    private val dialog: PerpPositionTPSLDialog
) : Consumer<Any> {
    override fun accept(payload: Any) {
        dialog.applyMarketData(payload as MarketData)
    }
}
