/*
 * Handles the margin-mode dialog's choice by sending a change-margin-type request for the
 * fragment's current instrument and portfolio through the trading data store. Failures are
 * reported by MarginConfirmObserver.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog

fun ChangeMarginModeCallBack(fragment:CopyTradingFrg) :CopyTradeChangeMarginModeDialog.CallBack {
    return object : CopyTradeChangeMarginModeDialog.CallBack {
        override fun onMarginModeChanged(type: MarginModeType) {
            // Choosing the mode the fragment already holds sends nothing, and so does a missing
            // instrument or portfolio id.
            if (fragment.marginMode == type) {
                return
            }
            if (fragment.instrument == null) {
                return
            }
            if (fragment.portfolioId == null) {
                return
            }
            val request = WebRequest<CopyTradeChangeMarginTypeReq>()
            // The mode goes to the server as its value field, not as the enum itself.
            request.params = CopyTradeChangeMarginTypeReq(fragment.instrument?.instrumentKey, type.value,fragment.portfolioId)
            val api = fragment.tradingDataStore
            api.changeMarginType(request)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment,null))
                .subscribe(MarginConfirmObserver(fragment,fragment.exceptionManager))
        }
    }
}
