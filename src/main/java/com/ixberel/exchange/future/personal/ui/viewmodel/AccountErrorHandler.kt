/*
 * Turns an error or state callback into UI events for one of four account screens, chosen by the
 * kind given at construction. Kinds 0 and 1 take an ErrorData, kind 2 a Throwable, and any other
 * kind a Boolean. The view model must be the subclass matching the kind, because the argument and
 * the view model are both cast without a check and a mismatch throws ClassCastException. Every
 * branch returns Unit, so the object can stand in for an (Any?) -> Any? lambda, as
 * AccountFreezeHandler uses kind 1 for its request errors.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class AccountErrorHandler(
    val viewModel: BaseViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as ErrorData
                viewModel as AccountCancellationVm
                // Loading is turned off first, and then the error text is posted as an error
                // notice for the cancellation activity.
                viewModel.setLoading(false)
                viewModel.eventManager.postEvent(
                    OrderDetailUtils.createShowMessageEvent(it.errorMessage, "msg", AccountCancellationVm::class.java, it.errorMessage, NoticeTipType.ERROR,).apply {
                            // The target is a plain class-name string, so renaming that activity
                            // means changing this literal as well.
                            target = "com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct"
                        },
                )
            }
            1 -> {
                val e = p1 as ErrorData
                viewModel as AccountFreezeVm
                // Unlike kinds 0 and 2, this branch does not call setLoading. It posts a
                // non-cancelable LoadingEvent to the freeze activity, then the error notice to the
                // same activity.
                val event = LoadingEvent(viewModel.vmClass, viewModel.freezeActivityName).apply {
                        cancelable = false
                    }
                viewModel.eventManager.postEvent(event)
                val messageEvent = ShowMessageUtilEvent(viewModel.vmClass, e.errorMessage, NoticeTipType.ERROR).apply {
                    target = viewModel.freezeActivityName
                }
                viewModel.eventManager.postEvent(messageEvent)
            }
            2 -> {
                val it = p1 as Throwable
                viewModel as PasswordChangeVm
                viewModel.setLoading(false)
                // A Throwable whose message is null shows nothing, though loading has already been
                // cleared.
                it.message?.let { message ->
                    viewModel.showError(message)
                }
            }
            else -> {
                val it = p1 as Boolean
                viewModel as SecuritySettingsVm

                // The Boolean argument is not read; only the current login state decides whether
                // the security settings activity is finished.
                if (!viewModel.userAccountDataStore.userManager.isLoggedIn) {
                    val event = FinishActivityEvent(SecuritySettingsVm::class.java, SecureSetAct::class.java.name)
                    viewModel.eventManager.postEvent(event)
                }
            }
        }
        return Unit
    }
}
