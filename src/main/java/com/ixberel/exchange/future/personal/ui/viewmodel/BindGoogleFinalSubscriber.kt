/*
 * Turns the Google bind response into UI changes on ThirdPartyBindingVm. Both paths first hide the
 * loading indicator. Success then closes verification and refreshes the list. An error either
 * opens a binding dialog or shows a tip.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/**
 * Result of the Google bind request. Success closes the verification (onFirstSend), tips and
 * reloads the list; codes 2013/2014/3103 become the binding dialogs, others a tip.
 */
class BindGoogleFinalSubscriber(
    private val vm: ThirdPartyBindingVm,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(result: Any?) {
        vm.showLoading(false)
        event.onFirstSend?.invoke()
        vm.showTip(vm.mStringsManager.getOnlineString(vm.context, R.string.google_bind_success), NoticeTipType.SUCCESS)
        vm.getData()
    }

    override fun handleError(errorData: ErrorData) {
        // The base error handling runs first. The UI steps below follow it.
        super.handleError(errorData)
        vm.showLoading(false)
        when (errorData.code) {
            "2013", "2014", "3103" -> {
                // For these three codes the verification step is closed too, before the binding
                // dialog opens. The dialog receives the error code and the user's email from the
                // error data.
                event.onFirstSend?.invoke()
                ThirdPartyBindingVm.showBindingCodeDialog(vm, errorData.code, errorData.userEmail)
            }
            else -> vm.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }
}
