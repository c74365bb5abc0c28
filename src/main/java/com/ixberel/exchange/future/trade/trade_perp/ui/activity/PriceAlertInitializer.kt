/*
 * Builds parts of the price alert screen by mode. Mode 0 gives an indicator sync handler over
 * mBinding.b, mode 1 gives two PriceWarnFragment pages for the same instrumentKey, one perpetual
 * and one spot, and any other mode gives two localized titles.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PriceWarnFragment

class PriceAlertInitializer(private val activity: PriceAlertAct, private val mode: Int) : () -> Any {
    override operator fun invoke(): Any = when (mode) {
        0 -> ViewPagerIndicatorSyncHandler(activity.mBinding.b)
        // Perpetual comes first and spot second, and the title list in the else branch has the
        // same count of two entries.
        1 -> listOf(
            PriceWarnFragment.newInstance(
                activity.instrumentKey,
                InstrumentKind.Perpetual
            ),
            PriceWarnFragment.newInstance(
                activity.instrumentKey,
                InstrumentKind.Spot
            )
        )

        else -> listOf(
            activity.stringsManager.getOnlineString(
                activity,
                R.string.new_text119
            ),
            activity.stringsManager.getOnlineString(
                activity,
                R.string.price_edit_text
            )
        )
    }
}
