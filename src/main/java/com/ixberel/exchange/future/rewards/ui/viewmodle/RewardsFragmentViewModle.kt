/*
 * Holds the paged list state for one rewards tab and turns requests into UI events. loadRewardData
 * fetches a page for the current reward type and card status. applyRewardsPage, or the coupon
 * observer, merges the result into items, switches load-more on or off and notifies the adapter.
 * Setting cardStatus or rewardType restarts from page 1. The claim extensions at the end start
 * requests whose observers call back into setLoading, showTip, the dialog helpers and the shared
 * items, lastPageSize and pageOffset state. The view is reached only through eventManager events
 * and the adapter.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import com.ixberel.exchange.future.rewards.data.RewardTypes
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityReq
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.IRewardsEntity
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityItem
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.rewards.ui.adapter.RewardsNewListAdapter
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByTypeFragment
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.core.di.modules.ioThenMain

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

/**
 * Hilt injects this view model. The claim observers and extensions read its public fields and
 * repository directly, so those members are part of its working contract.
 */
@HiltViewModel
class RewardsFragmentViewModle @Inject constructor(
    val grapeExceptionManager: ExceptionManager,
    @ApplicationContext val context: Context,
    val mStringManager: StringsManager,
    val rewardRepository: RewardRepository,
    val userAccountDataStore: UserAccountDataStore,
    mMarketManager: MarketManager,
    val accessControlHandler: AccessControlHandler
) :
    BaseViewModel() {
    val modelClass: Class<*> = RewardsFragmentViewModle::class.java
    val targetActivityName: String = MyRewardsAct::class.java.name
    /**
     * Only assignment runs the setter, not the initial value. Each new status resets to page 1,
     * disables load-more until the result arrives and reloads. Reading adapter.value here also
     * creates the adapter if it does not exist yet.
     */
    var cardStatus = RewardCardStatus.rewardStatusAvailable
        set(value) {
            field = value
            pageOffset = 1
            adapter.value.loadMoreModule.isEnableLoadMore = false
            loadRewardData()
        }

    /**
     * Works like cardStatus: switching type reloads from page 1 through the other branch of
     * loadRewardData.
     */
    var rewardType = RewardTypes.Bouns
        set(value) {
            field = value
            pageOffset = 1
            adapter.value.loadMoreModule.isEnableLoadMore = false
            loadRewardData()
        }

    /**
     * Page 1 is the signal to clear items before adding the result, and in the bonus branch it
     * also triggers the header fetch.
     */
    var pageOffset = 1

    /**
     * The adapter is lazy and is built from items, so every load updates items first and then
     * calls notifyDataSetChanged.
     */
    val adapter = lazy {
        RewardsNewListAdapter(
        items, mStringManager, userAccountDataStore)
    }
    /**
     * This is the size of the most recently loaded page. The refresh observers use it to work out
     * how many trailing entries to drop before they append the reloaded page.
     */
    var lastPageSize: Int = 0

    /**
     * Holds reward entries, plus at most one BonusActivityRsp header at index 0 when page 1 is
     * loaded with an activity.
     */
    val items: ArrayList<IRewardsEntity> = ArrayList()
    /**
     * Passed to applyRewardsPage on every bonus load that does not use the zipped request. Because
     * applyRewardsPage adds the header only on page 1, later pages never insert it again.
     */
    var bonusActivity: BonusActivityRsp? = null

    /**
     * The bonus and coupon branches differ in the request's airdropType and in how the result is
     * applied.
     */
    fun loadRewardData(isShowClaim: Boolean = false) {
        if (rewardType == RewardTypes.Bouns) {
            //加载奖励数据 + 红利活动(第一页预加载)
            val req = RewardsEntityReq(airdropType = "Bonus").apply {
                status = cardStatus.value.toString()
                offset = pageOffset
            }
            // Observable.zip emits only when both the activity and the rewards requests have
            // emitted. If either one fails, onError runs and nothing is added to the list.
            if (pageOffset == 1 && cardStatus == RewardCardStatus.rewardStatusAvailable) {
                val bouns =
                    rewardRepository.getBonusActivity(BonusActivityReq(251201))
                // The pair puts the rewards first and the activity second, matching the order of
                // applyRewardsPage's parameters even though the lambda lists the activity response
                // first.
                ioThenMain(observableHelper, Observable.zip(
                    bouns,
                    rewardRepository.getRewards(req),
                    BiFunction { bonusActivityData: WebRequestResponse<BonusActivityRsp>, bonusListData: WebRequestResponse<RewardsEntityRsp> ->
                        bonusListData.result to bonusActivityData.result
                    }
                ))
                    .subscribeBy(
                        onNext = { pair: Pair<RewardsEntityRsp?, BonusActivityRsp?> ->
                            setLoading(false)
                            applyRewardsPage(
                                pair.first,
                                pair.second
                            )
                        },
                        onError = { error: Throwable ->
                            grapeExceptionManager.handleException(error) {}
                            setLoading(false)
                        }
                    )
            } else {
                // Later bonus pages, and page 1 for other statuses, fetch only the rewards.
                ioThenMain(observableHelper, rewardRepository.getRewards(req))
                    .subscribe(object : WebRequestObserver<RewardsEntityRsp>(grapeExceptionManager) {
                        override fun onResult(data: RewardsEntityRsp?) {
                            applyRewardsPage(data, bonusActivity)
                        }

                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            showTip(errorData.errorMessage, NoticeTipType.ERROR)
                            setLoading(false)
                        }

                    })
            }


        } else {
            //加载卡券数据
            val req = RewardsEntityReq().apply {
                // No airdropType is set here, which is what separates a coupon request from the
                // bonus request above.
                offset = pageOffset
                status = cardStatus.value.toString()
            }
            ioThenMain(observableHelper, rewardRepository.getRewards(req))
                .subscribe(object : WebRequestObserver<RewardsEntityRsp>(grapeExceptionManager) {
                    override fun onResult(data: RewardsEntityRsp?) {
                        // Only page 1 replaces the list; any other page is appended.
                        if (pageOffset == 1) {
                            items.clear()
                        }
                        data?.let {
                            lastPageSize = it.data.size
                            items.addAll(it.data)
                            // There is no header in this branch, so the raw size is compared with
                            // total. With 20 loaded and a total of 45, load-more stays on.
                            if (items.size < data.total) {
                                adapter.value.loadMoreModule.isEnableLoadMore = true
                                adapter.value.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.value.loadMoreModule.isEnableLoadMore = false
                                adapter.value.loadMoreModule.isAutoLoadMore = false
                            }
                        }
                        adapter.value.setEmptyView(R.layout.layout_exchangehistory_list_empty)
                        adapter.value.notifyDataSetChanged()
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        showTip(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                })

        }

    }


    /**
     * Clears the loading state, merges one page, and decides whether more pages can be requested.
     */
    fun applyRewardsPage(data: RewardsEntityRsp?, activity: BonusActivityRsp?) {
        setLoading(false)
        // On page 1 the list is rebuilt with the header first, when there is one, so the header
        // always sits at index 0.
        if (pageOffset == 1) {
            items.clear()
            activity?.let { items.add(activity) }
        }
        data?.data?.let {
            lastPageSize = it.size
            items.addAll(it)
            // A header does not count toward the total. With a header, 20 rewards and total 21, the
            // check is 20 < 21, so load-more stays on.
            if (items.count { entry -> entry !is BonusActivityRsp } < data.total) {
                adapter.value.loadMoreModule.isEnableLoadMore = true
                adapter.value.loadMoreModule.loadMoreComplete()
            } else {
                adapter.value.loadMoreModule.isEnableLoadMore = false
                adapter.value.loadMoreModule.isAutoLoadMore = false
            }
        }
        // The empty view and the refresh run even when data is null, so a failed parse still shows
        // the empty-list layout.
        adapter.value.setEmptyView(R.layout.layout_exchangehistory_list_empty)
        adapter.value.notifyDataSetChanged()
    }


    /**
     * The event is addressed from this view model's class to RewardsByTypeFragment, and isShow
     * carries the flag.
     */
    fun setLoading(loading: Boolean) {
        eventManager.postEvent(LoadingEvent(modelClass, RewardsByTypeFragment::class.java)
            .also { loadingEvent -> loadingEvent.isShow = loading })
    }


    /**
     * The message is passed as two of the event's arguments. targetName sends the tip to
     * MyRewardsAct.
     */
    fun showTip(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            OrderDetailUtils.createShowMessageEvent(
                msg,
                "msg",
                modelClass,
                msg,
                type
            ).apply { targetName = targetActivityName }
        )
    }


    // 通用导航函数
    fun navigateToActivity(options: Bundle?, activityClass: Class<out Activity>) {
        // options are copied onto the event only when they are non-null, so a null Bundle leaves
        // the event's default as it is.
        eventManager.postEvent(
            StartActivityEvent(
                modelClass,
                targetActivityName,
                activityClass
            ).apply {
                options?.let { this.options = it }
            }
        )
    }

    /**
     * Posts a single-button dialog. Passing null for click leaves onConfirm null.
     */
    fun showOneButtonDialog(data: DialogShowEntity, click: (() -> Unit)?) {
        eventManager.postEvent(
            CommonNewDialogEvent(modelClass, data).apply {
                this.style = CommonDialogNew.DialogShowStyle.One
                this.onConfirm = click
            }.apply { targetName = targetActivityName }
        )
    }

    companion object {
        /**
         * It takes the view model as a parameter so the top-level observers can call it without
         * holding a receiver. It builds a dialog in style Nine from the message and the online
         * error_3 string, and its confirm action does nothing.
         */
        fun showErrorDialog(modle: RewardsFragmentViewModle, msg: String) {
            modle.run {
                eventManager.postEvent(
                    CommonNewDialogEvent(
                        modelClass,
                        DialogShowEntity(
                            SpannableString(msg),
                            mStringManager.getOnlineString(context, R.string.error_3),
                        )
                    ).apply {
                        style = CommonDialogNew.DialogShowStyle.Nine
                        onConfirm = {}
                    }.apply { targetName = targetActivityName }
                )
            }
        }

    }
}

/**
 * Shows loading, then posts the claim. NormalRewardClaimObserver receives rewardIndex and item1 so
 * that on success it can remove that entry and update item1.
 */
fun RewardsFragmentViewModle.handleNormalRewardClaim(isWithBonus: Boolean, item1: RewardsEntityItem, rewardIndex: Int) {
    // 调取领取接口
    setLoading(true)
    // bonusType is nullable, and the safe call passes null through instead of converting it.
    ioThenMain(observableHelper, rewardRepository.userBonusClaim(isBonus = isWithBonus, bonusType = item1.bonusType?.toLong()))
        .subscribe(NormalRewardClaimObserver(this, rewardIndex, item1, grapeExceptionManager))
}

/**
 * Claims the bonus activity. It uses the same BonusActivityReq argument as the page-1 activity
 * fetch in loadRewardData, and BonusActivityClaimObserver reloads the list afterwards.
 */
fun RewardsFragmentViewModle.onBonusActivityClaimClick() {
    setLoading(true)
    ioThenMain(observableHelper, rewardRepository.giftClaim(BonusActivityReq(251201)))
        .subscribe(BonusActivityClaimObserver(this, grapeExceptionManager))
}
