/*
 * A single function object that acts as a callback for RewardsFragmentViewModle, with behaviour
 * chosen by the kind given at construction. Kind 0 treats its argument as a Throwable and shows
 * the error. Kind 1 takes a pair of the rewards page and the bonus activity, then stores and
 * applies them. Any other kind takes a Boolean that either opens the USDT deposit screen or starts
 * a bonus activity claim handled by BonusActivityClaimObserver.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import android.os.Bundle
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct

class RewardsViewModelCallback(
    private val viewModel: RewardsFragmentViewModle,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The runtime type of p1 must match kind, since each branch casts without checking and a
     * mismatch throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                // A Throwable with a null message shows an empty error tip; loading is switched
                // off afterwards.
                viewModel.showTip(error.message?:"", NoticeTipType.ERROR)
                viewModel.setLoading(false)
            }
            1 -> {
                val pair = p1 as Pair<RewardsEntityRsp,BonusActivityRsp>
                val bonus = pair.second
                // The bonus activity is stored on the view model before applyRewardsPage receives
                // both responses.
                viewModel.bonusActivity = bonus
                viewModel.applyRewardsPage(pair.first,bonus)
            }
            else -> {
                val isRequest = p1 as Boolean
                // False means opening the deposit screen, which happens only when the deposit
                // access check for MyRewardsAct passes; the coin type is fixed to USDT.
                if (!isRequest) {
                    if (viewModel.accessControlHandler.checkDepositAccess(MyRewardsAct::class.java)){
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", "USDT")
                        viewModel.navigateToActivity(bundle, DepositMainAct::class.java)
                    }

                } else {
                    // True starts the bonus activity claim, with the loading state switched on
                    // first.
                    viewModel.setLoading(true)
                    ioThenMain(viewModel.observableHelper, viewModel.rewardRepository.userBonusActivityClaim())
                        .subscribe(
                            BonusActivityClaimObserver(
                                viewModel,
                                viewModel.grapeExceptionManager
                            )
                        )
                }
            }
        }
    }


}
