/*
 * Sends the phone number entered in the bind-phone dialog to the server, either as a first binding
 * (kind 0, private/binding_mobile) or as a change of number (kind 1, private/change_mobile). The
 * callback receives the country code, phone number and email code. The number goes into the
 * request through stripLeadingZero with the country code, but each kind's observer gets the number
 * as entered.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindingMobileReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ChangeMobileReq
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.core.di.modules.ioThenMain

class PhoneBindingAction : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    val viewModel: PhoneVerificationVm
    val event: BindPhoneVerifyEvent
    val verifyData: VerifyCallbackData

    /**
     * With the view model first, this builds kind 1, the change-number path; PhoneVerifyHandler
     * builds it this way.
     */
    constructor(viewModel: PhoneVerificationVm, event: BindPhoneVerifyEvent, verifyData: VerifyCallbackData) {
        kind = 1
        this.viewModel = viewModel
        this.event = event
        this.verifyData = verifyData
    }

    /**
     * With the verification data first, this builds kind 0, the first-binding path.
     */
    constructor(verifyData: VerifyCallbackData, viewModel: PhoneVerificationVm, event: BindPhoneVerifyEvent) {
        kind = 0
        this.verifyData = verifyData
        this.viewModel = viewModel
        this.event = event
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // All three arguments are cast to String, so a null or a value of another type
                // throws ClassCastException.
                val countryCode = p1 as String
                val it = p2 as String
                val emailCode = p3 as String

                // 调用手机绑定 API
                verifyData.ticket?.let { ticket ->
                    val dataStore = viewModel.userAccountDataStore
                    // The request is sent only when the verification ticket is non-null; otherwise
                    // nothing is sent.
                    val request = WebRequest(
                        BindingMobileReq(
                            countryCode,
                            CommonUtils.stripLeadingZero(it, countryCode),
                            ticket,
                            emailCode,
                        ),
                    )
                    val url = dataStore.urlManager.buildApiUrl("private/binding_mobile")
                    ioThenMain(viewModel.observableHelper, dataStore.userAccountApi.bindMobile(url, request))
                        .subscribe(BindingMobileObserver(viewModel, event, countryCode, it, viewModel.exceptionManager))
                }
            }
            else -> {
                val countryCode = p1 as String
                val it = p2 as String
                val emailCode = p3 as String

                val dataStore = viewModel.userAccountDataStore
                // Unlike kind 0, a null ticket does not stop the call; the request goes out with
                // an empty ticket instead.
                val request = WebRequest(
                    ChangeMobileReq(countryCode, CommonUtils.stripLeadingZero(it, countryCode), verifyData.ticket ?: "", emailCode),
                )
                val url = dataStore.urlManager.buildApiUrl("private/change_mobile")
                ioThenMain(viewModel.observableHelper, dataStore.userAccountApi.changeMobile(url, request))
                    .subscribe(ModifyMobileFinalObserver(viewModel, event, countryCode, it, viewModel.exceptionManager))
            }
        }
        return Unit
    }
}
