/*
 * Builds the tab strip for the spot trade screen's indicator. It makes one title view for each
 * entry in the fragment's lazily built label list, with normal and selected colors and a click
 * listener that gets the tab index. Every tab shares a single line indicator.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

class SpotTabNavigatorAdapter(private val fragment: SpotTradeFragment) : CommonNavigatorAdapter() {
    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
        // Only the first tab gets a bracketed count, and that count is the constant 0 with a
        // trailing space, so a label "A" shows as "A(0) ".
        if (i == 0) {
            simplePagerTitleView.text =
                "${fragment.tabLabelsLazy.value[i]}(${0}) "
        } else {
            simplePagerTitleView.text = fragment.tabLabelsLazy.value[i]
        }
        simplePagerTitleView.normalColor =
            fragment.resources.getColor(R.color.FF343A3F_FF7C8B9C)
        simplePagerTitleView.selectedColor =
            fragment.resources.getColor(R.color.FF343A3F_FF9EB3C8)
        // Each listener gets the fragment, this tab's index, the fixed value 11 and the title view
        // it is attached to.
        simplePagerTitleView.setOnClickListener(
            TabSelectClickListener(
                fragment,
                i,
                11,
                simplePagerTitleView
            )
        )
        return simplePagerTitleView
    }

    /**
     * Reading the lazy value here forces the label list to be built, and titles are only requested
     * for indexes below this size.
     */
    override fun getCount(): Int {
        return fragment.tabLabelsLazy.value.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(fragment.resources.getColor(R.color.FF16A7D4))
        return indicator
    }
}
