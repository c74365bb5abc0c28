package com.ixberel.exchange.future.crypto.ui.activity

import android.view.View

/** End title of the buy-crypto toolbar: opens the crypto order list. kind is the caller's slot number. */
class ToolBarEndClickListener(private val activity: CryptoCoinMainAct, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        CryptoCoinBillsAct.start(activity)
    }
}
