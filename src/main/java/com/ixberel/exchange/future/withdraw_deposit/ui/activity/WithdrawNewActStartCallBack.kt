/*
 * Callback for the OTP-add dialog: on confirm, it passes its activity to
 * OTPFirstAct.startIfLoginEnabled.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog

class WithdrawNewActStartCallBack(private val activity: FragmentActivity) :
    OtpAddDialog.CallBack {
    override fun onConfirm() {
        OTPFirstAct.startIfLoginEnabled(activity)
    }
}
