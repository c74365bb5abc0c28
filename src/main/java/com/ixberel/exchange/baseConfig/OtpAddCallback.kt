/*
 * When the add-OTP dialog is confirmed, calls OTPFirstAct.startIfLoginEnabled with the activity
 * this callback was built with.
 */
package com.ixberel.exchange.baseConfig

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog

class OtpAddCallback(private val activity: FragmentActivity) : OtpAddDialog.CallBack {
    override fun onConfirm() {
        OTPFirstAct.startIfLoginEnabled(activity)
    }
}
