/*
 * A dialog event that passes a phone number and a code-send callback to a dialog, with a code and
 * a lazy dialog provider assigned afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import app.async.LazyValueProvider
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog

class PhoneCodeDialogEvent(from: Class<*>,val phone:String?,val callback: PhoneCodeDialog.PhoneCodeSendCallBack?) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var code: String? = null
    var phoneDialog: LazyValueProvider? = null
}
