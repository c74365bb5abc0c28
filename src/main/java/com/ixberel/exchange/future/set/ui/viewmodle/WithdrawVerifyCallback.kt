/*
 * Handles the result of a verification dialog for withdrawal settings: it puts the returned ticket
 * into the caller's params map and sends one of three requests, chosen by mode. Each request turns
 * loading on first, is bound to the activity's lifecycle and is answered by its own observer,
 * which gets the view model, the original event and the exception manager.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class WithdrawVerifyCallback(
    private val viewModel: WithdrawalSettingVm,
    private val params: HashMap<String, Any?>,
    private val event: VerifyThreeCodeEvent,
    private val mode: Int,
) : (VerifyCallbackData) -> Unit {

    override fun invoke(verifyData: VerifyCallbackData) {
        when (mode) {
            0 -> {
                val vm = viewModel
                vm.setLoading(true)
                // The caller's map is changed in place, so the ticket stays in it after this call.
                params["ticket"] = verifyData.ticket
                vm.userAccountDataStore.postWithdrawAddressBookOnly(params).compose(vm.observableHelper.lifecycleTransformer(vm.activity, null)).subscribe(
                    WithdrawAddressBookVerifyObserver(vm,event,vm.exceptionManager))

            }

            // Mode 1 sends the whitelist enable request instead of the address-book one.
            1 -> {
                val vm = viewModel
                vm.setLoading(true)
                params["ticket"] = verifyData.ticket
                vm.userAccountDataStore.postWhitelistEnable(params).compose(vm.observableHelper.lifecycleTransformer(vm.activity, null)).subscribe(
                    WhitelistVerifyObserver(vm,event,vm.exceptionManager))

            }

            else -> {
                val vm = viewModel
                vm.setLoading(true)
                params["ticket"] = verifyData.ticket
                vm.userAccountDataStore.postNewAddressWithdrawLock(params).compose(vm.observableHelper.lifecycleTransformer(vm.activity, null)).subscribe(
                    NewAddressWithdrawLockVerifyObserver(vm,event,vm.exceptionManager))

            }
        }
    }
}
