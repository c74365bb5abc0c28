/*
 * Web request observer for one portfolio's copy-user config; on success it refreshes the chart's
 * place-order board and caches the config in the copy-trading data store.
 */
package com.ixberel.exchange.future.chart.ui.activity

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

//region ==========instance==========
class ChartActivityPollingUserInsInfo1(val selectPortfolioID: String, val activity: ChartActivity, manager: ExceptionManager): WebRequestObserver<UserConfigByPortfolioIdRsp>(manager) {

    override fun onSuccess(result: UserConfigByPortfolioIdRsp?) {
        // A response is ignored once the activity's mPortID differs from the ID it was requested
        // for, so a late reply cannot overwrite the current portfolio.
        if (selectPortfolioID == activity.mPortID) {
            activity.mBinding.klinePlaceBoardLL.updateCopyUserInfo(result)
            // The board gets the result even when null, but only a non-null result is written to
            // the store, scoped to the activity's lifecycleScope.
            if (result != null) {
                activity.userAccountDataStore.mUserManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(
                    activity.lifecycleScope,
                    selectPortfolioID,
                    result
                )
            }
        }

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
    }

    override fun onComplete() {
        super.onComplete()
    }

}
//endregion
