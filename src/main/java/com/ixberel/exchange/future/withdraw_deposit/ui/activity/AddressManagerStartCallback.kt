/*
 * Bridges the OTP add dialog to the OTP setup screen: confirming the dialog calls
 * OTPFirstAct.startIfLoginEnabled with the stored context.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog

/**
 * The context is held for the callback's lifetime so onConfirm can use it later.
 */
class AddressManagerStartCallback(val context: Context) : OtpAddDialog.CallBack  {
    override fun onConfirm() {
        OTPFirstAct.startIfLoginEnabled(context)
    }
}
