/*
 * Produces a value for a HeatMapInfoDialog chosen by type: 0 returns the ColorManager for the
 * dialog's context, and any other type returns a list of four online strings in the order bull,
 * balanced, bear, listed on other apps.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager

class HeatMapInfoLazyValue(
    private val dialog: HeatMapInfoDialog,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // requireContext throws if the dialog is not attached, so this branch must only
                // run after attach.
                return ColorManager.getInstance(dialog.requireContext())
            }
            else -> {
                // The strings are fetched again on every invoke, so each call builds a new list.
                val list= listOf(
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.string_heatmap_bull),
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.string_heatmap_balanced),
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.string_heatmap_bear),
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.that_coin_is_listed_on_other_apps)
                )
                return list
            }
        }
    }
}
