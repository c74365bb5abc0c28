/*
 * Builds the two-page area under the chart: a ViewPager2 holding the order book and market trades
 * fragments, and a MagicIndicator tab strip whose titles come from online strings. The fragment
 * list is the single source of truth. initTabLayout returns it, and the caller must pass that same
 * list back to getCurrentFragment so that pager positions map to fragments.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.fragment.MarketTradesFragment
import com.ixberel.exchange.future.chart.ui.fragment.OrderBooksFragment
import com.ixberel.exchange.manager.ColorManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity component. It holds no state: it builds the order book and
 * latest trades tabs under the chart.
 */
@ActivityScoped
class ChartTabLayoutManager @Inject constructor(private val stringsManager: StringsManager) {

    /** Sets up the pager and its tab strip; returns the pages in tab order. */
    fun initTabLayout(
        binding: StubChartBinding, fragmentManager: FragmentManager, lifecycle: Lifecycle, resources: Resources,
        isCopy: Boolean, context: Context, colorManager: Lazy<ColorManager>
    ): ArrayList<MyBaseFragment> {
        // Page order is fixed here and must match the titles below: position 0 is the order book
        // and position 1 is market trades.
        val fragments = arrayListOf<MyBaseFragment>(OrderBooksFragment(), MarketTradesFragment())
        val titles = arrayListOf<CharSequence>(
            stringsManager.getOnlineString(context, R.string.k_orderbook),
            stringsManager.getOnlineString(context, R.string.k_marktrades)
        )
        // Stops the pager from saving and restoring its own view state, so a recreated screen does
        // not bring back a saved pager state.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = MyFragmentStateAdapter(fragments, fragmentManager, lifecycle)
        // With only two pages, a limit of 1 keeps the page next to the visible one alive, so both
        // fragments stay created.
        binding.viewPager.offscreenPageLimit = 1
        // Gives the pager's page-change callback the same tab strip that the navigator below is
        // attached to.
        binding.viewPager.registerOnPageChangeCallback(MyViewPager2OnPageChangeCallback(binding.tabIndicator))
        val navigator = CommonNavigator(context)
        // With adjustMode off, CommonNavigator lets each title keep its own width instead of
        // splitting the strip evenly.
        navigator.adjustMode = false
        navigator.setAdapter(TabTitleAdapter(titles, resources, binding))
        binding.tabIndicator.setNavigator(navigator)
        return fragments
    }

    /**
     * The pager's current position indexes the list; getOrNull yields null instead of throwing
     * when the position is outside the list, for example with an empty list.
     */
    fun getCurrentFragment(fragments: ArrayList<MyBaseFragment>, binding: StubChartBinding): MyBaseFragment? =
        fragments.getOrNull(binding.viewPager.currentItem)
}
