/*
 * Handles the rewards list's load-more requests and taps on a reward row, working through
 * RewardsFragmentViewModle. Load-more moves the view model's page offset forward and asks it to
 * fetch the next page. A tap on llRewards of an unclaimed item (status 0) can end in two ways: a
 * one-button dialog when a different perpetual bonus type is already active, or a claim request
 * whose result goes to NormalRewardClaimObserver. A tap on any other status maps expireStatus to a
 * notice text and posts it as a CommonNewDialogEvent. All shared state lives in the view model;
 * the handler keeps only that reference.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityItem
import com.ixberel.exchange.future.rewards.data.entity.claimRewardsEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * The view model supplies the adapter, the repositories, the string manager and the event
 * plumbing, so this handler keeps no state of its own.
 */
class RewardsListEventHandler(
    private val viewModel: RewardsFragmentViewModle
) : OnLoadMoreListener, OnItemChildClickListener {
    /**
     * The adapter's load-more module calls this when the list reaches its end.
     */
    override fun onLoadMore() {
        // The offset is raised before loadRewardData(false) runs, so the fetch reads the new page
        // offset. For example, offset 1 becomes 2.
        viewModel.pageOffset+=1
        // Load more is switched back on so that later pages can still be requested.
        viewModel.adapter.value.loadMoreModule.isEnableLoadMore = true
        viewModel.loadRewardData(false)
    }

    /**
     * The position indexes adapter.data directly, so it must refer to the row that was tapped.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast throws if the row at this position is not a RewardsEntityItem, so the adapter
        // has to hold only these items.
        val rewardsEntityItem = adapter.data[position] as RewardsEntityItem
        // Only taps on llRewards are handled; any other child view id does nothing.
        when(view.id){
            R.id.llRewards ->{
                // Status 0 is the claimable case; any other status shows an explanatory dialog
                // instead of claiming.
                if (rewardsEntityItem.status==0){
                    //去领取
                    var des = ""
                    //是否为voucher
                    if (!rewardsEntityItem.isCoupon()){
                        // The bonus amount and type come from the perpetual asset snapshot. A
                        // missing or unparsable bonus becomes 0.0, which makes all three has flags
                        // below false and lets the claim go ahead.
                        val accountPerpProxy = viewModel.userAccountDataStore
                        val bonus =
                            accountPerpProxy.userManager.getAssetDataStore().perpetual.value?.bonus?.toDoubleOrNull() ?: 0.0
                        val bonusType =
                            accountPerpProxy.userManager.getAssetDataStore().perpetual.value?.bonusType ?: false


                        // Each flag is true when a bonus of that type is active and the tapped
                        // reward is of a different type. Example: bonus 5.0 with bonusType 1 and a
                        // tapped normal bonus gives hasAdvancedBonus true, so the claim is
                        // blocked.
                        val hasNormalBonus =
                            bonus > 0 && bonusType == 0 && !rewardsEntityItem.isNormalBonus()
                        val hasAdvancedBonus =
                            bonus > 0 && bonusType == 1 && !rewardsEntityItem.isAdvanceBonus()
                        val hasBootsBonus =
                            bonus > 0 && bonusType == 2 && !rewardsEntityItem.isBoostBonus()
                        LogUtil.logMessage("hasNormalBonus=====$hasNormalBonus==hasAdvancedBonus=$hasAdvancedBonus====hasBootsBonus=$hasBootsBonus")
                        // Any one conflicting active bonus stops the claim; the code shows a
                        // dialog explaining the conflict and then returns.
                        if (hasNormalBonus || hasAdvancedBonus || hasBootsBonus) {
                            // The same snapshot is read again here. The is flags describe only
                            // which type is active now and ignore the tapped item.
                            val currentBonus =
                                viewModel.userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonus?.toDoubleOrNull() ?: 0.0
                            val currentBonusType =
                                viewModel.userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonusType
                            val isNormalBonus =
                                currentBonus > 0 && currentBonusType == 0
                            val isAdvancedBonus =
                                currentBonus > 0 && currentBonusType == 1
                            val isBoostBonus =
                                currentBonus > 0 && currentBonusType == 2

                            // These three labels, fetched by numeric id with argument 4, fill the
                            // placeholders of the conflict message.
                            val normalLabel = StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951801,
                                4
                            )
                            val advancedLabel = StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131954096,
                                4
                            )
                            val boostLabel = StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131954101,
                                4
                            )
                            // The same template is used in every branch. {A} gets the label of the
                            // active bonus and {B} the label of the tapped reward. Example: a
                            // tapped normal bonus while an advanced bonus is active gives
                            // {A}=advancedLabel and {B}=normalLabel. If no branch matches, des
                            // stays empty.
                            if (rewardsEntityItem.isNormalBonus()) {
                                if (isAdvancedBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", advancedLabel)
                                            .replace("{B}", normalLabel)
                                } else if (isBoostBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", boostLabel)
                                            .replace("{B}", normalLabel)
                                }
                            } else if (rewardsEntityItem.isAdvanceBonus()) {
                                if (isNormalBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", normalLabel)
                                            .replace("{B}", advancedLabel)
                                } else if (isBoostBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", boostLabel)
                                            .replace("{B}", advancedLabel)
                                }
                            } else if (rewardsEntityItem.isBoostBonus()) {
                                if (isNormalBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", normalLabel)
                                            .replace("{B}", boostLabel)
                                } else if (isAdvancedBonus) {
                                    des =
                                        StringsManager.getOnlineString(
                                            viewModel.mStringManager,
                                            viewModel.context,
                                            2131952475,
                                            4
                                        )
                                            .replace("{A}", advancedLabel)
                                            .replace("{B}", boostLabel)
                                }
                            }
                            // The dialog is shown with a null title and the conflict text as its
                            // body.
                            viewModel.showOneButtonDialog(
                                DialogShowEntity(null as String?, des),
                                null
                            )
                            // Returning here makes sure no claim request is sent while the
                            // conflict is shown.
                            return
                        }
                    }

                    // The loading state is switched on before the request; the reply is then
                    // handled by NormalRewardClaimObserver.
                    viewModel.setLoading(true)
                    // The claim observable is built from the item's id and passed with the view
                    // model's observable helper. The observer gets the position and the item so it
                    // can act on that row.
                    ioThenMain(
                        viewModel.observableHelper,
                        viewModel.rewardRepository.userCardCenterMobileClaim(claimRewardsEntity(rewardsEntityItem.id))
                    )
                        .subscribe(
                            NormalRewardClaimObserver(
                                viewModel,
                                position,
                                rewardsEntityItem,
                                viewModel.grapeExceptionManager
                            )
                        )
                }else{
                    //显示一个不同状态的弹框提示
                    //判断对应的状态
                    var talk = ""
                    // Statuses 2 and 3 share one text, 4 and 5 share another, and 6, 7 and 8 each
                    // have their own. Any other value leaves talk empty.
                    when(rewardsEntityItem.expireStatus){
                        2,3 ->{
                            talk =   StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951984,
                                4
                            )
                        }
                        4,5 ->{
                            talk =   StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951983,
                                4
                            )
                        }
                        6 ->{
                            talk =   StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951991,
                                4
                            )
                        }
                        7 ->{
                            talk =   StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951989,
                                4
                            )
                        }
                        8 ->{
                            talk =   StringsManager.getOnlineString(
                                viewModel.mStringManager,
                                viewModel.context,
                                2131951990,
                                4
                            )
                        }
                        else->{

                        }
                    }
                    // A dialog is posted only when a text was chosen; taps on unmapped statuses do
                    // nothing.
                    if (talk.isNotEmpty()){
                        val title =   StringsManager.getOnlineString(
                            viewModel.mStringManager,
                            viewModel.context,
                            2131954085,
                            4
                        )
                        val commonDialogEntity =
                            DialogShowEntity(title, talk)
                        // The event is addressed with the view model's modelClass and
                        // targetActivityName, so it reaches the screen that observes that pairing.
                        val event = CommonNewDialogEvent(viewModel.modelClass, commonDialogEntity)
                        // Style One gives a dialog with a single button.
                        event.style = CommonDialogNew.DialogShowStyle.One
                        event.target = viewModel.targetActivityName
                        viewModel.eventManager.postEvent(event)
                    }
                }
            }

        }
    }
}
