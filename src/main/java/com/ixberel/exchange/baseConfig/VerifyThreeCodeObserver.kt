/*
 * Receives the passkey-prepare response for a VerifyThreeCodeEvent. Each outcome first closes the
 * loading dialog. An error, a null response or a response without passkey support falls back to
 * showVerifyThreeCodeDialog with the pending items. Otherwise a VerifyPasskeyDialog for bean is
 * built and shown. Unlike VerifyCodeObserver, its cancel action comes from onSecondSend and its
 * auth ticket from firstTarget.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

internal class VerifyThreeCodeObserver(
    private val utils: EventHandlerUtils,
    private val event: VerifyThreeCodeEvent,
    private val bean: SupportVerifyBean,
    private val pendingItems: ArrayList<SupportVerifyBean>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        utils.dismissLoadingDialog()
        utils.showVerifyThreeCodeDialog(event, pendingItems, null)
    }

    override fun onResult(rsp: PreparePasskeyRsp?) {
        utils.dismissLoadingDialog()
        if (rsp != null && rsp.supportPasskey) {
            // The holder lets VerifyCallbackAction and DialogDismissAction share one reference to
            // the dialog built next.
            val dialog = kotlin.jvm.internal.Ref.ObjectRef<MyDialogFragment?>()
            dialog.element = VerifyPasskeyDialog(
                verifyTypeBean = bean,
                prepareRsp = rsp,
                onVerifyResult = event.onResult?.let { f -> { r: Any? -> f(r as VerifyCallbackData); Unit } },
                onCancelAction = event.onSecondSend,
                onDataCallback = VerifyCallbackAction(utils, event, pendingItems, dialog, 0),
                bizType = event.bizType,
                extraParams = event.params as HashMap<String, Any>,
                authTicket = event.firstTarget
            )
            // Replaces the event's onFirstSend with an action over the same dialog holder before
            // the dialog is shown.
            event.onFirstSend = DialogDismissAction(dialog, 0)
            dialog.element!!.show(utils.fragmentManager, "")
        } else {
            utils.showVerifyThreeCodeDialog(event, pendingItems, null)
        }
    }
}
