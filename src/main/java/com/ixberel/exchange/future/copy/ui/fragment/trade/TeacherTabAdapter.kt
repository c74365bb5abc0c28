/*
 * Supplies the tab strip of the teacher order entry screen, with one colored title for each entry
 * in the fragment's modeLabels plus a line indicator. Clicks go to TabClickListener, which
 * receives the title view, its index and the fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context

import com.ixberel.exchange.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

import android.util.TypedValue
import app.providers.TabClickListener

class TeacherTabAdapter(private val frg: TeacherOrderEntryFrg) : CommonNavigatorAdapter() {

    /**
     * Tab count and titles both come from modeLabels, so they stay in step; index must be
     * within its size.
     */
    override fun getCount(): Int {
        return frg.modeLabels.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Each title switches between the dark and light white colors when selected, uses
        // ic_tab_selector as its selected background, and draws 12dp text.
        val tv = HomeColorTransitionPagerTitleView(context).apply {
            text = frg.modeLabels[index]
            normalColor = frg.resources.getColor(R.color.colorWhiteDark, null)
            selectedColor = frg.resources.getColor(R.color.colorWhiteLight, null)
            setSelectType(1)
            setNormarType(0)
            selectBack = frg.resources.getDrawable(R.drawable.ic_tab_selector)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // Each tab gets its own listener holding its own index, so a click reports that tab's
            // position.
            setOnClickListener(TabClickListener(this, index, 16, frg))
        }
        return tv
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context).apply {
            setColors(frg.resources.getColor(R.color.colorWhiteLabel))
        }
        return indicator
    }
}
