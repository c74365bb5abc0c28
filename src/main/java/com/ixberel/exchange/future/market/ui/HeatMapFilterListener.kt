/*
 * Opens a bottom selection dialog on the heat map screen when a filter control is clicked, and the
 * constructor's filterType decides which option list appears. Each branch builds option strings
 * through the activity's StringsManager and marks the current choice on a CommonItemBottomAdapter
 * using HeatMapAct state. It then passes the same list to a HeatMapAct callback, so the callback
 * sees exactly the entries and order shown in the dialog.
 */
package com.ixberel.exchange.future.market.ui

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.future.market.data.entity.InstrumentSortType
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

/**
 * filterType 0 selects the two-entry sort list; every other value falls through to the four-entry
 * period list.
 */
class HeatMapFilterListener(
    private val heatMapAct: HeatMapAct,
    private val filterType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (filterType) {
            0 -> {
                val list = arrayListOf(
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_market_filter_1),
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_market_filter_5)

                )
                val adapter = CommonItemBottomAdapter(list, heatMapAct.stringsManager)
                // Only PRICE_CHANGE maps to the second entry; any other sort type shows the first
                // entry as selected.
                if (heatMapAct.sortType == InstrumentSortType.PRICE_CHANGE) {
                    adapter.selectedValue = list[1]
                } else {
                    adapter.selectedValue = list[0]
                }

                // The empty tag is passed to show, so the dialog is not tagged for lookup in the
                // fragment manager.
                SelectItemDialog(adapter, HeatMapAct.LeftFilterCallBack(list, heatMapAct))
                    .show(heatMapAct.supportFragmentManager, "")
            }
            else -> {
                val list = arrayListOf(
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_list_qh),
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_heatmap_1),
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_heatmap_24),
                    heatMapAct.stringsManager.getOnlineString(heatMapAct, R.string.str_heatmap_time_7day)
                )
                val adapter = CommonItemBottomAdapter(list, heatMapAct.stringsManager)
                // priceChangePeriod is used directly as an index, so it must stay in 0..3 to match
                // the four strings above, e.g. 2 selects the third entry; anything else throws
                // IndexOutOfBoundsException.
                adapter.selectedValue = list[heatMapAct.priceChangePeriod]
                SelectItemDialog(adapter, HeatMapAct.RightFilterCallBack(list, heatMapAct))
                    .show(heatMapAct.supportFragmentManager, "")
            }
        }
    }

}
