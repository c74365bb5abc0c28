/*
 * Dialog event for switching the verification method during a withdrawal, carrying a
 * VerifyWithdrawHandler, the chosen VerifyType, its config and an enabled flag.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyWithdrawHandler

class SwitchWithdrawVerifyMethodEvent : DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var viewModel: VerifyWithdrawHandler? = null
    /**
     * Stays false until a sender sets it.
     */
    var enabled: Boolean = false
    var verifyType: VerifyType? = null
    var verifyConfig: SwitchedActionFunction? = null
}
