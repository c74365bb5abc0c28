package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData

class VerifyCodeEvent(
    @JvmField val fromClass: Class<*>,
    bizType: BizType,
) : DialogEvent() {
    override fun getFromClass() = fromClass
    /**
     * bizType is fixed at construction, while the callbacks, config and send type stay mutable.
     */
    val bizType: BizType = bizType
    var onResult: Function1<VerifyCallbackData, Any?>? = null
    var onSent: Function0<Unit>? = null
    var codeConfig: SwitchedTripleAction? = null
    var sendType: CodeSendType? = null
    /**
     * Created empty and never replaced, so callers add entries in place.
     */
    val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
}
