/*
 * Builds helper objects for the spot sub page or rebuilds its tabs, chosen by mode. Mode 0 gives
 * an indicator sync handler, 1 a new CommonNavigator, and any other value rebuilds the tabs
 * through setTablayout.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SpotSubPageCallable(val page: SpotSubPageFrg, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> with(page) {
                ViewPagerIndicatorSyncHandler(mBinding.magicIndicator)
            }

            1 -> with(page) {
                CommonNavigator(requireContext())
            }

            else -> with(page) {
                // The callback is removed before setTablayout runs, so that a re-registration does
                // not add it twice.
                mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                setTablayout()
            }
        }
    }
}
