/*
 * Text watcher that, on each edit, resets the panel's order manager and refreshes the amount
 * display when an instrument is selected, and then refreshes the order manager whether or not one
 * is selected.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.text.Editable
import android.text.TextWatcher

// 输入监听器
class ObserveInputWatcher(private val tradingPanel: TradingInterfacePanel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (tradingPanel.currentInstrument != null) {
            tradingPanel.tradeOrderManager?.reset()
            tradingPanel.refreshAmountDisplay()
        }

        tradingPanel.tradeOrderManager?.refresh()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
