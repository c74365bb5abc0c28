/*
 * Deferred check that shows a guide overlay once a view is ready: kind 0 waits for the
 * price-percent text, other kinds wait for the announcement bar, retrying while the shared counter
 * is below 3.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import kotlin.jvm.internal.Ref

class DelayedHighlightRunnable(
    val fragment: SpotTradeFragment,
    val waitCounter: Ref.IntRef,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                if (fragment.binding.pricePercent.text.isNotEmpty()) fragment.showTipView()
                else if (waitCounter.element < 3) SpotTradeFragment.retryHighlight(waitCounter, fragment)
            }

            else -> {
                // Past three waits the highlight is forced; kind 0 instead stops silently.
                if (fragment.isAnnouncementBarReady()) fragment.showHighlight()
                else if (waitCounter.element < 3) SpotTradeFragment.WaitForAnnouncementBarAndShowHighlight1.retryShowHighlight(waitCounter, fragment)
                else fragment.showHighlight()
            }
        }
    }
}
