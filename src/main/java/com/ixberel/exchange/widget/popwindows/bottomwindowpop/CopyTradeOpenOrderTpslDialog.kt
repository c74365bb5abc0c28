/*
 * Bottom sheet that sets or changes take-profit and stop-loss on a copy-trading open order. The
 * shared OpenOrderTpslForm builds and wires the view and, on confirm, hands back the four values.
 * The callback wraps them with the order id and portfolio id in a WebRequest and sends it. Success
 * dismisses the sheet, and failure shows the server's message as an error tip.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.MessageShowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sets or changes the take-profit/stop-loss of an unfilled copy-trading open order of portfolio
 * [portfolioId] ([OpenOrderTpslForm]); sent with copyTradeSetTPSLOrder, the sheet closes on success.
 */
@AndroidEntryPoint
class CopyTradeOpenOrderTpslDialog(private val order: QryOpenOrderRsp, private val portfolioId: String?) :
    Hilt_CopyTradeOpenOrderTpslDialog() {
    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var messageShowManager: MessageShowManager

    @Inject
    lateinit var mTradeRepository: TradeRepository

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Lazy because the form reads injected lateinit fields; its first use is in onCreateView,
     * after attach has injected them.
     */
    private val form by lazy {
        OpenOrderTpslForm(this, order, marketManager, messageShowManager) { tpPrice, tpType, slPrice, slType ->
            val request = WebRequest<CopyTradeChangePerpOrderTpslReq>()
            // The request takes stop-loss before take-profit, the reverse of the callback's order,
            // so swapping arguments here would cross the two.
            request.params = CopyTradeChangePerpOrderTpslReq(order.order_id, portfolioId, slPrice, slType, tpPrice, tpType)
            mTradeRepository.copyTradeSetTPSLOrder(request)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<Any?>(mExceptionManager) {
                    override fun onResult(result: Any?) {
                        // Allows dismissal even if the reply arrives after the host saved its
                        // state, where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }

                    override fun handleError(errorData: ErrorData) {
                        // The base handling runs first, then the user sees the error text as a
                        // tip.
                        super.handleError(errorData)
                        messageShowManager.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        form.createView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only once the view exists, wiring the already-created form to it.
        form.setup(view)
    }
}
