/*
 * Handles confirmation from the margin-mode dialog. Choosing the mode that is already current does
 * nothing. Otherwise, if both the current instrument and the selected portfolio are set, it sends
 * a change request with the instrument key, the mode value and the portfolio ID, bound to the
 * fragment lifecycle. The success handler is empty, and nothing here assigns
 * fragment.mMarginModeType. Failures show the error message as a tip after the base observer's
 * handling.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog

class MarginModeChangeCallback(private val fragment: CopyTradeFragment) : CopyTradeChangeMarginModeDialog.CallBack {
    override fun confirm(marginModeType: MarginModeType) {
        // Returning here sends no request when the mode is unchanged.
        if (fragment.mMarginModeType == marginModeType) {
            return
        }
        // If either value is null, the confirmation is dropped silently and no tip is shown.
        if (fragment.mCopyInstrument != null && fragment.mSelectPortfolioID != null) {
            val req = com.ixberel.exchange.core.network.entity.WebRequest<CopyTradeChangeMarginTypeReq>()
            req.setParams(
                CopyTradeChangeMarginTypeReq(
                    fragment.mCopyInstrument?.instrumentKey,
                    marginModeType.value,
                    fragment.mSelectPortfolioID,
                )
            )
            fragment.mTradeRepo.copyTradeChangeMarginType(
                req
            )
                .compose(fragment.observableHelper.lifecycleTransformer(fragment))
                .subscribe(object : WebRequestObserver<Any>(fragment.exceptionManager){
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        fragment.mMessageShowUtil.showTip(
                            fragment.requireActivity(),
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        )
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                })
        }
    }
}
