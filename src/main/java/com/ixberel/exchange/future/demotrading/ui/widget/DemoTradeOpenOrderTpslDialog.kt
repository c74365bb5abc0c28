/*
 * Bottom sheet for setting the take-profit and stop-loss of an open demo order. The view and its
 * input come from OpenOrderTpslForm. When the form hands back the TP and SL prices and types, the
 * lazy form's callback wraps them with the order id into a request and sends it to the sandbox
 * route. OrderTpslRequestObserver receives the response, and onTpslEditSuccess closes the sheet.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.OpenOrderTpslForm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sets or changes the take-profit/stop-loss of an unfilled demo-trading open order
 * ([OpenOrderTpslForm]); sent to the sandbox order tpsl route, the sheet closes on success
 * ([OrderTpslRequestObserver]).
 */
@AndroidEntryPoint
class DemoTradeOpenOrderTpslDialog(val order: QryOpenOrderRsp) : Hilt_DemoTradeOpenOrderTpslDialog() {
    /**
     * Passed to OrderTpslRequestObserver for error handling.
     */
    @Inject
    lateinit var exceptionManager: ExceptionManager

    /**
     * Given to the form, together with marketManager.
     */
    @Inject
    lateinit var messageShowManager: MessageShowManager

    @Inject
    lateinit var demoTradingRepository: DemoTradingRepository

    @Inject
    lateinit var urlManager: UrlManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Lazy, so the form is built at its first use in onCreateView, after Hilt has injected the
     * fields it needs.
     */
    private val form by lazy {
        OpenOrderTpslForm(this, order, marketManager, messageShowManager) { tpPrice, tpType, slPrice, slType ->
            val request = WebRequest<CopyTradeChangePerpOrderTpslReq?>()
            // Arguments in order: the order id, null, the stop-loss price and type, then the
            // take-profit price and type.
            request.params = CopyTradeChangePerpOrderTpslReq(order.order_id, null, slPrice, slType, tpPrice, tpType)
            // The method omits the 'private/' prefix that the URL carries.
            request.method = "sandbox/trade/order/tpsl"
            demoTradingRepository.api.changePerpOrderTpsl(urlManager.buildApiUrl("private/sandbox/trade/order/tpsl"), request)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(OrderTpslRequestObserver(this, exceptionManager))
        }
    }

    /** The change went through: the sheet closes. */
    fun onTpslEditSuccess() {
        // dismissAllowingStateLoss also closes the sheet when its state has already been saved,
        // where dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        form.createView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after createView so the form can bind the view it inflated.
        form.setup(view)
    }
}
