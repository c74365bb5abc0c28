/*
 * Sends the perpetual margin mode chosen in the dialog to the perpetual repository for the current
 * instrument, bound to the activity's lifecycle and reported by PerpMarginModeObserver.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog

class PerpMarginModeCallback(private val view: MakeCommonOrderView, private val act: FragmentActivity) : PerpTradeChangeMarginModeDialog.CallBack {
    override fun onMarginModeSelected(marginModeType: MarginModeType) {
        // Choosing the mode the view already holds makes no request.
        if (view.mMarginModeType == marginModeType) return
        view.mInstrument?.let {
            view.mTradePerpetualRepository.changeMarginMode(it.instrument_name,marginModeType)
                .compose(view.observableHelper.lifecycleTransformer(act))
                .subscribe(PerpMarginModeObserver(view, act, view.mExceptionManager))
        }
    }
}
