/*
 * Forwards every received MarketData item to the dialog's updateMarketData, without filtering
 * anything itself.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Consumer

internal class MarketDataConsumer(private val dialog: DemoPositionTPSLDialog) : Consumer<MarketData> {
    override fun accept(t: MarketData) {
        dialog.updateMarketData(t)
    }
}
