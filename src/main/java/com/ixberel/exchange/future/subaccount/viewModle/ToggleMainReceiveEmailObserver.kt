/*
 * Handles the main account's email toggle response without loading or verify-code events. It shows
 * a success or error notice and then reloads the sub-account through getData.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

// --- 主账号接收子账号邮件通知开关观察者 ---
class ToggleMainReceiveEmailObserver(
    private val viewModel: SubAccountInfoEditVm,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(data: Any?) {
        // getData runs before the notice on success.
        viewModel.getData()
        viewModel.showNotice(
            viewModel.mStringsManager.getOnlineString(viewModel.appContext, R.string.Success),
            NoticeTipType.SUCCESS
        )
    }

    override fun handleError(errorData: ErrorData) {
        // The base handler runs first; the error notice and reload follow.
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        // Reloading after failure drops the local switch change in favour of the server value.
        viewModel.getData()
    }
}
