/*
 * Supplies the tab titles and the underline indicator for the fragment's CommonNavigator when the
 * fragment runs in embedded mode. The tab count and each title's text are read by index from the
 * fragment's titles list, so the tabs line up with the pages in pageKeys. A click on a title goes
 * through TabClickListener, which moves the fragment's pager to that index.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.util.TypedValue
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg.TabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

class InitTablayoutAdapter(private val fragment: PerpetualMainPageFrg): CommonNavigatorAdapter() {
    override fun getCount(): Int {
       return fragment.titles.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return SecondColorTransitionPagerTitleView(context).apply {
            text = fragment.titles[index]
            if (fragment.isEmbedded) {
                // Only embedded pages get the smaller 12dp text; the size is otherwise left at the
                // view's default.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
            // Both colours are looked up by resource id, and the title view blends between them as
            // the pager scrolls toward or away from its index.
            normalColor = fragment.resources.getColor(2131101054)
            selectedColor = fragment.resources.getColor(2131101053)
            // The last argument is 0 here and 1 in SetTablayoutAdapter.
            setOnClickListener(TabClickListener(this, fragment, index, 0))
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setColors(fragment.resources.getColor( 2131100037, null))
        }
    }
}
