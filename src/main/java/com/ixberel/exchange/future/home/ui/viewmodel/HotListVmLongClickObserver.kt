/*
 * Receives the result of a track or untrack request. An "ok" result shows a success notice chosen
 * by isRemove. Every delivered result then refreshes favorites and user info. An error shows its
 * message as an error notice.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class HotListVmLongClickObserver(
    private val isRemove: Boolean,
    private val viewModel: HotListVm,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: String?) {
        // A null result makes this comparison false, so no notice is shown, but the refresh below
        // still runs.
        if (result.equals("ok", true)) {
            if (!isRemove) {
                viewModel.showNotice(viewModel.mStringManager.getOnlineString(viewModel.mContext,R.string.tracked), NoticeTipType.SUCCESS)
            } else {
                viewModel.showNotice(viewModel.mStringManager.getOnlineString(viewModel.mContext,R.string.untracked), NoticeTipType.SUCCESS)
            }
        }

        // Runs whatever the result text is, so favorites and user info are reloaded even when it
        // is not "ok".
        viewModel.userAccountDataStore.queryFavoriteList()
        viewModel.userAccountDataStore.qryUserInfo();
    }
}
