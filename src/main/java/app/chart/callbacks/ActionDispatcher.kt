package app.chart.callbacks

import com.ixberel.exchange.presentation.viewevents.SwitchVerifyMethod1Of3Event
import com.ixberel.exchange.presentation.viewevents.SwitchWithdrawVerifyMethodEvent

/**
 * Routes a value picked in a dialog back to the sender held in [target]; [kind] selects how.
 * 4 and 5 hand the chosen VerifyType to the verify-method event's handler.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (target as SwitchVerifyMethod1Of3Event).viewModel?.invoke(value)
            5 -> (target as SwitchWithdrawVerifyMethodEvent).viewModel?.invoke(value)
        }
    }
}
