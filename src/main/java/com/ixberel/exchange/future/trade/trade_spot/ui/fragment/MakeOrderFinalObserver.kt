/*
 * Reacts to the result of an order placement request on the spot trade screen. An error first goes
 * through the base handling, then vibrates if enabled and shows the error text as an error tip. A
 * non-null response vibrates and empties the first currency amount field.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.utils.VibrateUtils

class MakeOrderFinalObserver(private val fragment: SpotTradeFragment, manager: ExceptionManager) :
    WebRequestObserver<MakeOrderEntityRsp>(manager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrateIfEnabled()
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(result: MakeOrderEntityRsp?) {
        // A null response leaves the field untouched; only a returned order clears it.
        result?.let {
            VibrateUtils.vibrateIfEnabled()
            fragment.binding.firstCurrencyEditText.setText("")
        }
    }
}
