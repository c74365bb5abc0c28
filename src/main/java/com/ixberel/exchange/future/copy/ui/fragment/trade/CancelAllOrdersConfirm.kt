/*
 * Builds and sends a request to cancel all orders when invoked. It shows a local success tip
 * first, then fills the request from the fragment's selected portfolio and the given perpetual
 * order types, narrowing it to the current instrument when the hide-orders checkbox is checked.
 * The request goes through the fragment's trade repository, bound to the fragment lifecycle.
 * Failures show the error message as a tip, and a successful response triggers nothing more.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

internal class CancelAllOrdersConfirm(private val fragment: CopyTradeFragment, private val perpetualOrderType: ArrayList<String>) :
    () -> Unit {
    override fun invoke() {
        // This tip is shown before the request is sent, so it appears whatever the request's
        // outcome.
        fragment.mMessageShowUtil.showTradeLocalTip(
            fragment.requireActivity(),
            fragment.mStringManager.getErrorByNet("5917"),
            NoticeTipType.SUCCESS
        )
        val req = com.ixberel.exchange.core.network.entity.WebRequest<CopyTradeCancelOrderReq>()
        req.setParams(
            CopyTradeCancelOrderReq(
                fragment.mSelectPortfolioID ?: ""
            ).apply {
                this.perpetualOrderType = this@CancelAllOrdersConfirm.perpetualOrderType
                // When the box is unchecked, instrumentName keeps its default and only the
                // portfolio and order types scope the request.
                if (fragment.mBinding.hideSomeOrders.isChecked) {
                    instrumentName = fragment.mCopyInstrument?.instrument_name
                }
            })
        fragment.mTradeRepo.copyTradeCancelAll(
            req
        )
            .compose(fragment.observableHelper.lifecycleTransformer(fragment))
            .subscribe(object : WebRequestObserver<CopyTradeCancelOrderRsp>(fragment.exceptionManager) {
                override fun onFailure(errorData: ErrorData) {
                    // The base observer's handling runs first, then the message is shown as an
                    // error tip.
                    super.onFailure(errorData)
                    fragment.mMessageShowUtil.showTip(
                        fragment.requireActivity(),
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSuccess(rsp: CopyTradeCancelOrderRsp?) {

                }
            })
    }
}
