/*
 * Receives the result of the whitelist-switch request sent after code verification. A failure ends
 * loading, shows the error localized by code and restores whitelistSwitch from the cached user
 * info. A success ends loading, runs the event's onFirstSend if set and re-queries user info
 * rather than changing the switch directly.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class WhitelistVerifyObserver(
    private val viewModel: WithdrawalSettingVm,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.showMessage(viewModel.stringManager.getLocalizedString(errorData.code, errorData.errorMessage),NoticeTipType.ERROR)
        viewModel.syncWhitelistSwitch()
    }

    override fun onResult(t: Any?) {
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        viewModel.userAccountDataStore.qryUserInfo()
    }
}
