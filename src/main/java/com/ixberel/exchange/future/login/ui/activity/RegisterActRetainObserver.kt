/*
 * Turns the reply to a dialog-config request into a RegistRetainEvent and posts it on the
 * activity's event manager. Confirming the resulting dialog finishes the activity.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent

class RegisterActRetainObserver(
    private val activity: RegisterAct,
    warnManager: ExceptionManager

) :
    WebRequestObserver<DialogConfigRsp>(warnManager) {
    override fun onResult(t: DialogConfigRsp?) {
        val from = activity::class.java
        // Held in a local so that, inside apply, the showAgain on the right-hand side reads the
        // view model's value rather than the event's own property.
        val showAgain = activity.chooseCountryViewModel.showAgain
        val event = RegistRetainEvent().apply {
            fromClass = from
            this.showAgain = showAgain
            onConfirm = { activity.finish() }
        }
        // The server config is attached only when it is present and shouldShowRetainDialog returns
        // true; otherwise the view model's retainEntity is attached.
        if (t != null && t.shouldShowRetainDialog()) {
            event.dialogConfig = t
        } else {
            event.retainEntity = activity.chooseCountryViewModel.retainEntity
        }

        activity.eventManager.postEvent(event)
    }

    override fun handleError(errorData: ErrorData) {
        // A failed request still posts the event after the base error handling, and that event
        // always carries the view model's retainEntity.
        super.handleError(errorData)
        val from = activity::class.java
        val showAgain = activity.chooseCountryViewModel.showAgain
        val event = RegistRetainEvent().apply {
            fromClass = from
            this.showAgain = showAgain
            onConfirm = { activity.finish() }
            retainEntity = activity.chooseCountryViewModel.retainEntity
        }

        activity.eventManager.postEvent(event)
    }
}
