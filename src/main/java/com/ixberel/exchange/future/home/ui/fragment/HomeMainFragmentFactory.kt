/*
 * Builds values for HomeMainFragment chosen by branch: a 65dp size in pixels, a CommonNavigator,
 * an indicator sync handler, or Unit after showing the OTP guide when needed. The return type is
 * Any, so each caller must cast to what its branch produces.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.util.TypedValue
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeMainFragmentFactory(
    private val fragment: HomeMainFragment,
    private val branch: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                // This is 65dp in pixels, e.g. 130f at density 2.0.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, fragment.resources.displayMetrics)
            }
            1 -> {
                CommonNavigator(fragment.requireContext())
            }
            2 -> {
                // The handler's callback is HomeMainFragmentCallback branch 2, which writes the
                // received Int straight into selectedTab.
                ViewPagerIndicatorSyncHandler(
                    fragment.mBinding.homeIndicator,
                    null,
                    HomeMainFragmentCallback(fragment, 2)
                )
            }
            else -> {
                fragment.eventHandlerUtils.showOtpGuideIfNeeded()
                // Unit is returned because invoke must yield a non-null Any even when the branch
                // only runs a side effect.
                Unit
            }
        }
    }
}
