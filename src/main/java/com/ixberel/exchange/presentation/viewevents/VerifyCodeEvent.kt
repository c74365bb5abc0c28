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
    /** Older screens build the event from the sender alone and fill the fields below. */
    constructor(fromClass: Class<*>) : this(fromClass, BizType.Undefined)
    override fun getFromClass() = fromClass
    var dialogType: Int = 0
    var emailKey: String? = null
    /** (ticket or email code, TFA code, email code, google flag) from the code dialog. */
    var confirm: ((String?, String?, String?, Boolean?) -> Unit)? = null
    var dismss: (() -> Unit)? = null
    var codeStatusError: ((Boolean?, Boolean?) -> Unit)? = null
    /**
     * bizType is set at construction (older screens set it afterwards), while the callbacks, config and send type stay mutable.
     */
    var bizType: BizType = bizType
    var onResult: Function1<VerifyCallbackData, Any?>? = null
    var onSent: Function0<Unit>? = null
    var codeConfig: SwitchedTripleAction? = null
    var sendType: CodeSendType? = null
    /**
     * Created empty and never replaced, so callers add entries in place.
     */
    val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
}
