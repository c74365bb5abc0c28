/*
 * Continues the phone flows once the three-code verification returns a VerifyCallbackData. Kind 0
 * opens the bind-phone dialog with status 1, and any other kind unbinds the current number at
 * once. In kind 0 the dialog callback goes to a kind 1 PhoneBindingAction, so the entered number
 * is sent to private/change_mobile with this verification's ticket.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UnBindingMobileReq
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.core.di.modules.ioThenMain

class PhoneVerifyHandler(
    val viewModel: PhoneVerificationVm,
    val event: VerifyThreeCodeEvent,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(verifyData: Any?): Any? {
        verifyData as VerifyCallbackData
        when (kind) {
            0 -> {
                val event = BindPhoneVerifyEvent(viewModel.viewModelClass).apply {
                    target = viewModel.activityClass.name
                    // Confirming the dialog runs VmActionFunction kind 0 with the original
                    // verification event, not with the dialog event being built.
                    confirmCallback = { VmActionFunction(
                        this@PhoneVerifyHandler.event,
                        0,
                    ).invoke() }
                    status = 1
                    // The action is created once per dialog, and every callback reuses the same
                    // ticket.
                    val action = PhoneBindingAction(viewModel, this, verifyData)
                    callback = { areaCode, phone, code -> action(areaCode, phone, code) }
                }
                viewModel.eventManager.postEvent(event)
            }
            else -> {
                // Unbinding is sent only with a non-null ticket, and DeletePhoneObserver receives
                // the verification event together with the response.
                verifyData.ticket?.let {
                    val dataStore = viewModel.userAccountDataStore
                    val request = WebRequest(UnBindingMobileReq(it, "2025-11-17"))
                    val url = dataStore.urlManager.buildApiUrl("private/unbinding_mobile")
                    ioThenMain(viewModel.observableHelper, dataStore.userAccountApi.unbindMobile(url, request))
                        .subscribe(DeletePhoneObserver(viewModel, event, viewModel.exceptionManager))
                }
            }
        }
        return Unit
    }
}
