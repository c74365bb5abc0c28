/*
 * Sends the picked coin string with its isCrypto and isFiat flags, unchanged and in that order, to
 * the event's coinConfig when it is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCoinDialog

class SelectCoinDialogCallback(private val event: SelectCoinDialogEvent) :
    SelectCoinDialog.ItemSelectCallBack {
    override fun onItemSelected(data: String, isCrypto: Boolean, isFiat: Boolean) {

        event.coinConfig?.invoke(data,isCrypto,isFiat)

    }
}
