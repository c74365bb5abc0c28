/*
 * Runs after a verification dialog completes and sends one of two sub-account toggle requests,
 * chosen by kind: 0 toggles the sub-account's login, and any other value toggles the main
 * account's email notices from the sub-account. Both paths follow the same order: check the view
 * model's currentSubAccount, show loading, build a request that flips the current flag, optionally
 * attach the dialog's requestId as tfa, then run the call through ioThenMain. An observer that
 * holds the view model, event and exception manager receives the result.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent

class SubAccountVerifyCallback(
    private val viewModel: SubAccountInfoEditVm,
    private val event: VerifyCodeEvent,
    private val kind: Int,
) : Function1<VerifyCallbackData, Unit> {
    override fun invoke(data: VerifyCallbackData) {
        if (kind == 0) {
            onToggleLoginVerified(data)
        } else {
            onToggleReceiveEmailVerified(data)
        }
    }

    private fun onToggleLoginVerified(data: VerifyCallbackData) {
        // With no selected sub-account this returns before loading is shown, and the later !!
        // depends on this check.
        viewModel.currentSubAccount ?: return
        viewModel.showLoading(true)

        val account = viewModel.currentSubAccount!!
        // The status is the opposite of the current state, so login_enabled true sends "disable";
        // the same string also goes to the observer.
        val status = if (!account.login_enabled) "enable" else "disable"

        val public = ToggleSubReq(account.id, status)
        // For example, enabled false with google_tfa puts requestId into tfa, while every other
        // combination sends the request without tfa.
        if (!data.verifyTypeBean.enabled) {
            when (data.verifyTypeBean.verifyType) {
                VerifyType.google_tfa -> public.tfa = data.requestId
                else -> {}
            }
        }

        viewModel.subAccountDataStore.toggleSubAccountLogin(public)
            .let { ioThenMain(viewModel.observableHelper, it) }
            .subscribe(
                SubLoginSwitchObserver(
                    viewModel,
                    event,
                    status,
                    viewModel.exceptionManager
                )
            )
    }

    private fun onToggleReceiveEmailVerified(data: VerifyCallbackData) {
        viewModel.currentSubAccount ?: return
        viewModel.showLoading(true)

        val account = viewModel.currentSubAccount!!
        // This inverts the stored flag, so receive_notifications false sends true.
        val isReceive = !account.receive_notifications

        val public = ToggleMainReceviceFromSub(account.id, isReceive)
        // As for the login toggle, the code is attached as tfa only when verifyTypeBean.enabled
        // is false and the type is google_tfa.
        if (!data.verifyTypeBean.enabled) {
            when (data.verifyTypeBean.verifyType) {
                VerifyType.google_tfa -> public.tfa = data.requestId
                else -> {}
            }
        }
        viewModel.subAccountDataStore.toggleMainReceiveEmailFromSubAccount(public)
            .let { ioThenMain(viewModel.observableHelper, it) }
            .subscribe(
                SubMainReceiveEmailNoticeObserver(
                    viewModel,
                    event,
                    viewModel.exceptionManager
                )
            )
    }
}
