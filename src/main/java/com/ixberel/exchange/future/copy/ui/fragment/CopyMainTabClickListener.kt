/*
 * Handles a tap on one tab title of the copy main screen. It moves the pager to the tapped
 * position, updates the shared tab selector and the indicator to match, and then marks the tapped
 * title view as selected.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.view.View
import com.ixberel.exchange.utils.VibrateUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

class CopyMainTabClickListener(
    private val fragment: CopyMainFragment,
    private val position: Int,
    private val titleView: FirstColorTransitionPagerTitleView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Mode 0 vibrates first when vibration is enabled; any other mode runs the same steps
        // without it.
        when (mode) {
            0 -> {
                VibrateUtils.vibrateIfEnabled()
                fragment.mBinding.tabPager.currentItem = position
                // tabSelector sits on the companion, so one selector is shared by every
                // CopyMainFragment.
                CopyMainFragment.tabSelector.selectPosition(position)
                fragment.mBinding.indicator.onPageSelected(position)
                titleView.isSelected = true
            }

            else -> {
                fragment.mBinding.tabPager.currentItem = position
                CopyMainFragment.tabSelector.selectPosition(position)
                fragment.mBinding.indicator.onPageSelected(position)
                titleView.isSelected = true
            }
        }
    }
}
