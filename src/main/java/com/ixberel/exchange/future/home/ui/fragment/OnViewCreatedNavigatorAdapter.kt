/*
 * Feeds a MagicIndicator common navigator one colour-fading title per string resource and one
 * orange line indicator. The navigator asks getCount how many titles to build and getTitleView for
 * each index. A tap on a title writes that same index into the fragment's view pager, so titles
 * and pages must stay in the same order.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.content.Context
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/** Titles of the home list tabs, in the order of HomePageVm.tabFragments; a tap shows that page. */
class OnViewCreatedNavigatorAdapter(private val fragment: HomeMainFragment) : CommonNavigatorAdapter() {
    /**
     * Six entries, so getCount returns 6; an entry's position here is the index a tap sends to the
     * pager.
     */
    private val titles = listOf(R.string.market_favoutites, R.string.home_asset_coin, R.string.home_hot_perp,
        R.string.home_hot_spot, R.string.home_hot_ris_list, R.string.home_hot_new_currency)

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SecondColorTransitionPagerTitleView(context).apply {
            text = context.getString(titles[index])
            setNormalColor(context.getColor(R.color.text_color_normal))
            setSelectedColor(context.getColor(R.color.text_color_selected))
            // If the binding holds no pager, the safe call skips the assignment and the tap does
            // nothing.
            setOnClickListener { fragment.mBinding.homeViewPager?.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply { setColors(context.getColor(R.color.orange_FF7F02)) }
}
