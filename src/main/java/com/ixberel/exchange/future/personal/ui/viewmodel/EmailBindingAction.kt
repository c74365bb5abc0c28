/*
 * Takes the email and email code entered in the bind-email dialog and sends them to
 * private/initUserEmail with the verification ticket. The response goes to BindingEmailObserver.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindingEmailReq
import com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent
import com.ixberel.exchange.core.di.modules.ioThenMain

class EmailBindingAction(
    val verifyData: VerifyCallbackData,
    val emailViewModel: EmailManageViewModel,
    val event: BindEmailVerifyEvent,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast to String, so a null or a value of another type throws
        // ClassCastException.
        val email = p1 as String
        val emailCode = p2 as String

        // 调用邮箱绑定 API
        verifyData.ticket?.let { ticket ->
            val dataStore = emailViewModel.userAccountStore
            // This runs only when the verification ticket is non-null; without a ticket no request
            // is sent.
            val request = WebRequest(BindingEmailReq(emailCode, ticket, email))
            val url = dataStore.urlManager.buildApiUrl("private/initUserEmail")
            // The observer gets the entered email, the dialog event and the view model's exception
            // manager along with the response.
            ioThenMain(emailViewModel.observableHelper, dataStore.userAccountApi.bindEmail(url, request))
                .subscribe(BindingEmailObserver(emailViewModel, event, email, emailViewModel.mGrapeExceptionManager))
        }
        return Unit
    }
}
