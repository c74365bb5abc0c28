/*
 * Handles four event types for LoginAct, with kind choosing the cast and the reaction. Kind 0
 * shows the country chooser dialog, and kind 1 shows LoginTFANewDeviceDialog. Kind 2 sets
 * BaseLaunchAppCore.isInitialized and opens MainActivity with a RegisteSuccess action, and other
 * kinds show the passkey certification dialog. Every dialog goes through the activity's
 * supportFragmentManager, so a handler should run while that manager can still commit
 * transactions.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Intent
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog

// kind selects which event type is handled
class LoginEventHandler(val activity: LoginAct, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val googleChooseCountyEvent = obj as GoogleChooseCountyEvent
                val onCountySelected = googleChooseCountyEvent.onCountySelected
                val onCancel = googleChooseCountyEvent.onCancel
                val loginReq = googleChooseCountyEvent.loginReq
                val publicConfigDataStore = googleChooseCountyEvent.mPublicConfigDataStore
                // The chooser's callback takes Any, so the event's String callback is wrapped to
                // receive toString of the chosen value.
                val googleChooseCountyDialog = GoogleChooseCountyDialog(loginReq, publicConfigDataStore, onCountySelected?.let { select -> { country: Any -> select(country.toString()) } }, onCancel)
                googleChooseCountyDialog.show(activity.supportFragmentManager, "")
                // Lets whoever holds the event close the dialog later, even after the activity has
                // saved its state.
                googleChooseCountyEvent.onDismissCallback = { googleChooseCountyDialog.dismissAllowingStateLoss() }
            }
            1 -> {
                val newDeviceCodeEvent = obj as NewDeviceCodeEvent
                // The !! means an event without a callback throws NullPointerException before any
                // dialog is created.
                val fragment: MyDialogFragment = LoginTFANewDeviceDialog(newDeviceCodeEvent.target, newDeviceCodeEvent.code, newDeviceCodeEvent.email, newDeviceCodeEvent.account, newDeviceCodeEvent.callback!!)
                fragment.show(activity.supportFragmentManager, "")
            }
            2 -> {
                // The cast only checks the type, because this branch reads nothing from the event.
                obj as RegisteSuccessEvent
                // Set before startActivity, so the flag is already true when MainActivity is
                // launched.
                BaseLaunchAppCore.isInitialized = true
                val intent = Intent(activity, MainActivity::class.java)
                // Key and value are plain strings that the receiving side must match exactly.
                intent.putExtra("Action", "RegisteSuccess")
                activity.startActivity(intent)
            }
            else -> {
                val passkeyCertificateEvent = obj as PasskeyCertificateEvent
                val fragment: MyDialogFragment = PasskeyCertificationDialog(passkeyCertificateEvent.requestCode, passkeyCertificateEvent.prepareResponse, passkeyCertificateEvent.onResult, passkeyCertificateEvent.onSuccess, passkeyCertificateEvent.onCancel)
                // Unlike the other dialogs, this one gets a tag, so the fragment manager can find
                // it again by that name.
                fragment.show(activity.supportFragmentManager, "PasskeyCertificationDialog")
            }
        }
    }
}
