/*
 * Supplies the tab strip for the chart's pager. There is one title view per entry in titles and a
 * single red line indicator. The tab count comes from titles, so it must equal the pager's page
 * count, and each title view gets a click listener built from the shared binding and its own
 * index.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.content.Context
import android.content.res.Resources
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.StubChartBinding
import app.providers.TabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

class TabTitleAdapter(
    private val titles: ArrayList<CharSequence>,
    private val resources: Resources,
    private val binding: StubChartBinding
) : CommonNavigatorAdapter() {
    /**
     * The count comes straight from the titles list; adding a page without adding a title leaves
     * that page without a tab.
     */
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * The navigator asks for one indicator for the whole strip, drawn as a line in the default red
     * color.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(resources.getColor(R.color.default_red))
        return indicator
    }

    /**
     * The navigator passes an index from 0 to getCount() minus 1, so titles[index] stays in range
     * while titles is not changed.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
        colorTransitionPagerTitleView.text = titles[index]
        // The first color is for an unselected title and the second, set below, for the selected
        // one.
        colorTransitionPagerTitleView.normalColor =
            resources.getColor(com.ixberel.exchange.widget.R.color.textPrimary)
        colorTransitionPagerTitleView.selectedColor =
            resources.getColor(com.ixberel.exchange.widget.R.color.textPrimaryInverse)
        // Each title view gets its own listener, which holds the shared binding, this tab's index,
        // the view itself and the value 11.
        colorTransitionPagerTitleView.setOnClickListener(TabClickListener(binding, index, colorTransitionPagerTitleView, 11))
        return colorTransitionPagerTitleView
    }
}
