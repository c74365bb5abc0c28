/*
 * Bottom sheet that sets or changes take-profit and stop-loss on a perpetual open order.
 * OpenOrderTpslForm supplies the view and, on confirm, the four values. These go straight into a
 * TradeChangePerpOrderTpslReq with the order id, and EditOpenOrderTpslRequestObserver, bound to
 * this dialog, handles the result.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.MessageShowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sets or changes the take-profit/stop-loss of an unfilled perpetual open order ([OpenOrderTpslForm]);
 * the change is sent with changeOrderTpsl and the sheet closes on success.
 */
@AndroidEntryPoint
class EditOpenOrderTpslDialog(val order: QryOpenOrderRsp) : Hilt_EditOpenOrderTpslDialog() {
    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var messageShowManager: MessageShowManager

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Lazy so the injected managers the form needs are read only from onCreateView onward, after
     * attach.
     */
    private val form by lazy {
        // Unlike the copy-trading variant, there is no WebRequest wrapper or portfolio id; the
        // request again lists stop-loss before take-profit.
        OpenOrderTpslForm(this, order, marketManager, messageShowManager) { tpPrice, tpType, slPrice, slType ->
            mTradePerpetualRepository.changeOrderTpsl(TradeChangePerpOrderTpslReq(order.order_id, slPrice, slType, tpPrice, tpType))
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(EditOpenOrderTpslRequestObserver(this, mExceptionManager))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        form.createView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form binds to the inflated view only after super.onViewCreated has run.
        form.setup(view)
    }
}
