/*
 * Runs one of two fragment actions as a Runnable, chosen by selector: 0 limits the selection pager
 * to one offscreen page, and any other value refreshes FavoriteListPageFrg's visible
 * subscriptions.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.baseConfig.MyBaseFragment

internal class FragmentDeferredTask(
    private val fragment: MyBaseFragment,
    private val selector: Int
) : Runnable {
    override fun run() {
        when (selector) {
            0 -> (fragment as CoinSelectionWithMarketFragment).mBinding.selectPager2.offscreenPageLimit = 1
            else -> (fragment as FavoriteListPageFrg).refreshVisibleSubscriptions()
        }
    }
}
