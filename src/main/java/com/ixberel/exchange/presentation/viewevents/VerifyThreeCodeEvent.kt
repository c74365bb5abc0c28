/*
 * Dialog event for a three-step code verification, where each step has its own target and code
 * field. The result comes back through onResult as VerifyCallbackData, and onFirstSend and
 * onSecondSend are hooks for the first two sends.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData

class VerifyThreeCodeEvent(
    @JvmField val fromClass: Class<*>,
    bizType: BizType,
) : DialogEvent() {
    override fun getFromClass() = fromClass
    /**
     * Fixed at construction, unlike the other fields.
     */
    val bizType: BizType = bizType
    var onResult: Function1<VerifyCallbackData, Any?>? = null
    var onFirstSend: Function0<Unit>? = null
    var onSecondSend: Function0<Unit>? = null

    var firstTarget: String? = null
    var secondTarget: String? = null
    var thirdTarget: String? = null
    var firstCode: String? = null
    var secondCode: String? = null
    var thirdCode: String? = null
    var codeConfig: SwitchedTripleAction? = null
    var token: String? = null
    var sendId: String? = null
    /**
     * Keys and values may be null, and the map itself is never replaced.
     */
    val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
}
