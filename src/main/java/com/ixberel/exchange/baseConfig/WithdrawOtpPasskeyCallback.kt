/*
 * Starts the screen matching the option picked in the dialog that asks for OTP or passkey before a
 * withdrawal, using the given activity.
 */
package com.ixberel.exchange.baseConfig

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.widget.popwindows.centetWindowPop.WithDrawNeedOtpOrPasskeyDialog

class WithdrawOtpPasskeyCallback(private val activity: FragmentActivity) :
    WithDrawNeedOtpOrPasskeyDialog.CallBack {
    override fun onOptionSelected(option: Int) {
        // Option 0 opens PasskeyMainAct and option 1 goes through OTPFirstAct.startIfLoginEnabled;
        // any other value does nothing.
        when (option) {
            0 -> {
                PasskeyMainAct.start(activity)
            }
            1 -> {
                OTPFirstAct.startIfLoginEnabled(activity)
            }
        }
    }
}
