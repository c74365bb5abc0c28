/*
 * Toggles coin selection in SelectFloatMarketCoinDialog when a row in its spot or perpetual list
 * is tapped. Both lists share the dialog's selectedMap, keyed by item key, so picks from either
 * list count toward one limit. Each toggle flips the item's selected flag, updates the map,
 * redraws that list's adapter and asks the dialog to refresh its selected text.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity

class CoinSelectClickListener(
    private val dialog: SelectFloatMarketCoinDialog,
    private val mode: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Mode 0 redraws spotAdapter and any other mode redraws perpetualAdapter; the toggle logic
        // is otherwise the same.
        when (mode) {
            0 -> {
                val items = adapter.data as ArrayList<SelectFloatMarketEntity>
                val item = items[position]
                // A key already in the map means the tap deselects, which goes through even when
                // the limit is reached.
                if (dialog.selectedMap.containsKey(item.key)) {
                    item.selected = false
                    dialog.selectedMap.remove(item.key)
                } else {
                    // Adding is refused once five entries exist. At size 5 the check is true; at
                    // size 4 the fifth add goes through. The message fills {amount} with 5 and
                    // returns before any redraw.
                    if (dialog.selectedMap.size > 4) {
                        val text = dialog.stringsManager.getOnlineString(
                            dialog.context,
                            R.string.selectFloatMarket,
                            4
                        ).replace("{amount}", "5")
                        dialog.messageShowManager.showMessage(dialog.requireActivity(), text)
                        return
                    }
                    item.selected = true
                    dialog.selectedMap[item.key] = item
                }
                dialog.spotAdapter.notifyDataSetChanged()
                dialog.updateSelectedText()
            }

            else -> {
                val items = adapter.data as ArrayList<SelectFloatMarketEntity>
                val item = items[position]
                if (dialog.selectedMap.containsKey(item.key)) {
                    item.selected = false
                    dialog.selectedMap.remove(item.key)
                } else {
                    if (dialog.selectedMap.size > 4) {
                        val text = dialog.stringsManager.getOnlineString(
                            dialog.context,
                            R.string.selectFloatMarket,
                            4
                        ).replace("{amount}", "5")
                        dialog.messageShowManager.showMessage(dialog.requireActivity(), text)
                        return
                    }
                    item.selected = true
                    dialog.selectedMap[item.key] = item
                }
                dialog.perpetualAdapter.notifyDataSetChanged()
                dialog.updateSelectedText()
            }
        }
    }
}
