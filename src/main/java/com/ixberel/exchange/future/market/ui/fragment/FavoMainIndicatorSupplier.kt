/*
 * Supplies the favorites screen's tab indicator parts by selector. Selector 0 gives a sync handler
 * bound to tabIndicator whose page-selected callback is FavoMainFragmentAction with selector 1,
 * and any other value gives a CommonNavigator. requireContext throws when the fragment is not
 * attached, so the navigator must be requested while it is.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

internal class FavoMainIndicatorSupplier(
    private val fragment: FavoMainFragment,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                return ViewPagerIndicatorSyncHandler(
                    fragment.binding.tabIndicator,
                    pageSelectedCallback = FavoMainFragmentAction(fragment, 1)
                )
            }
            else -> {
                return CommonNavigator(fragment.requireContext())
            }
        }

    }
}
