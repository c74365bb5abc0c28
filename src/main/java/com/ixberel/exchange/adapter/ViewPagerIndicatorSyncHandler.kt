/*
 * Forwards ViewPager2 page events to a MagicIndicator so the indicator tracks swipes, and notifies
 * optional listeners.
 */
package com.ixberel.exchange.adapter

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPagerIndicatorSyncHandler(
    private val magicIndicator: MagicIndicator,
    val pageScrollCallback: (() -> Unit)? = null,
    val pageSelectedCallback: ((position: Int) -> Unit)? = null
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // The navigator may be null, in which case only the listener runs.
        magicIndicator.navigator?.onPageScrollStateChanged(state)
        pageScrollCallback?.invoke()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.onPageSelected(position)
        // pageScrollCallback fires here as well as on scroll state changes, so it can run several
        // times per swipe.
        pageScrollCallback?.invoke()
        pageSelectedCallback?.invoke(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
}
