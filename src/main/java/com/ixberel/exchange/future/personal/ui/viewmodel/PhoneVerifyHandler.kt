package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UnBindingMobileReq
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Handles the result of a three-code verification. Kind 0 opens the bind-phone dialog, and any
 * other kind unbinds the phone.
 */
class PhoneVerifyHandler(
    val viewModel: PhoneVerificationVm,
    val event: VerifyThreeCodeEvent,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(verifyData: Any?): Any? {
        // The cast happens before the kind is checked, so a payload of the wrong type fails for
        // every kind.
        verifyData as VerifyCallbackData
        when (kind) {
            0 -> {
                val event = BindPhoneVerifyEvent(viewModel.viewModelClass).apply {
                    target = viewModel.activityClass.name
                    dismissAction = VmActionFunction(
                        this@PhoneVerifyHandler.event,
                        0,
                    )
                    codeType = 1
                    // This parameter order creates PhoneBindingAction with kind 1, the
                    // change-mobile path.
                    bindingAction = PhoneBindingAction(viewModel, this, verifyData)
                }
                viewModel.eventManager.post(event)
            }
            else -> {
                // If the ticket is null, no unbind request is sent.
                verifyData.ticket?.let {
                    val dataStore = viewModel.userAccountDataStore
                    val request = WebRequest(UnBindingMobileReq(it, "2025-11-17"))
                    val url = dataStore.urlResolver.resolve("private/unbinding_mobile")
                    ioThenMain(viewModel.observableHelper, dataStore.api.unbindingMobile(url, request))
                        .subscribe(DeletePhoneSubscriber(viewModel, event, viewModel.exceptionManager))
                }
            }
        }
        return Unit
    }
}
