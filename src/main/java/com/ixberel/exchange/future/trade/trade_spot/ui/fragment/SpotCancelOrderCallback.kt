/*
 * Cancels one spot open order after the user confirms it in the dialog. Confirming shows a success
 * tip and sends a cancel request for the order's id through the host fragment's repository. A
 * non-null response refreshes the fragment's list and posts a SpotOrderChangedEvent.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.SpotOrderChangedEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog

class SpotCancelOrderCallback(
    private val fragment: SpotOpenOrderListFragment,
    private val order: QryOpenOrderRsp
) : MakeSureCancleOrderDialog.CallBack {
    override fun onConfirm() {
        // Running inside fragment.run gives the body direct access to the fragment's injected
        // managers and repository, and this@run names the fragment so the request is bound to its
        // lifecycle.
        fragment.run {
            messageShowManager.showTipForCode(
                requireActivity(),
                mStringManager.getLocalizedString("5917", ""),
                NoticeTipType.SUCCESS
            )
            mTradeSpotRepository.service.cancelOrder(mTradeSpotRepository.urlManager.buildApiUrl("private/cancel"), WebRequest(CancleOrderReq(order.order_id)))
                .compose(observableHelper.lifecycleTransformer(this@run, null))
                .subscribe(object : WebRequestObserver<CancelOrderRsp>(exceptionManager) {
                    override fun onResult(data: CancelOrderRsp?) {
                        // A null response changes nothing; only a returned body refreshes the list
                        // and notifies other listeners.
                        if (data != null) {
                            updateOrderList()
                            val event = SpotOrderChangedEvent()
                            // The event names the list fragment as its sender and carries no
                            // value.
                            event.fromClass = SpotOpenOrderListFragment::class.java
                            event.value = null
                            eventManager.postEvent(event)
                        }
                    }
                })
        }
    }
}
