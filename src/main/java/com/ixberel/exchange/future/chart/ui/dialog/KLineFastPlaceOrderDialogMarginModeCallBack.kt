/*
 * Handles the margin-mode dialog's confirm step by asking the owner's repository to switch the
 * owner instrument's margin type, with the result sent to a margin-mode observer.
 */
package com.ixberel.exchange.future.chart.ui.dialog

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog

class KLineFastPlaceOrderDialogMarginModeCallBack(private val owner:KLineFastPlaceOrderDialog):PerpTradeChangeMarginModeDialog.CallBack {
    override fun confirm(marginModeType: MarginModeType){
        // Choosing the mode the owner already holds sends no request.
        if(owner.mMarginModeType == marginModeType) return
        owner.mTradePerpetualRepository.changeMarginType(owner.mInstrument.instrument_name,
            marginModeType).compose(owner.observableHelper.lifecycleTransformer(
            owner
        ))
            .subscribe(KLineFastPlaceOrderDialogMarginModeObserver(owner,owner.mExceptionManager))
    }
}
