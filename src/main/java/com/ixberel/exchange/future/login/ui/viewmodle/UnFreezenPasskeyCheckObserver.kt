/*
 * Handles the passkey step check of unfreezing and, when it yields a ticket, starts the
 * self-unfreezing request, whose result goes to UnFreezingObserver.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog

/**
 * Handles the passkey step check; with a ticket it requests the self unfreezing of the account.
 */
internal class UnFreezenPasskeyCheckObserver(
    private val dialog: VerifyDialog<*>?,
    private val unFreezenAccountViewModle: UnFreezenAccountViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<StepCheckRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Errors end loading and show the server text, so the flow stops here.
        unFreezenAccountViewModle.setLoading(false)
        unFreezenAccountViewModle.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(t: StepCheckRsp?) {
        // The dialog, which may itself be null, is dismissed on any result, even a null one.
        dialog?.dismiss()
        // Without a ticket nothing more happens, and this class does not end loading in that case.
        t?.ticket?.let { ticket ->
            val data = SelfFreezingReq(ticket)
            // The ticket is the only request data, and the call is bound to lifecycleOwner, which
            // must already be set.
            unFreezenAccountViewModle.userAccountStore.userSelfUnfreezing(data)
                .compose(
                    unFreezenAccountViewModle.observableHelper.lifecycleTransformer(
                        unFreezenAccountViewModle.lifecycleOwner
                    )
                )
                .subscribe(
                    UnFreezingObserver(
                        unFreezenAccountViewModle,
                        unFreezenAccountViewModle.exceptionManager
                    )
                )
        }
    }
}
