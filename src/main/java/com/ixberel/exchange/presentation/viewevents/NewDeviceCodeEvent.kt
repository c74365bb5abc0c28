/*
 * A dialog event that gives a dialog the account, email, receiver and a code-send callback, plus a
 * mutable code and send type.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog

class NewDeviceCodeEvent(from: Class<*>,val account:String?,val email:String?,val receiver:String?,val callback: LoginTFANewDeviceDialog.CodeSendCallBack?) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /**
     * Starts as ANTI_EMAIL; set it before dispatch to use a different send type.
     */
    var type = CodeSendType.ANTI_EMAIL
    var code: String? = null
}
