/*
 * Passes the area code (which may be null), the phone number and the code from the bind-phone
 * verify dialog to the event's callback, if one is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog

class BindPhoneVerifyCallback (private val event: BindPhoneVerifyEvent): BindPhoneVerifyDialog.CodeSendCallBack {
    override fun onCodeSend(areaCode: String?, phoneNum: String, code: String) {
        event.callback?.invoke(areaCode,phoneNum,code)
    }


}
