/*
 * Builds the tab strip of the perpetual trade fragment, with one title view per entry in
 * fragment.tabTitles and a line indicator in the accent color. Each title gets its own
 * TabClickListener holding its index, the navigator and the view itself, so the reaction to a tab
 * click lives there.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Context
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * CommonNavigatorAdapter Callback for PerpetualTradeFragment to manage the tab navigator.
 *
 * This class handles the creation and management of the tab title view and indicator.
 */
class PerpNavigatorAdapter(private val fragment: PerpetualTradeFragment, private val mCommonNavigator: CommonNavigator) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // tabTitles.value is read with !!, so it must hold a list before the navigator asks for
        // the count; the same list supplies the text in getTitleView.
        return fragment.tabTitles.value!!.size
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        // A single color is given, so the indicator line has that color under every tab.
        indicator.setColors(fragment.resources.getColor(R.color.accent))
        return indicator
    }

    // 加载title
    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val simplePagerTitleView: SecondColorTransitionPagerTitleView =
            SecondColorTransitionPagerTitleView(context)
        // Tabs 0 and 1 get a "(0) " suffix; for example, a title "A" at index 1 shows "A(0) ",
        // while index 2 and later show the bare title.
        simplePagerTitleView.setText(if (i == 0 || i == 1) fragment.tabTitles
            .value!![i] + "(0) " else (fragment.tabTitles.value!![i]))
        simplePagerTitleView.setNormalColor(fragment.resources.getColor(R.color.text_00ffffff))
        simplePagerTitleView.setSelectedColor(fragment.resources.getColor(R.color.text_11ffffff))
        // A new listener is made for each title view, so each click knows which index and view it
        // came from.
        simplePagerTitleView.setOnClickListener(
            TabClickListener(
                fragment,
                i,
                mCommonNavigator,
                simplePagerTitleView,
                context
            )
        )
        return simplePagerTitleView
    }
}
