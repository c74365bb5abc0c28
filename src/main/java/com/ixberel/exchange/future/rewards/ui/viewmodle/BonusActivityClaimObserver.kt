/*
 * Handles the reply to the bonus-activity claim started by onBonusActivityClaimClick and acts on
 * the RewardsFragmentViewModle it is given. On success it hides loading, shows a success tip and
 * reloads the list from the first page. On failure it hides loading, logs the message and opens
 * the error dialog.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class BonusActivityClaimObserver(
    val viewModel: RewardsFragmentViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        viewModel.run {
            setLoading(false)
            showTip(
                mStringManager.getOnlineString(context, R.string.success_2),
                NoticeTipType.SUCCESS
            )
            // Going back to page 1 makes applyRewardsPage clear items. With the bonus type and
            // available status, the activity header is also fetched again.
            pageOffset = 1
            adapter.value.loadMoreModule.isEnableLoadMore = false
            loadRewardData()
        }
    }

    override fun handleError(errorData: ErrorData) {
        viewModel.run {
            super.handleError(errorData)
            setLoading(false)
            LogUtil.logMessage("userBonusActivityClaim===${errorData.errorMessage}")
            RewardsFragmentViewModle.showErrorDialog(viewModel, errorData.errorMessage)
        }
    }
}
