/*
 * Click handler for the withdraw verification-method dialog that picks its action by mode: confirm
 * the chosen method, close the dialog, or start phone verification.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Intent
import android.widget.ImageView
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.databinding.DlgWithdrawSwitchVerifyMethodBinding
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class WithdrawVerifyMethodClickHandler(
    private val dialog: WithdrawSwitchVerifyMethodDialog,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (mode == 0) {
            (p1 as CustomTextView).let {
                // A checked switch selects PhoneAndTFACode and an unchecked one selects
                // EmailAndTFACode; the type is stored on the dialog before the optional callback
                // receives it.
                val type = if ((dialog.mBinding as DlgWithdrawSwitchVerifyMethodBinding).switchButton.isChecked) {
                    VerifyType.PhoneAndTFACode
                } else {
                    VerifyType.EmailAndTFACode
                }
                dialog.verifyType = type
                dialog.callback?.invoke(type)
                dialog.dismissAllowingStateLoss()
            }
        } else if (mode == 1) {
            (p1 as ImageView).run {
                dialog.dismissAllowingStateLoss()
            }
        } else {
            (p1 as CustomTextView).let {
                // Any mode other than 0 or 1 launches the phone verification activity through the
                // dialog's launcher, asking it to finish after success, and leaves this dialog
                // open.
                val intent = Intent(
                    dialog.context,
                    "com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct".packageToClass()
                )
                intent.putExtra("finishAfterSuccess", true)
                dialog.activityLauncher.launch(intent)
            }
        }
    }
}
