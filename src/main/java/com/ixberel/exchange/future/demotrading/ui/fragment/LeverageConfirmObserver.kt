/*
 * Observes the change-leverage reply. A success needs no action here. An error first gets the base
 * observer's handling and is then shown as an error tip over the fragment's activity.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class LeverageConfirmObserver(
    private val frg: DemoTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any?>(exceptionManager) {
    override fun onResult(rsp: Any?) {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        frg.messageShowManager.showTipForCode(
            frg.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
