/*
 * Cancels one open copy-trading order after the user confirms the cancel dialog. The callback
 * keeps the list fragment and the order row. On confirm it shows a notice and builds a cancel
 * request from the fragment's current instrumentKey and the order's order_id. It sends the request
 * through the fragment's tradingDataStore, bound to the fragment by its lifecycle transformer. A
 * failure shows the error message as a tip, and completion dismisses the fragment's loading
 * dialog.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog

internal class CancelOrderConfirmCallBack(
    private val fragment: OpenOrderListFrg,
    private val order: QryOpenOrderRsp
) : MakeSureCancleOrderDialog.CallBack {

    override fun onConfirm() {
        fragment.messageShowManager.showMessage(
            fragment.requireActivity(),
            fragment.mStringManager.getLocalizedString(
                "5917",
                ""
            )
        )
        val request = WebRequest<Any?>(
            null
        )
        // A null instrumentKey is sent as an empty string instead of failing, and the order id is
        // set on the request afterwards.
        val req = CopyTradeCancelOrderReq(fragment.instrumentKey ?: "")
        req.orderId = order.order_id
        request.params = req
        fragment.tradingDataStore.cancelOrder(request)
            .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(object :
                    WebRequestObserver<CopyTradeCancelOrderRsp>(fragment.exceptionManager) {
                    // On success the response body is ignored, and nothing is shown here.
                    override fun onResult(o: CopyTradeCancelOrderRsp?) {
                    }

                    override fun onComplete() {
                        fragment.dismissLoadingDialog()
                    }

                    // The base observer handles the error first, then the server's errorMessage is
                    // shown as an ERROR tip.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        fragment.messageShowManager.showTipForCode(
                            fragment.requireActivity(),
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        )
                    }
                })
    }
}
