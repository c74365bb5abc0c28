/*
 * Supplies, by type, either a type-0 SpotPositionObserver bound to the fragment or, for any other
 * type, a SpotBalanceConnector built from the fragment's shared positions list and managers.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.future.assets.ui.adapter.SpotBalanceConnector

internal class SpotPositionFactory(
    private val fragment: SpotPositionFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> {
            SpotPositionObserver(fragment, 0)
        }
        else -> SpotBalanceConnector(fragment.positions, fragment.stringsManager, fragment.marketManager)
    }
}
