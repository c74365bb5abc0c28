/*
 * Handles the server reply to a bind-phone request for PhoneVerificationVm. A String reply is
 * success and goes to onPhoneBound with the area code and number given at construction. A
 * LinkedTreeMap reply or a request error calls onFailure and shows an error tip.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm.Companion.onPhoneBound
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent

/**
 * Observer handling Bind phone numbers response from server
 */
class BindingMobileObserver(
    val vm: PhoneVerificationVm,
    val event: BindPhoneVerifyEvent,
    val areaCode: String,
    val phoneNumber: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        event.onFailure?.invoke()
        vm.hideLoading()
        vm.showErrorTip(errorData.errorMessage)
    }

    override fun onResult(baseResp: Any?) {
        vm.hideLoading()
        // A null or any other reply type only hides loading, so neither the success handling nor
        // onFailure runs.
        if (baseResp is String) { // Success
            vm.onPhoneBound(event, areaCode, phoneNumber)
        } else if (baseResp is LinkedTreeMap<*, *>) {
            event.onFailure?.invoke()
            vm.showServerError(baseResp as LinkedTreeMap<String, Any>)
        }
    }
}
