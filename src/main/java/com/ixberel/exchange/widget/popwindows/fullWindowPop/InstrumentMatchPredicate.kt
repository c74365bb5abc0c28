/*
 * Rx filters that let a market-data item through only when its instrument_name matches the
 * dialog's. The copy dialog compares against currentMarketData and the Perp dialog against
 * positionData, and both are read on every test. The Perp filter takes Any and casts it, so its
 * stream must carry only MarketData.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class InstrumentMatchPredicate(
    private val dialog: CopyPositionTPSLDialog
) : Predicate<MarketData> {

    override fun test(data: MarketData): Boolean {
        return dialog.currentMarketData.instrument_name == data.instrument_name
    }
}


/**
 * 过滤条件：只接受与当前弹窗绑定 instrument 匹配的行情 payload。
 */
internal class PerpInstrumentMatchPredicate(
    private val dialog: PerpPositionTPSLDialog
) : Predicate<Any> {
    override fun test(payload: Any): Boolean {
        val marketData = payload as MarketData
        return dialog.positionData.instrument_name == marketData.instrument_name
    }
}
