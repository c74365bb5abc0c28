/*
 * Sends a copy-trade margin-type change when the user picks a margin mode in the dialog, building
 * the request from the view's instrument key, the mode's value and the port ID. The call is tied
 * to the activity's lifecycle and reported by CopyTradeMarginModeObserver.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog

class CopyTradeMarginModeCallback(private val view: MakeCommonOrderView, private val act: FragmentActivity) : CopyTradeChangeMarginModeDialog.CallBack {
    override fun onMarginModeChanged(marginModeType: MarginModeType) {
        // Picking the mode the view already holds makes no request.
        if (view.mMarginModeType == marginModeType) return
        if(view.mInstrument != null && view.mPortID != null) {
            val request = WebRequest<CopyTradeChangeMarginTypeReq>()
            request.params = CopyTradeChangeMarginTypeReq(view.mInstrument?.instrumentKey, marginModeType.value, view.mPortID)
            view.mTradeRepo.copyTradeChangeMarginType(request)
                .compose(view.observableHelper.lifecycleTransformer(act))
                .subscribe(CopyTradeMarginModeObserver(view, act, view.mExceptionManager))
        }
    }
}
