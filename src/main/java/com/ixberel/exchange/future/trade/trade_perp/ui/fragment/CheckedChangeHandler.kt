/*
 * Reacts to a checkbox toggle according to mode. Mode 0 treats the fragment as a
 * PerpetualTradeFragment and applies the perp checkbox state as an instrument filter on its
 * position and open-order lists. Any other mode treats it as a PriceWarnFragment and refilters its
 * list.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.widget.CompoundButton
import com.ixberel.exchange.baseConfig.MyBaseFragment

class CheckedChangeHandler(
    val fragment: MyBaseFragment,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is paired with a fragment of another type.
                with(fragment as PerpetualTradeFragment) {
                    positionFragment.filterByInstrument = binding.perpCheckBox.isChecked
                    val ischecked = binding.perpCheckBox.isChecked
                    openOrderFragment.filterByInstrument = ischecked
                    // Only the list on the current pager page is rebuilt: page 0 holds positions
                    // and any other page holds open orders.
                    if (binding.pager.currentItem == 0) {
                        positionFragment.refreshPositionList()
                    } else {
                        openOrderFragment.updateOrderList()
                    }
                    updateTabCount()
                }
            }

            else -> {
                with(fragment as PriceWarnFragment) {
                    filterList()
                }
            }
        }
    }
}
