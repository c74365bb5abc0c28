/*
 * Click handler for SelectNetworkDialog. Action 0 only dismisses; any other code dismisses, then
 * passes the adapter's selectedConfig to the callback, and skips the callback when nothing is
 * selected.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View

class SelectNetworkClickListener(val dialog: SelectNetworkDialog, val action: Int): Function1<View, Unit> {
    override fun invoke(v: View) {
        when(action){
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                val selectedConfig = dialog.adapter.selectedConfig
                selectedConfig?.let { dialog.callback.onCallBack(it) }
            }
        }
    }
}
