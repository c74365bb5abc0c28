package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Context
import android.util.TypedValue
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

/**
 * Builds one tab per entry in tabTitles. The position i indexes tabTitles for both the title and
 * the click listener.
 */
class MagicIndicatorAdapter(val fragment: PerpPlaceOrderBilateralFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // If this count gets out of step with tabTitles, getTitleView is asked for an index that
        // does not exist.
        return fragment.tabTitles.size
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val titleView = HomeColorTransitionPagerTitleView(context)
        titleView.setText(fragment.tabTitles[i])
        titleView.setNormalColor(fragment.resources.getColor(2131101054, null))
        titleView.setSelectedColor(fragment.resources.getColor(2131101053, null))
        titleView.setSelectType(1)
        titleView.setNormarType(0)
        titleView.setSelectBack(fragment.resources.getDrawable(2131231043, null))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
        titleView.setOnClickListener(TabSelectClickListener(titleView, fragment, i, 9))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(fragment.resources.getColor(2131101074))
        return indicator
    }
}
