/*
 * Builds, per `kind`, either an observable holding a fixed drawable (kind 0) or, for any other
 * kind, sends a cancel request for the shown withdrawal record and returns Unit.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import androidx.databinding.ObservableField
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq

class RecordWithdrawDetailsCallback(
    private val viewModel: RecordWithdrawDetailsViewModel,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ObservableField(viewModel.context.getDrawable(2131231189))
            else -> {
                // With no record or no record id, nothing is sent, and `CancelRecordObserver`
                // handles the lifecycle-bound reply.
                viewModel.recordItem?.id?.let { recordId ->
                    val req = CancelWithdrawReq(recordId)
                    viewModel.userAccountDataStore.cancelWithdrawOrder(req)
                        .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                        .subscribe(CancelRecordObserver(viewModel, viewModel.exceptionManager))
                }
                return Unit
            }
        }
    }
}
