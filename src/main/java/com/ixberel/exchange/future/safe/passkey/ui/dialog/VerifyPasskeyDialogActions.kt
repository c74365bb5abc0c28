/*
 * Handlers for VerifyPasskeyDialog events. The outer invoke and MobileVerificationAction take a
 * clicked CustomTextView and call onSecondaryActionClick or onDataCallback with the dialog.
 * OnVerifyResultAction passes a VerifyCallbackData to onVerifyResult, and signByHardwareKey
 * forwards to the dialog. Each handler casts its argument first, so a wrong type throws
 * ClassCastException.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class VerifyPasskeyDialogActions(val dialog: VerifyPasskeyDialog) : Function1<Any?, Unit> {
    class OnVerifyResultAction(val dialog: VerifyPasskeyDialog) : (Any) -> Unit {
        override fun invoke(p1: Any) {
            val passkeyData = p1 as VerifyCallbackData
            val value = dialog.onVerifyResult?.invoke(passkeyData)
        }
    }

    class MobileVerificationAction(val dialog: VerifyPasskeyDialog) : (Any) -> Unit {
        override fun invoke(p1: Any) {
            p1 as CustomTextView
            dialog.onDataCallback?.invoke(dialog)
        }
    }

    internal fun signByHardwareKey(p1: Any?): Unit {
        val view = p1 as CustomTextView
        dialog.signByHardwareKey()
    }

    internal fun activityResultLauncher(p1: Any?): Unit {
        // Starts the pending intent's sender through the dialog's activityResultLauncher; a
        // SendIntentException is logged and not rethrown, so the caller sees no failure.
        val pendingIntent = p1 as PendingIntent
        try {
            dialog.activityResultLauncher.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            LogUtil.logError("#PK#startFido2Authentication SendIntentException", e)
        }
    }

    override fun invoke(p1: Any?) {
        p1 as CustomTextView
        dialog.onSecondaryActionClick()
    }
}
