/*
 * Dialog event for single-channel verification. The sender and BizType are fixed, while a
 * SwitchedTripleAction, a dismiss callback, a code send type and a result callback are set
 * afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.baseConfig.VerifyDialogDismissCallback
import com.ixberel.exchange.core.event.DialogEvent

class SingleChannelVerifyEvent(private val fromClass: Class<*>,
                               val bizType:BizType): DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass

    var coinConfig: SwitchedTripleAction?=null
    /**
     * Receives a String-to-String map or null.
     */
    var onVerified:( (data: HashMap<String,String>?) -> Unit)?=null
    var verifyConfig: VerifyDialogDismissCallback?=null
    var codeSendType:CodeSendType?=null

    /**
     * A val holding a fresh empty map per event; the reference can't be replaced, but entries can
     * be added.
     */
    val paramMap:HashMap<String, Any> = hashMapOf()
}
