/*
 * Serves as one callback for several screens, with kind fixed at construction choosing how the
 * untyped argument is cast and handled. Kinds 0 and 1 turn a GoogleChooseCountyEvent or
 * PasskeyCertificateEvent into a dialog on LoginAndLinkedAct's fragment manager. Kind 2 passes a
 * ThirdLoginReq and the linked email to loginViewModel.authLoginFinal. Other kinds take a focus
 * flag and set ForgetPwdAndResetAct's touchEnabled to its inverse. Each caller must supply the
 * argument and activity types that its kind expects.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent

// kind selects which event type is handled
class LoginAndLinkedEventHandler(val activity: BaseActivity2, val kind: Int) : Function1<Any?, Unit> {

    /**
     * obj is cast without checks, so a null or wrongly typed argument for the chosen kind throws
     * at the cast.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val googleChooseCountyEvent = obj as GoogleChooseCountyEvent
                val loginAndLinkedAct = activity as LoginAndLinkedAct
                val onCountySelected = googleChooseCountyEvent.onCountySelected
                val onCancel = googleChooseCountyEvent.onCancel
                val loginReq = googleChooseCountyEvent.loginReq
                val publicConfigDataStore = googleChooseCountyEvent.mPublicConfigDataStore
                // Adapts the String callback to one that takes Any by calling toString on the
                // chosen value, and a null onCountySelected stays null.
                val googleChooseCountyDialog = GoogleChooseCountyDialog(loginReq, publicConfigDataStore, onCountySelected?.let { select -> { country: Any -> select(country.toString()) } }, onCancel)
                googleChooseCountyDialog.show(loginAndLinkedAct.supportFragmentManager, "")
                // Set after show so the event's owner can close this dialog later, and
                // dismissAllowingStateLoss still works after the activity has saved its state.
                googleChooseCountyEvent.onDismissCallback = { googleChooseCountyDialog.dismissAllowingStateLoss() }
            }
            1 -> {
                val passkeyCertificateEvent = obj as PasskeyCertificateEvent
                // Every event field is passed to the dialog unchanged, including the result,
                // success and cancel callbacks.
                val passkeyCertificationDialog: MyDialogFragment = PasskeyCertificationDialog(passkeyCertificateEvent.requestCode, passkeyCertificateEvent.prepareResponse, passkeyCertificateEvent.onResult, passkeyCertificateEvent.onSuccess, passkeyCertificateEvent.onCancel)
                passkeyCertificationDialog.show((activity as LoginAndLinkedAct).supportFragmentManager, "")
            }
            2 -> {
                val thirdLoginReq = obj as ThirdLoginReq
                val loginAndLinkedAct = activity as LoginAndLinkedAct
                // emailField.get() reads the email value current at call time, not when the
                // handler was built.
                loginAndLinkedAct.loginViewModel.authLoginFinal(thirdLoginReq, loginAndLinkedAct.linkedViewModel.emailField.get())
            }
            else -> {
                val booleanValue = obj as Boolean
                // true (focus gained) turns touchEnabled off and false turns it back on, while a
                // null argument throws at the Boolean cast.
                LogUtil.logMessage("psd===Focus====" + booleanValue)
                (activity as ForgetPwdAndResetAct).touchEnabled = !booleanValue
            }
        }
    }
}
