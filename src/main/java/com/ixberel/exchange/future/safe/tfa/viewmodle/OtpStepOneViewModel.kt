/*
 * First step of turning on two-factor authentication. ok() posts a verification event of type
 * BizType_TfaActivateOne addressed to OTPFirstAct. The outcome is handed to a CallbackDispatcher
 * built with this view model and case 9. ownerClass and targetActivityName mark the sender and
 * receiver of that event.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle

import android.content.Context
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OtpStepOneViewModel
@Inject
constructor(
    @ApplicationContext context: Context
) : BaseViewModel() {


    var enabledFlag = false
    val ownerClass: Class<*>
        get() = OtpStepOneViewModel::class.java
    val targetActivityName: String
        get() = OTPFirstAct::class.java.name

    // Verifies the account first; CallbackDispatcher case 9 then opens OTPSecondAct with the ticket.
    fun ok() {
        val event = VerifyThreeCodeEvent(ownerClass, BizType.BizType_TfaActivateOne)
        event.target = targetActivityName
        // The dispatcher gets this view model and case 9.
        event.onResult = CallbackDispatcher(this, 9)
        eventManager.postEvent(event)
    }
}
