/*
 * Feeds the MagicIndicator tab strip. There is one title per entry in the fragment's tabTitles,
 * with an orange line indicator, titles colored gray normally and gray_60 when selected, and each
 * title's click handed to a TabSwitchClickListener carrying its index.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.content.Context
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import com.ixberel.exchange.future.copy.ui.fragment.trade.TabSwitchClickListener

class TabNavigatorAdapter(val frg: DemoTradingFrg) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // tabTitles must already hold a value, since a null value throws here and in getTitleView.
        return frg.tabTitles.value!!.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(frg.resources.getColor(R.color.orange))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
        // The navigator asks only for indexes below getCount, so index maps straight into
        // tabTitles.
        simplePagerTitleView.text = frg.tabTitles.value!![index]
        simplePagerTitleView.normalColor = frg.resources.getColor(R.color.gray)
        simplePagerTitleView.selectedColor = frg.resources.getColor(R.color.gray_60)
        simplePagerTitleView.setOnClickListener(
            TabSwitchClickListener(frg, index, simplePagerTitleView, context, 1)
        )
        return simplePagerTitleView
    }

}
