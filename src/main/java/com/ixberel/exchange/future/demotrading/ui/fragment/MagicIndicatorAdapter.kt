/*
 * Feeds a CommonNavigator tab strip from the fragment's list of titles. Each entry becomes a title
 * view that changes from color_61 to color_F9FAFC, with the shape_rect_4a7ffe_bg background, when
 * selected. A single line indicator in color_4A7FFE runs under the tabs.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.content.Context
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView
import app.providers.TabClickListener

class MagicIndicatorAdapter(val frag: DemoOrderEntryFrg): CommonNavigatorAdapter(){
    override fun getCount(): Int {
        // Both the tab count and the titles are read from frag.list on demand, so they only agree
        // while the list is not changed between these calls.
        return frag.list.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = HomeColorTransitionPagerTitleView(context)
        // The navigator asks for indices 0 until getCount(), so this lookup stays inside frag.list
        // as long as the list is unchanged.
        titleView.text = frag.list[index]
        titleView.setNormalColor(frag.resources.getColor(R.color.color_61, null))
        titleView.setSelectedColor(frag.resources.getColor(R.color.color_F9FAFC, null))
        titleView.setSelectType(1)
        titleView.setNormarType(0)
        titleView.setSelectBack(frag.resources.getDrawable(R.drawable.shape_rect_4a7ffe_bg))
        titleView.setIndictorTextSize(12f)
        // Each tab gets its own TabClickListener, which is given the view, this tab's index, the
        // fixed value 18 and the fragment.
        titleView.setOnClickListener(TabClickListener(titleView, index,18,frag))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(frag.resources.getColor(R.color.color_4A7FFE))
        return indicator
    }
}
