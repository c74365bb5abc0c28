/*
 * Carries the data for an activation-code dialog: the origin class, send type, code and account
 * are fixed at construction, while the title and the three callbacks stay null until the sender
 * assigns them; getFromClass reports the class given to the constructor.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.ActivationDialogCallback
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel

class ActivationCodeEvent(from: Class<*>,type: CodeSendType?, code: String?, account:String?) : DialogEvent() {
    var title: String? = null
    var dialogCallback: ActivationDialogCallback? = null
    var secondCallback: ActivationDialogCallback? = null
    var codeSendCallBack: ActivationCodeDialogViewModel.CodeSendCallBack? = null
    private val sourceClass: Class<*> = from
    val code: String? = code
    val type: CodeSendType? = type
    val account: String? = account
    /**
     * Starts at 60 and at 0 for sourceId unless the sender overrides them before the event is
     * handled.
     */
    var countdownSeconds: Long = 60
    var sourceId: Long = 0L
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
