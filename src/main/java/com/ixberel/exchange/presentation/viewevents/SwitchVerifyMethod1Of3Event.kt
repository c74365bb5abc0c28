/*
 * Dialog event for switching among verification methods, with every field settable after
 * construction and null by default.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeHandler2

class SwitchVerifyMethod1Of3Event : DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var payload: Any? = null
    var verifyType: VerifyType? = null
    /**
     * A plain callback taking any value rather than a handler object, so the caller decides what
     * to pass.
     */
    var viewModel: ((Any?) -> Unit)? = null
    var verifyConfig: SwitchedActionFunction? = null
}
