/*
 * Cancels one open perpetual order once the user confirms the cancel dialog, using the owning
 * PerpOpenOrderFragment's injected managers, repository and data store. Confirming shows a
 * localized message at once, then sends the cancel request for the order's id, bound to the
 * fragment's lifecycle; success re-queries asset info and failure shows an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog

class CancelOrderConfirmCallBack(
    val fragment:PerpOpenOrderFragment,
    val order: QryOpenOrderRsp
) : MakeSureCancleOrderDialog.CallBack {
    override fun onConfirm() {
        // The message is shown before the request is sent, so it appears whatever the outcome.
        fragment.messageShowManager.showMessage(fragment.requireActivity(),fragment.mStringManager.getLocalizedString("5917", "")
            )
        fragment.mTradePerpetualRepository.cancelOrder(order.order_id)
            .compose(fragment.observableHelper.lifecycleTransformer(fragment))
            .subscribe(object : WebRequestObserver<CancelOrderRsp>(fragment.exceptionManager
            ) {
                override fun handleError(errorData: ErrorData) {
                    // The base error handling runs before the error tip is shown.
                    super.handleError(errorData)
                    fragment.messageShowManager.showTipForCode(
                        fragment.requireActivity(),
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                // The response, which may be null, is not read; success only triggers a fresh
                // asset query.
                override fun onResult(o: CancelOrderRsp?) {
                    fragment.userAccountDataStore.qryAssetInfo()
                }
            })
    }
}
