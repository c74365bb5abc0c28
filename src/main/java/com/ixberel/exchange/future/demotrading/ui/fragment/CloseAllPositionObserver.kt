/*
 * Gives haptic feedback for a web request made by DemoTradingFrg. Both outcomes vibrate when
 * VibrateUtils allows it. An error also runs the base handling and then shows its message as an
 * error tip.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.VibrateUtils

class CloseAllPositionObserver(val frg: DemoTradingFrg,exceptionManager: ExceptionManager):WebRequestObserver<Any>(exceptionManager){

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrateIfEnabled()
        frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(result: Any?) {
        VibrateUtils.vibrateIfEnabled()
    }
}
