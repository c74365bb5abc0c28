package app.chart.callbacks

import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezingObserver
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.SwitchVerifyMethod1Of3Event
import com.ixberel.exchange.presentation.viewevents.SwitchWithdrawVerifyMethodEvent

/**
 * Routes a value picked in a dialog back to the sender held in [target]; [kind] selects how.
 * 4 and 5 hand the chosen VerifyType to the verify-method event's handler. 27: the unfreeze
 * screen's verification passed; as in UnFreezenPasskeyCheckObserver, the dialog closes and its
 * ticket requests the self unfreezing.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (target as SwitchVerifyMethod1Of3Event).viewModel?.invoke(value)
            5 -> (target as SwitchWithdrawVerifyMethodEvent).viewModel?.invoke(value)
            27 -> (value as VerifyCallbackData).let { data ->
                val vm = target as UnFreezenAccountViewModle
                data.dialog?.dismiss()
                data.ticket?.let { ticket ->
                    vm.userAccountStore.userSelfUnfreezing(SelfFreezingReq(ticket))
                        .compose(vm.observableHelper.lifecycleTransformer(vm.lifecycleOwner))
                        .subscribe(UnFreezingObserver(vm, vm.exceptionManager))
                }
            }
        }
    }
}
