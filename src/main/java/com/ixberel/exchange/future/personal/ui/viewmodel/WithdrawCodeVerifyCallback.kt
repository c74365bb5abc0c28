/*
 * Takes the code entered in a single-channel verify dialog and submits it for withdrawal
 * verification. Mode 0 treats it as a phone code and calls phone4Withdraw, while any other mode
 * treats it as an email code and calls emailCode4Withdraw. Each branch rejects a null or empty
 * code with an error tip before any request is made. It then passes the observable through
 * ioThenMain and subscribes a view-model subscriber that also receives the event.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailCodeForWithdrawReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneForWithdrawReq
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.core.di.modules.ioThenMain

class WithdrawCodeVerifyCallback(
    val viewModel: WithdrawVerificationVm,
    val event: SingleChannelVerifyEvent,
    val mode: Int
) : (VerifyCallbackData) -> Unit {
    override fun invoke(verifyData: VerifyCallbackData) {
        when (mode) {
            0 -> {
                // The phone code is read from the callback's errorMessage field, while the email
                // branch reads verifyResult.
                val phoneCode = verifyData.errorMessage
                if (phoneCode.isNullOrEmpty()) {
                    viewModel.showError("phone code is empty", NoticeTipType.ERROR)
                    // Returning here skips the request, so no subscriber runs.
                    return
                }
                val dataStore = viewModel.accountDataStore
                // request.method and the URL lookup use the same path string.
                val request = WebRequest(PhoneForWithdrawReq(phoneCode))
                request.method = "private/phone4Withdraw"
                val url = dataStore.urlProvider.getUrl("private/phone4Withdraw")
                val observable = dataStore.apiService.phone4Withdraw(url, request)
                // Results go to WithdrawVerificationVmSafeSetPhoneSubscriber together with the
                // view model's exception manager.
                ioThenMain(viewModel.observableHelper, observable)
                    .subscribe(
                        WithdrawVerificationVmSafeSetPhoneSubscriber(
                            viewModel,
                            event,
                            viewModel.exceptionManager
                        )
                    )
            }
            else -> {
                // A null or empty email code stops with an error tip, just as in mode 0.
                val email = verifyData.verifyResult
                if (email.isNullOrEmpty()) {
                    viewModel.showError("email code is empty", NoticeTipType.ERROR)
                    return
                }
                val dataStore = viewModel.accountDataStore
                val request = WebRequest(
                    EmailCodeForWithdrawReq(
                        email
                    )
                )
                request.method = "private/emailCode4Withdraw"
                val url = dataStore.urlProvider.getUrl("private/emailCode4Withdraw")
                val observable = dataStore.apiService.emailCode4Withdraw(url, request)
                // Results go to WithdrawVerificationVmSafeSetEmailSubscriber together with the
                // view model's exception manager.
                ioThenMain(viewModel.observableHelper, observable)
                    .subscribe(
                        WithdrawVerificationVmSafeSetEmailSubscriber(
                            viewModel,
                            event,
                            viewModel.exceptionManager
                        )
                    )
            }
        }
    }
}
