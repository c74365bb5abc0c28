/*
 * Supplies the tab strip for the copy-trading pager. It creates one title per entry in
 * fragment.tabTitles, a line indicator in the tab color, and titles that move between normal and
 * selected colors. Tapping a title records its index on the fragment and moves the view pager to
 * the same page.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

fun TabNavigatorAdapter(fragment: CopyTradingFrg): CommonNavigatorAdapter{
    return object :CommonNavigatorAdapter(){
        override fun getCount(): Int {
            // The count is read from tabTitles on each call rather than captured once.
            return fragment.tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(fragment.resources.getColor(R.color.tabColor))
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView {
            val view = SecondColorTransitionPagerTitleView(context)
            view.text = fragment.tabTitles[i]
            view.normalColor = fragment.resources.getColor(R.color.textColor_45)
            view.selectedColor = fragment.resources.getColor(R.color.textColor_44)
            view.setOnClickListener{
                // Taps are ignored until an instrument is loaded, so neither tabIndex nor the
                // pager changes before then.
                if (fragment.instrument == null){
                    return@setOnClickListener
                }

                fragment.tabIndex = i
                (fragment.mBinding as FragmentTradeCopyBinding).viewPager.currentItem = i
            }
            return view
        }

    }
}
