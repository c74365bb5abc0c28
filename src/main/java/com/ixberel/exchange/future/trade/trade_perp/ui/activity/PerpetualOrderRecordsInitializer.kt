/*
 * Supplies pieces of the perpetual order records screen by mode. Mode 0 gives three localized tab
 * titles, mode 1 builds an indicator sync handler for the binding's indicator, and any other mode
 * refreshes the current tab and returns Unit.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

class PerpetualOrderRecordsInitializer(
    val activity: PerpetualOrderRecordsAct, private val mode: Int
) : () -> Any {
    override operator fun invoke(): Any = when (mode) {
        0 -> listOf(
            activity.stringsManager.getOnlineString(
                activity,
                R.string.new_text258
            ),
            activity.stringsManager.getOnlineString(
                activity,
                R.string.new_text332
            ),
            activity.stringsManager.getOnlineString(
                activity,
                R.string.new_text64
            )
        )

        // The handler's callback re-enters this class in mode 2, so each time it fires it
        // refreshes the current tab.
        1 -> ViewPagerIndicatorSyncHandler(
            activity.mBinding.indicator,
            { PerpetualOrderRecordsInitializer(activity, 2)() }
        )

        else -> {
            activity.refreshCurrentTab()
            Unit
        }
    }
}
