/*
 * Handles clicks in SelectFloatMarketCoinDialog. Mode 0 expects the ImageView and only dismisses.
 * Any other mode expects a CustomTextView and saves the current selection before dismissing.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class FloatMarketConfirmAction(
    private val selected: SelectFloatMarketCoinDialog,
    private val mode: Int
) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (mode) {
            0 -> {
                p as ImageView
                selected.dismissAllowingStateLoss()
            }
            else -> {
                p as CustomTextView
                // The selection is stored as Gson JSON under the key mFloatMarketDataList and is
                // written before the handler is notified and the dialog closes.
                val json = selected.gson.toJson(selected.selectedList)
                selected.mMMKVManager.encodeValue(
                    json,
                    "mFloatMarketDataList"
                )

                // With no handler the selection is still saved, just not reported.
                selected.eventHandler?.onConfirm()
                selected.dismissAllowingStateLoss()
            }
        }


    }
}
