/*
 * Reacts to the result of an order request. On success it resets the inputs, clears the amount
 * fields, and clears the price and amount. On error it does the same resets except the price and
 * amount clear, then shows the error message as an ERROR tip.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class MakeOrderObserver(val frag: DemoOrderEntryFrg, manager: ExceptionManager):
    WebRequestObserver<Any>(manager){
    override fun onResult(response: Any?) {
        frag.resetInputs()
        frag.clearAmountInputs(true)
        frag.clearPriceAndAmount()
    }
    override fun onComplete() {

    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frag.resetInputs()
        frag.clearAmountInputs(true)

        // messageShowManager must be set before an error arrives, because the double-bang throws
        // on null.
        frag.messageShowManager!!.showTipForCode(frag.requireActivity(), errorData!!.errorMessage, NoticeTipType.ERROR)
    }
}
