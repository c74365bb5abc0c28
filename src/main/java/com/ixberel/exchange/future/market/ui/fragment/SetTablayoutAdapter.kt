/*
 * Builds the tab titles and the underline indicator for the fragment's CommonNavigator when the
 * fragment is not embedded. It reads the same titles list by index and uses the same indicator and
 * colour resources as InitTablayoutAdapter. The differences are that it keeps the default text
 * size and passes 1 as TabClickListener's last argument.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg.TabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

class SetTablayoutAdapter(private val fragment: PerpetualMainPageFrg) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // The titles and pageKeys lists are filled together in initView, so this count matches the
        // number of pager pages.
        return fragment.titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // The underline colour comes from the same resource id that the embedded adapter uses.
            setColors(fragment.resources.getColor(2131100037, null))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return SecondColorTransitionPagerTitleView(context).apply {
            text = fragment.titles[index]
            normalColor = fragment.resources.getColor(2131101054, null)
            selectedColor = fragment.resources.getColor(2131101053, null)
            // Tapping a title switches the fragment's pager to this index.
            setOnClickListener(TabClickListener(this, fragment,index, 1))
        }
    }

}
