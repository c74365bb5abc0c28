/*
 * Builds the KYC retain dialog event for the view model's screen: showAgain follows isKorea, and
 * confirming finishes the screen. The server dialog config is attached only when present and
 * shouldShowRetainDialog() holds. Otherwise, and on any error, the local retainEntity is attached
 * instead, which may be null.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.presentation.viewevents.KYCRetainEvent

class KycRetainDialogObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<DialogConfigRsp>(exceptionManager) {

    override fun onResult(result: DialogConfigRsp?) {
        val event = KYCRetainEvent()
        event.fromClass = model::class.java
        event.showAgain = model.isKorea
        event.onConfirm = {
            model.finishActivity()
        }
        if (result != null && result.shouldShowRetainDialog()) {
            event.dialogConfig = result
        } else {
            event.retainEntity = model.retainEntity
        }
        model.eventManager.postEvent(event)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        val event = KYCRetainEvent()
        event.fromClass = model::class.java
        event.showAgain = model.isKorea
        event.onConfirm = {
            model.finishActivity()
        }
        // An error still shows the dialog, using the local retain content.
        event.retainEntity = model.retainEntity
        model.eventManager.postEvent(event)
    }
}
