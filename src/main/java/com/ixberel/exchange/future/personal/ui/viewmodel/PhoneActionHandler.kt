/*
 * Starts the change-phone flow (kind 0) or the remove-phone flow (any other kind) of the phone
 * verification screen by posting events to its activity. Each verification event gets a
 * PhoneVerifyHandler with the same kind number as its onResult, so the verification result
 * continues the flow started here.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.DeletePhoneWarnEmailTFAEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import app.ui.style.SingletonFactory

class PhoneActionHandler(
    val viewModel: PhoneVerificationVm,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // When checkTfaEnabled returns false, nothing is posted and the change flow does
                // not start from here.
                if (viewModel.accessControlHandler.checkTfaEnabled(viewModel.activityClass)) {

                    val event = VerifyThreeCodeEvent(viewModel.viewModelClass, BizType.BizType_ModifyPhone).apply {
                        target = viewModel.activityClass.name
                        // Inside apply, this is the event being built, so the handler receives the
                        // event it answers.
                        onResult = PhoneVerifyHandler(viewModel, this, 0)
                    }
                    viewModel.eventManager.postEvent(event)
                }
            }
            else -> {
                // Both flags come from the shared UserManager singleton rather than from the view
                // model, and missing user info counts as false.
                val mail = UserManager.getInstance().getUserProfileDataStore().userInfo.value?.emailSetted == true
                val tfa = UserManager.getInstance().getUserProfileDataStore().userInfo.value?.tfa_enabled == true
                // Removal goes straight to verification only when an email is bound and two-factor
                // authentication is on. In every other case a warning event carrying both flags is
                // posted instead.
                if (mail && tfa) {
                    val event = VerifyThreeCodeEvent(viewModel.viewModelClass, BizType.BizType_UnBindPhone).apply {
                        target = viewModel.activityClass.name
                        onResult = PhoneVerifyHandler(viewModel, this, 1)
                    }
                    viewModel.eventManager.postEvent(event)
                } else {
                    val event = DeletePhoneWarnEmailTFAEvent().apply {
                        sourceClass = viewModel.viewModelClass
                        target = viewModel.activityClass.name
                        // These flags are read again, but they equal mail and tfa unless user info
                        // changes in between.
                        isEmailBound = UserManager.getInstance().getUserProfileDataStore().userInfo.value?.emailSetted == true
                        isTfaEnabled = UserManager.getInstance().getUserProfileDataStore().userInfo.value?.tfa_enabled == true
                        callback = SingletonFactory(15)
                    }
                    viewModel.eventManager.postEvent(event)
                }
            }
        }
        return Unit
    }
}
