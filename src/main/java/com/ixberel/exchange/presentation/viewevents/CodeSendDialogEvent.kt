/*
 * Carries the inputs for a code-send dialog as a DialogEvent: a parameter map, a CodeSendType, a
 * callback and a StringsManager, all null by default, plus a show flag that starts as true.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ParamMap
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendDialog

class CodeSendDialogEvent(override var from: Class<*>) : DialogEvent() {

    var dataMap: ParamMap? = null
    var codeSendType: CodeSendType? = null
    var listener: CodeSendDialog.CodeSendCallBack? = null
    var mStringManager: StringsManager? = null
    var show: Boolean? = true
}
