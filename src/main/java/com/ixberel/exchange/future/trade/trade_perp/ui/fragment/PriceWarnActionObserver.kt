/*
 * Observes the result of a price-warning delete request for a PriceWarnFragment. On a result, it
 * reloads the fragment's list and then shows a success tip. It uses the fragment's strings and
 * message managers and its activity, so it needs a fragment that is still attached.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class PriceWarnActionObserver(private val shit:PriceWarnFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(t: Any?) {
        // Reloads from the server so the deleted entry drops out of the list.
        shit.getData()
        showTipForCode()
    }

    override fun onComplete() {
    }

    private fun showTipForCode() {
        val tipInfo = shit.stringsManager.getOnlineString(shit.context,R.string.price_warning_successfully_delete_request)
        shit.messageShowManager.showTipForCode(
            shit.requireActivity(),
            tipInfo,
            NoticeTipType.SUCCESS
        )
    }
}
