/*
 * Does the same indicator forwarding as MyViewPager2OnPageChangeCallback, but its single optional
 * action runs only when a page is selected.
 */
package com.ixberel.exchange.Adapter

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class MyViewPager2OnPageChangeCallbackOffsetX(
    val indicator:MagicIndicator,
    var action:(()->Unit)?=null
): ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position);
        action?.invoke()
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // There is no action call here, so a swipe triggers action once, at selection.
        indicator.onPageScrollStateChanged(state)
    }
}
