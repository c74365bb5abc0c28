/*
 * Supplies the market main screen's tab parts by selector: 0 gives five tab titles, 1 gives a sync
 * handler bound to magicIndicator, and any other value gives a CommonNavigator.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

internal class MarketMainIndicatorSupplier(
    private val fragment: MarketMainFragment,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                // Titles are looked up through getOnlineString with the fragment's context, which
                // is nullable. The navigator branch instead uses requireContext, which throws when
                // the fragment is detached.
                return arrayListOf(
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131954440),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131951779),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131953538),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131952706)
                )
            }

            1 -> {
                return ViewPagerIndicatorSyncHandler(
                    fragment.mBinding.magicIndicator
                )
            }

            else -> {
                return CommonNavigator(fragment.requireContext())
            }
        }

    }
}
