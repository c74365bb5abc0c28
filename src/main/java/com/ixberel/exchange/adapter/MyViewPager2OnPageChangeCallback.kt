/*
 * Forwards every ViewPager2 page callback to a MagicIndicator so it tracks swipes and selection,
 * then runs the optional hooks.
 */
package com.ixberel.exchange.Adapter

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class MyViewPager2OnPageChangeCallback (
    val indicator:MagicIndicator,
    var action: (()->Unit)?=null,
    private val onPageSelect:((Int)->Unit)?=null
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
        // action runs both on selection and on each scroll-state change, so it can fire several
        // times per swipe, while onPageSelect gets only the selected position.
        action?.invoke()
        onPageSelect?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
        action?.invoke()
    }
}
