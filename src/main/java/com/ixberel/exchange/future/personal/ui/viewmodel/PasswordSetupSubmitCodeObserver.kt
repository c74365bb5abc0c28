/*
 * Handles the reply to the set-password request sent with a verification code. A failure ends
 * loading, calls the event's codeConfig callback with (false, true, false) and posts the server
 * message as an ERROR notice targeted at SetPwdAct. A success ends loading, fires onFirstSend,
 * logs the change through PasswordSetupVm.logPasswordChanged and posts a finish event for
 * SetPwdAct.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class PasswordSetupSubmitCodeObserver(
    private val viewModel: PasswordSetupVm,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.setLoading(false)
        // The callback is optional and is skipped when the event has none.
        event.codeConfig?.invoke(false, true, false)
        with(viewModel){
            val showEvent = OrderDetailUtils.createShowMessageEvent(
                error.errorMessage, "msg", PasswordSetupVm::class.java, error.errorMessage, NoticeTipType.ERROR
            )
            showEvent.target = SetPwdAct::class.java.name
            eventManager.postEvent(showEvent)
        }


    }

    override fun onResult(result: Any?) {
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()

        // The email is read from the profile store at this moment rather than cached, and the
        // password comes from the bound field, so the log is skipped if either one is null.
        val userInfo = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        PasswordSetupVm.logPasswordChanged(viewModel, userInfo?.email, viewModel.newPasswordField.get())
        val finishEvent = FinishActivityEvent(
            PasswordSetupVm::class.java, SetPwdAct::class.java.name
        )
        viewModel.eventManager.postEvent(finishEvent)
    }


}
