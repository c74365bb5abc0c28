/*
 * Receives the withdrawal commit reply for WithdrawMainFragmentViewModle and turns it into updates
 * on that view model. Both paths first end the loading indicator. An error then posts the server's
 * message as an error tip. A result opens the success screen with a bundle built from the
 * confirmed data and the reply, clears the amount field and reloads the asset rows for the current
 * coin.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.os.Bundle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData

/**
 * Reply to the on-chain withdrawal VerifyCallbackHandler posts after verification. Like
 * WithDrawSelfViewModle's commit observer: an error ends loading and shows the server's message; a
 * reply opens WithdrawSuccessAct with the withdraw id and reloads the coin's asset rows.
 */
class ExecuteWithdrawRequestObserver(
    private val vm: WithdrawMainFragmentViewModle,
    private val makeSure: WithDrawMakeSureData,
    val recipientInfo: WithdrawRecipientInfo?,
    val event: VerifyThreeCodeEvent,
    val params: HashMap<String, Any?>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<WithDrawCommitRsp>(exceptionManager) {
    /**
     * The base WebRequestObserver handles the error first, and only then does the view model
     * react.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.setLoading(false)
        vm.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * A null reply still opens the success screen; only withdraw_id is then null in the bundle.
     */
    override fun onResult(result: WithDrawCommitRsp?) {
        vm.setLoading(false)
        // coin and arrive come from the confirmed dialog data rather than the live form, so they
        // hold what was confirmed even though the amount is cleared just below.
        val bundle = Bundle().apply {
            putString("coin", makeSure.currency)
            putString("arrive", makeSure.amount)
            putBoolean("isWithdraw", true)
            putString("withdraw_id", result?.withdraw_id)
        }
        vm.startActivityWithResult(WithdrawSuccessAct::class.java, bundle, false, null)
        // The amount input is reset for the next withdrawal. Passing true to loadCoinData clears
        // and rebuilds the asset rows, so the new balances show; if no coin is set, nothing is
        // reloaded.
        vm.amount.set("")
        vm.coinType?.let { vm.loadCoinData(it, true) }
    }
}
