/*
 * Debug logger that prefixes tags with a fixed marker plus the label and drops a message equal to
 * that label's last one.
 */
package com.ixberel.exchange.future.trade.placeorder

import android.util.Log

object TradeOrderLog {

    private const val TAG = "#Trade#"

    private val logs = mutableMapOf<String?, String>()

    fun log(label: String?, msg: String) {
        // Skip repeated messages for the same label
        if (logs[label] == msg) return
        Log.d(TAG + label, msg)
        logs[label] = msg
    }

}
