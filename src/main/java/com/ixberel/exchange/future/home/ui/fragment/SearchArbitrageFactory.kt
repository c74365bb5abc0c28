/*
 * Returns a value chosen by branch: branch 0 gives an indicator sync handler bound to
 * magicIndicator, and any other branch gives a CommonNavigator. Callers must cast the result.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SearchArbitrageFactory(
    private val fragment: SearchArbitrageFragment,
    private val branch: Int
) : () -> Any {
    override fun invoke(): Any =
        when (branch) {
            0 -> {
                ViewPagerIndicatorSyncHandler(fragment.mBinding.magicIndicator)
            }
            else -> {
                CommonNavigator(fragment.requireContext())
            }
        }
}
