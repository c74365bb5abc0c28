package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context

import com.ixberel.exchange.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

import app.providers.TabClickListener

class TeacherTabAdapter(private val frg: TeacherOrderEntryFrg) : CommonNavigatorAdapter() {

    /**
     * Tab count and titles both come from lazyHelper.value, so they stay in step; index must be
     * within its size.
     */
    override fun getCount(): Int {
        return frg.lazyHelper.value.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val tv = HomeColorTransitionPagerTitleView(context).apply {
            text = frg.lazyHelper.value[index]
            normalColor = frg.resources.getColor(R.color.colorWhiteDark, null)
            selectedColor = frg.resources.getColor(R.color.colorWhiteLight, null)
            selectType = 1
            normarType = 0
            selectBack = frg.resources.getDrawable(R.drawable.ic_tab_selector)
            setIndictorTextSize(12f)
            // Each title gets its own click listener carrying its tab index.
            setOnClickListener(TabClickListener(this, index, 16, frg))
        }
        return tv
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context).apply {
            // One colour is used for the indicator line under every tab.
            setColors(frg.resources.getColor(R.color.colorWhiteLabel))
        }
        return indicator
    }
}
