/*
 * Handles the reply to a phone sign-up request. On success it clears the loading state and builds
 * a PhoneActivationCodeEvent from the view model's chosen country and entered account. It then
 * posts that event through the view model's event manager. On failure the base observer handles
 * the error first, and then loading is cleared.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterRsp
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent

/** Phone sign-up accepted: the SMS activation code dialog opens for the number entered; its code activates the reply's ticket. */
class RegisterByPhoneObserver(
    private val viewModel: ChooseCountryViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<RegisterRsp>(exceptionManager) {

    override fun onResult(result: RegisterRsp?) {
        viewModel.setLoading(false)
        val country = viewModel.selectedPhoneCountry
        val event = PhoneActivationCodeEvent(viewModel.viewModelClass, viewModel.inputAccount, country?.code, country?.mobile_code)
        event.target = viewModel.registerActivityClass.name
        // For example, mobile_code 82 and account 1012345678 give "+82 1012345678"; with no
        // country chosen the text starts with "+ ".
        event.maskedPhone = "+" + (country?.mobile_code ?: "") + " " + (viewModel.inputAccount ?: "")
        // A null reply gives the popup a null ticket.
        event.countryPopup = ChooseCountryViewModleShowPhoneActivationCodePop1(viewModel, result?.ticket)
        viewModel.eventManager.postEvent(event)
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        viewModel.setLoading(false)
    }
}
