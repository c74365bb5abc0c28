/*
 * Click and intent handlers for PasskeyCertificationDialog. The outer invoke passes the dialog to
 * its callback and drops the result. MobileVerificationAction forwards to onSecondaryActionClick,
 * and signByHardwareKey forwards to the dialog's method of the same name. Each handler casts its
 * argument first, so a wrong type throws ClassCastException.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class PasskeyCertificationActions(val dialog: PasskeyCertificationDialog) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val view = p1 as CustomTextView
        val value = dialog.callback?.invoke(dialog)
    }

    class MobileVerificationAction(val dialog: PasskeyCertificationDialog) :
        (Any) -> Unit {
        override fun invoke(p1: Any) {
            p1 as CustomTextView
            dialog.onSecondaryActionClick()
        }

    }

    internal fun signByHardwareKey(p1: Any?): Unit {
        val view = p1 as CustomTextView
        dialog.signByHardwareKey()
    }

    internal fun onSignIntentReceived(p1: Any?): Unit {
        // Launches the pending intent's sender through the dialog's signLauncher; a
        // SendIntentException is logged and not rethrown.
        val pendingIntent = p1 as PendingIntent
        try {
            dialog.signLauncher.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            LogUtil.logError("#PK#startFido2Authentication SendIntentException", e)
        }
    }
}
