/*
 * Routes click and tab callbacks for three different fragments by selector, casting the stored
 * fragment to the type each selector expects, so a mismatched pair fails with ClassCastException.
 * Selector 0 closes the coin selector, 1 opens the search screen, and any other value switches
 * MarketMainFragment to a tab index.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct

internal class FragmentClickHandler(
    private val fragment: MyBaseFragment,
    private val selector: Int
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(selector){
            0 -> {
                // The argument must be an ImageView or the cast throws; its value is not used
                // further.
                val it = p1 as ImageView
                (fragment as CoinSelectionWithMarketFragment).closeSelector()
            }

            1 -> {
                val it = p1 as View?
                val context = (fragment as FavoriteListPageFrg).requireContext()
                context.startActivity(Intent(context, SearchMainAct::class.java))
            }

            else->{
                var index = p1 as Int
                val market = fragment as MarketMainFragment
                // Clamp the requested tab to the last available page
                if (market.fragments.size <= index) {
                    index = market.fragments.size - 1
                }
                // The pager, the indicator and the view model are updated together, so the visible
                // page, the highlighted tab and the stored selection agree.
                market.mBinding.viewPager.setCurrentItem(index)
                market.mBinding.magicIndicator.onPageSelected(index)
                market.marketMainViewModel.selectedIndex = index
            }
        }
        return Unit
    }
}
