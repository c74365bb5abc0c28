package com.ixberel.exchange.future.crypto.ui.activity

/**
 * Action 0 closes the screen. Any other value refreshes the channel fees and restarts the
 * countdown. args is the tapped view (the back and refresh texts), which neither action reads.
 */
class PaymentMethodClickHandler(private val activity: PaymentMethodAct, private val action: Int) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.getData()
                // The counter and the label are reset together, so a restart shows 30s straight
                // away rather than waiting for the next tick.
                activity.countdownSeconds = 30L
                activity.mBinding.refreshTime.text = "30s"
            }
        }
    }
}
