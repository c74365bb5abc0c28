/*
 * Action that opens the price-alert add screen for one instrument by posting a StartActivityEvent
 * through the view model's event manager.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.os.Bundle
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceWarnAddActivity
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

internal class StartPriceWarnAddAction(private val detail: InstrumentMarketDetail, private val viewModel: FavoListViewModle
) : () -> Unit {

    override operator fun invoke() {
        val req = Bundle()
        // The instrument name travels in the bundle under this key.
        req.putString("InstrumentKey",detail.instrument_name)

        // fromClass and toClass are read from the view model when the action runs, not when it is
        // built.
        viewModel.eventManager.postEvent(
            StartActivityEvent(viewModel.fromClass,viewModel.toClass, PriceWarnAddActivity::class.java).apply { bundle = req })
    }
}
