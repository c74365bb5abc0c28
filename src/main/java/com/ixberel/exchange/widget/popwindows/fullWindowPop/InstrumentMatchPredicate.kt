package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class InstrumentMatchPredicate(
    private val dialog: CopyPositionTPSLDialog
) : Predicate<MarketData> {

    /**
     * The dialog's current instrument is read on each call, so the filter follows instrument
     * changes.
     */
    override fun test(data: MarketData): Boolean {
        return dialog.currentMarketData.instrument_name == data.instrument_name
    }
}
