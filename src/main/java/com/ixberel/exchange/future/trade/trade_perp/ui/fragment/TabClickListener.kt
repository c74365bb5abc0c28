/*
 * Switches the PerpetualTradeFragment's pager to the tapped tab and keeps the indicator, the
 * title's selected state and the clear-all button label in step with it. It then refreshes the tab
 * counts. Only indices 0 and 1 set a label; any other index leaves the current text.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Context
import android.view.View
import com.ixberel.exchange.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

class TabClickListener(
    val fragment: PerpetualTradeFragment,
    val index: Int,
    val navigator: CommonNavigator,
    val titleView: SecondColorTransitionPagerTitleView,
    val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            binding.pager.currentItem = index
            updateHandleLayout(index)
            // Qualified with this@TabClickListener so the listener's own navigator and context are
            // used, even inside with(fragment).
            this@TabClickListener.navigator.onPageSelected(index)
            titleView.isSelected = true
            when (index) {
                0 -> binding.clearAllOrders.text = stringsManager.getOnlineString(this@TabClickListener.context, R.string.string_407, 4)
                1 -> binding.clearAllOrders.text =
                    stringsManager.getOnlineString(this@TabClickListener.context, R.string.string_339, 4)
            }
            updateTabCount()
        }
    }
}
