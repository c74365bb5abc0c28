/*
 * Closes a student copy-trading portfolio when the stop-portfolio dialog confirms, by sending the
 * portfolio id through the fragment's trade repository. The fragment supplies the repository, the
 * lifecycle binding, error handling, strings and tip display, so it must still be attached when
 * the reply arrives, since requireActivity throws otherwise. An "ok" reply tells the fragment's
 * order-info callback and shows a success tip. An error shows the server's message as an error
 * tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog

class StudentOrderCloseCallBack(private val fragment: StudentOrderEntryFrg) : CopyTradeStopPortfolioDialog.CloseCallBack {
    override fun onClose(portfolioId: String) {
        // The id is wrapped in a typed WebRequest because the repository call takes the request
        // envelope rather than a bare string.
        val portfolioEntityParam = PortfolioEntityReq(portfolioId)
        val webRequest = WebRequest<PortfolioEntityReq>()
        webRequest.params = portfolioEntityParam
        // The lifecycle transformer ties the subscription to the fragment, and the safe calls skip
        // everything if the repository returns null.
        fragment.tradeRepository.stuClosePortfolio(webRequest)
            ?.compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
            ?.subscribe(object : WebRequestObserver<String>(fragment.exceptionManager) {
                override fun onResult(s: String?) {
                    // Only a case-insensitive "ok" counts as success. Any other reply, including
                    // null, shows no tip and sends no update.
                    if (s != null && (s.equals("ok", ignoreCase = true))) {
                        // The callback exists only when the fragment was built with its
                        // one-argument constructor.
                        if (fragment.callback != null) {
                            fragment.callback!!.onOrderInfoUpdated()
                        }
                        fragment.messageShowManager.showTipForCode(
                            fragment.requireActivity(),
                            StringsManager.getOnlineString(fragment.mStringManager, fragment.context, R.string.asset_t_11,4),
                            NoticeTipType.SUCCESS
                        )
                    }
                }

                // The base handler runs first, and then the server's error text is shown to the
                // user.
                override fun handleError(errData: ErrorData) {
                    super.handleError(errData)
                    fragment.messageShowManager.showTipForCode(
                        fragment.requireActivity(),
                        errData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                override fun onComplete() {}
            })
    }
}
