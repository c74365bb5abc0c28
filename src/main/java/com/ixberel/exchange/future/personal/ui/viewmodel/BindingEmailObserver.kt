/*
 * Handles the response of an email-binding request for EmailManageViewModel, reading and writing
 * that view model's fields and posting events through its event manager. Both the error path and
 * the result path first post a non-cancelable LoadingEvent for the email page, the same shape that
 * setLoading(false) posts in the sibling view models. A String result counts as success and either
 * closes the page or refreshes its email display. A Gson LinkedTreeMap result is read as a server
 * error code and shown as a localized message. bindEvent's dialogAction runs on success and
 * dialogAction2 on both failure paths.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Intent
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.CommonUtils

class BindingEmailObserver(
    private val viewModel: EmailManageViewModel,
    private val bindEvent: BindEmailVerifyEvent,
    private val email: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        bindEvent.dialogAction2?.invoke()
        viewModel.eventManager.postEvent(
            LoadingEvent(
                viewModel.viewModelClass,
                viewModel.activityClass.name
            ).apply {
                cancelable = false
            }
        )
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        viewModel.eventManager.postEvent(
            LoadingEvent(
                viewModel.viewModelClass,
                viewModel.activityClass.name
            ).apply {
                cancelable = false
            }
        )

        if (result is String) {
            // When true, the page is closed with an empty Intent instead of having its fields
            // updated; dialogAction still runs first.
            if (viewModel.finishAfterBind) {
                bindEvent.dialogAction?.invoke()
                // 发 FinishActivityEvent 关闭 EmailManageAct
                viewModel.eventManager.postEvent(
                    FinishActivityEvent(
                        EmailManageViewModel::class.java,
                        viewModel.activityClass.name
                    ).apply { intent = Intent() }
                )
            } else {
                bindEvent.dialogAction?.invoke()
                viewModel.updateButtonState(true)
                // Shows the masked form of the address that was submitted, then asks the store to
                // reload user info.
                val formattedEmail = CommonUtils.maskEmail(email)
                viewModel.emailField.set(formattedEmail)
                viewModel.userAccountStore.qryUserInfo()
            }

        } else if (result is LinkedTreeMap<*, *>) {
            bindEvent.dialogAction2?.invoke()
            // Gson parses JSON numbers as Double, so 10001.0 becomes "10001"; a missing code skips
            // the message entirely.
            val code = result["code"]?.let {
                if (it is Double) it.toInt().toString() else it.toString()
            }
            code?.let {
                val codeMessage = result["msg"]?.toString() ?: ""
                val message = viewModel.httpErrorCodeManager.localizeErrorCode(
                    it,
                    codeMessage
                )
                // No localized text for this code: fall back to the server's message
                val finalMessage = if (it.equals(message, true)) {
                    result["msg"]?.toString() ?: message
                } else {
                    message
                }
                viewModel.showMessage(finalMessage, NoticeTipType.ERROR)
            }
        }
    }
}
