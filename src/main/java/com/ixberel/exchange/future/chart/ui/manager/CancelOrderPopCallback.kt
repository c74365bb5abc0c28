/*
 * Connects the cancel-confirmation dialog to the network. ChartOrderManager.cancelOrder builds
 * this callback around the order it found in the open-order list, and nothing is sent until
 * onConfirm runs. onConfirm sends the cancel on the copy or the perpetual route and subscribes the
 * matching observer. On both routes the request is composed with the activity's lifecycle
 * transformer, and the outcome reaches the caller only through successCallback or errorCallback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog

class CancelOrderPopCallback(
    private val copyTrade: Boolean,
    private val reason: String?,
    private val order: QryOpenOrderRsp,
    private val chartOrderManager: ChartOrderManager,
    val chartInfoAct: ChartInfoAct,
    val successCallback: ChartInfoActTask,
    val infoAct: ChartInfoAct,
    val errorCallback: ChartInfoActCallback
) : MakeSureCancleOrderDialog.CallBack {

    /**
     * chartInfoAct is used for the lifecycle transformer, and infoAct is where the observer shows
     * its error tip; ChartOrderManager passes the same activity for both.
     */
    override fun onConfirm() {
        // Copy-trade orders are cancelled through the trading data store, perpetual orders through their repository
        if (copyTrade) {
            // The request carries the order id and the reason, and a null reason becomes an empty
            // string.
            val request = WebRequest<Any>().apply {
                val r = CopyTradeCancelOrderReq(reason ?: "")
                r.orderId = order.order_id
                this.params = r

            }
            // The cast is unchecked at runtime because of generic erasure, so the store's
            // observable must really carry CopyTradeCancelOrderRsp responses.
            @Suppress("UNCHECKED_CAST")
            (chartOrderManager.mTradeRepo.cancelOrder(request) as Observable<WebRequestResponse<CopyTradeCancelOrderRsp>>)
                .compose(
                    chartOrderManager.observableHelper.lifecycleTransformer(
                        chartInfoAct,
                        null
                    )
                )
                .subscribe(
                    CancelCopyOrderObserver(
                        successCallback,
                        chartOrderManager,
                        infoAct,
                        errorCallback,
                        chartOrderManager.exceptionManager
                    )
                )
        } else {
            // A perpetual cancel needs only the order id; no reason is sent on this route.
            chartOrderManager.tradePerpetualRepository.cancelOrder(order.order_id)
                .compose(
                    chartOrderManager.observableHelper.lifecycleTransformer(
                        chartInfoAct,
                        null
                    )
                )
                .subscribe(
                    CancelPerpOrderObserver(
                        successCallback,
                        chartOrderManager,
                        infoAct,
                        errorCallback,
                        chartOrderManager.exceptionManager
                    )
                )
        }

    }
}
