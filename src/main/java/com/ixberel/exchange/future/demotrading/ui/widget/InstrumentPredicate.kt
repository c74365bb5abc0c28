/*
 * Accepts only market data whose instrument_name equals that of the dialog's position; the
 * position is read again on every test.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

internal class InstrumentPredicate(private val dialog: DemoPositionTPSLDialog) : Predicate<MarketData> {
    override fun test(t: MarketData): Boolean {
        return dialog.position.instrument_name == t.instrument_name
    }
}
