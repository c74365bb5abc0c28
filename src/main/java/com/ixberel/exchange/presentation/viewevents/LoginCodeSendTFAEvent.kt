/*
 * A dialog event carrying account, email, a code and an onSend callback that receives a code, a
 * nullable remember flag and an email-mode flag, plus mutable send, countdown and dismiss-task
 * settings.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.DialogDismissTask
import com.ixberel.exchange.core.event.DialogEvent

class LoginCodeSendTFAEvent(from: Class<*>,val account:String?,val email:String?,val code:String?, val onSend: ((code: String?, remember: Boolean?, emailMode: Boolean) -> Unit)?): DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /** Older form: the flag says whether the first code is sent at once. */
    constructor(from: Class<*>, account: String?, email: String?, code: String?, autoSend: Boolean, onSend: ((code: String?, remember: Boolean?, emailMode: Boolean) -> Unit)?) : this(from, account, email, code, onSend) {
        // Runs after the primary constructor has already set autoSend to true, so the passed flag
        // replaces it; for example, passing false leaves autoSend false.
        this.autoSend = autoSend
    }
    var tfaCode: String? = null
    var verifyState: DialogDismissTask? = null
    /**
     * Starts as ACCOUNT_LOGIN_EMAIL_CODE; callers change it when a different send type is needed.
     */
    var sendType: CodeSendType = CodeSendType.ACCOUNT_LOGIN_EMAIL_CODE
    var autoSend = true
    var countdownEnabled = true
    var retryState: DialogDismissTask? = null
}
