/*
 * Receives the passkey-prepare response for a VerifyCodeEvent and picks how the user verifies.
 * Each outcome first closes the loading dialog. An error, a null response or a response without
 * passkey support falls back to showVerifyCodeDialog with the pending items and a null third
 * argument. Otherwise a VerifyPasskeyDialog for bean is built and shown.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent

internal class VerifyCodeObserver(
    private val utils: EventHandlerUtils,
    private val event: VerifyCodeEvent,
    private val bean: SupportVerifyBean,
    private val pendingItems: ArrayList<SupportVerifyBean>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        utils.dismissLoadingDialog()
        utils.showVerifyCodeDialog(event, pendingItems, null)
    }

    override fun onResult(rsp: PreparePasskeyRsp?) {
        utils.dismissLoadingDialog()
        if (rsp != null && rsp.supportPasskey) {
            // The dialog goes into a holder first, so VerifyCallbackAction and DialogDismissAction
            // can share one reference to it.
            val dialog = kotlin.jvm.internal.Ref.ObjectRef<MyDialogFragment?>()
            // Each verify result is cast to VerifyCallbackData before it reaches event.onResult,
            // and no result handler is set when onResult is null.
            dialog.element = VerifyPasskeyDialog(
                verifyTypeBean = bean,
                prepareRsp = rsp,
                onVerifyResult = event.onResult?.let { f -> { r: Any? -> f(r as VerifyCallbackData); Unit } },
                onCancelAction = null,
                onDataCallback = VerifyCallbackAction(utils, event, pendingItems, dialog, 1),
                bizType = event.bizType,
                extraParams = event.params as HashMap<String, Any>,
                authTicket = null
            )
            event.onSent = DialogDismissAction(dialog, 0)
            dialog.element!!.show(utils.fragmentManager, "")
        } else {
            utils.showVerifyCodeDialog(event, pendingItems, null)
        }
    }
}
