package com.ixberel.exchange.future.crypto.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Action 0 closes the screen. Any other value refreshes the channel fees and restarts the
 * countdown.
 */
class PaymentMethodClickHandler(private val activity: PaymentMethodAct, private val action: Int) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                val v = args as ImageView
                activity.finish()
            }
            else -> {
                val v = args as LinearLayout
                activity.getData()
                // The counter and the label are reset together, so a restart shows 30s straight
                // away rather than waiting for the next tick.
                activity.countdownSeconds = 30L
                activity.mBinding.refreshTime.text = "30s"
            }
        }
    }
}
