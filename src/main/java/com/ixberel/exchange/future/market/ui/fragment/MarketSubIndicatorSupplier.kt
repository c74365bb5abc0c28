/*
 * Supplies MarketSubPageFrg's tab parts by selector: 0 gives two titles from getOnlineString, 1
 * gives a sync handler bound to the indicator view, and any other value gives a CommonNavigator.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

internal class MarketSubIndicatorSupplier(
    private val fragment: MarketSubPageFrg,
    private val selector: Int
) : () -> Any? {
    /**
     * The return type is narrowed to non-null Any, since every branch builds a value.
     */
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                return arrayListOf(
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953346),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953349)
                )
            }

            1 -> {
                return ViewPagerIndicatorSyncHandler(
                    fragment.mBinding.indicator
                )
            }

            else -> {
                return CommonNavigator(fragment.requireContext())
            }
        }

    }
}
