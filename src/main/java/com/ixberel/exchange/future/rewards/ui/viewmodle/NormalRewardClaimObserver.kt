/*
 * Handles the reply to a normal reward claim started by handleNormalRewardClaim. On success it
 * reloads the page at the current pageOffset through one of the two refresh observers, which
 * splice it into the list. It also shows a success tip and updates the claimed entry. On failure
 * the error code decides between the generic error dialog, a dialog filled from the error payload,
 * and a plain error tip. All UI work goes through the view model's helpers.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.rewards.data.RewardTypes
import com.ixberel.exchange.future.rewards.data.entity.EnhancedBonusErrorData
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityItem
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.core.di.modules.ioThenMain

class NormalRewardClaimObserver(
    val viewModel: RewardsFragmentViewModle,
    val rewardIndex: Int,
    val item1: RewardsEntityItem,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        viewModel.run {
            // The request repeats the current card status and offset, so the reloaded page lines
            // up with the page that is in the list now.
            val request = RewardsEntityReq().apply {
                status = cardStatus.value.toString()
                offset = pageOffset
                airdropType = "Bonus"
            }
            // The observer is chosen by rewardType. Both observers trim and append in the same way
            // and differ only in their class.
            if (rewardType == RewardTypes.Bouns) {
                ioThenMain(observableHelper, rewardRepository.getRewards(request))
                    .subscribe(
                        RefreshLastPageForBonusObserver(
                            this,
                            rewardIndex,
                            grapeExceptionManager
                        )
                    )
            } else {
                ioThenMain(observableHelper, rewardRepository.getRewards(request))
                    .subscribe(
                        RefreshLastPageForCouponObserver(
                            this,
                            rewardIndex,
                            grapeExceptionManager
                        )
                    )
            }
            showTip(
                mStringManager.getOnlineString(context, R.string.success_2),
                NoticeTipType.SUCCESS
            )

            // The same item object is updated, so the adapter shows the new status at its next
            // rebind without a fetch.
            item1.status = 1

            Unit
        }
    }

    override fun handleError(errorData: ErrorData) = viewModel.run {
        super.handleError(errorData)
        setLoading(false)
        // These two codes open the modal error dialog. return@run leaves only the lambda, so the
        // later branches are skipped.
        if (errorData.code == "30000002" || errorData.code == "30000003") {
            RewardsFragmentViewModle.showErrorDialog(viewModel, errorData.errorMessage)
            return@run
        }
        if (errorData.code == "30000004") {
            // For this code the error's data payload holds the figures that the dialog shows. It
            // is logged and then parsed with Gson into EnhancedBonusErrorData.
            val jsonObject = errorData.data
            LogUtil.logMessage("http===${jsonObject}")
            val errorInfo =
                Gson().fromJson(jsonObject, EnhancedBonusErrorData::class.java)
            // The localized text is looked up by the error code, and its placeholders are replaced
            // with the parsed values. For example, "Deposit {needDeposit}" with needDeposit "50"
            // becomes "Deposit 50".
            val content = mStringManager.getLocalizedString(errorData.code, "")
                .replace("{needDeposit}", errorInfo.needDeposit)
                .replace("{availableClaim}", errorInfo.availableClaim)

            showOneButtonDialog(
                DialogShowEntity(
                    null as String?,
                    content,
                ),
                click = {}
            )
            return@run
        }
        // Any other code falls through to a short error tip.
        showTip(errorData.errorMessage, NoticeTipType.ERROR)

    }
}
