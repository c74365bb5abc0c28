/*
 * Loads paged commission statistics for one commission type and feeds them to a list adapter.
 * loadCommissions builds a request from filter values held statically on
 * KolUserCommissionFragment, picks an endpoint by commissionType, and passes the reply to
 * onDataLoaded. onDataLoaded appends the reply into items and drives the adapter's load-more
 * state. onEvent writes the uid or time filter back to those same static fields, so a later
 * request reads them. lifecycleOwner must be assigned before loadCommissions runs, and showLoading
 * brackets each request with loading events posted to the list fragment.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsItem
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.UserCommissionConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommlistFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserCommissionListVm @Inject constructor(
    mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore,
    accessControlHandler: AccessControlHandler,
    mmkv: MMKVUtil,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {
    /**
     * The request's lifecycle transformer reads this, so calling loadCommissions before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: KolUserCommlistFragment
    /**
     * Chooses both sourceType and endpoint: 1 is copy trading, 2 is spot, and any other value is
     * perpetual.
     */
    var commissionType = 0
    val stringsManager = mStringManager
    val partnerRepository = mPartnerRepo
    val exceptionManager = mExceptionManager
    val fragmentClass = KolUserCommlistFragment::class.java
    val vmClass = UserCommissionListVm::class.java
    /**
     * A 1-based offset sent with each request; onRefresh resets it to 1, so the next reply
     * replaces items instead of appending.
     */
    var page = 1
    val items: ArrayList<UserSpotCommissionStatisticsItem> = arrayListOf()

    /**
     * displayMode is copied from commissionType only when the adapter is first built, so setting
     * commissionType later does not change it.
     */
    val adapter: UserCommissionConnector by lazy {
        UserCommissionConnector(
            items,
            mStringManager,
        ).apply { displayMode = commissionType }
    }

    override fun onRefresh() {
        page = 1
        loadCommissions()
    }

    /**
     * Registers for selection and refresh events from InputSelectVm and TopDataSelectorVm, with
     * this view model as the receiver.
     */
    override fun onStart() {
        handleEvent<KolInputSelectDataEvent>(
            InputSelectVm::class.java,
            UserCommissionListVm::class.java
        )
        handleEvent<RefreshEvent>(
            InputSelectVm::class.java,
            UserCommissionListVm::class.java
        )
        handleEvent<RefreshEvent>(
            TopDataSelectorVm::class.java,
            UserCommissionListVm::class.java
        )
    }

    override fun onEvent(event: Event) {
        // Only one filter stays set: position 0 sets the uid text and clears the time text, and
        // any other position does the reverse.
        if (event is KolInputSelectDataEvent) {
            if (event.position == 0) {
                KolUserCommissionFragment.selectedUidText = event.label
                KolUserCommissionFragment.selectedTimeText = null
            } else {
                KolUserCommissionFragment.selectedUidText = null
                KolUserCommissionFragment.selectedTimeText = event.label
            }
        }
    }

    fun loadCommissions() {
        showLoading(true)
        // Type the request was made for; results for another type are dropped
        val type = commissionType
        UserSpotCommissionStatisticsReq().apply {
            this.account = KolUserCommissionFragment.selectedTimeText
            uid = KolUserCommissionFragment.selectedUidText
            startTime = KolUserCommissionFragment.selectedUserId
            endTime = KolUserCommissionFragment.selectedTimestamp
            offset = page
            sourceType = "PERPETUAL"

            when (commissionType) {
                1 -> sourceType = "Copy Trading"
                2 -> sourceType = "SPOT"
            }
        }.let {
            // Only type 2 uses the spot statistics endpoint; types 0 and 1 share the general
            // endpoint and differ only in sourceType.
            if (type == 2) {
                partnerRepository.partnerService.getUserSpotCommissionStatistics(
                    "${partnerRepository.urlManager.getHostBaseUrl()}/affiliates/multilevelPartnerDataStatistics/userSpotCommissionStatistics",
                    it
                )
            } else {
                partnerRepository.partnerService.queryUserSpotCommissionStatistics(
                    "${partnerRepository.urlManager.getHostBaseUrl()}/affiliates/multilevelPartnerDataStatistics/userCommissionStatistics",
                    it
                )
            }
        }.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(
            object : WebRequestObserver<UserSpotCommissionStatisticsRsp>(exceptionManager) {
                override fun onResult(webResponse: UserSpotCommissionStatisticsRsp?) {
                    onDataLoaded(type, webResponse)
                }

                // Hides the loading indicator and installs the no-data layout as the adapter's
                // empty view once the stream completes.
                override fun onComplete() {
                    showLoading(false)
                    adapter.setEmptyView(R.layout.layout_no_data)
                }
            }
        )
    }

    fun onDataLoaded(type: Int, rsp: UserSpotCommissionStatisticsRsp?) {
        if (type != commissionType) return
        // A first-page reply replaces the list; replies for later pages append to it.
        if (page == 1) items.clear()
        rsp?.let {
            items.addAll(it.data)
            // Example: with total 45 and 20 items held after adding, load-more stays enabled; once
            // items reach 45, the adapter is told loading has ended.
            if (items.size < rsp.total) {
                adapter.loadMoreModule.setEnableLoadMore(true)
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // A null or empty reply moves page back by one and ends load-more, and this happens on the
        // first page too.
        if (rsp?.data.isNullOrEmpty()) {
            page--
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        // Redraws the whole list, because the list may have been cleared, appended to, or both.
        adapter.notifyDataSetChanged()
    }

    fun showLoading(show: Boolean) {
        // Each call posts one LoadingEvent from this view model to the list fragment, with
        // cancelable carrying the show flag.
        LoadingEvent(vmClass, fragmentClass).apply {
            cancelable = show
        }.let { eventManager.postEvent(it) }
    }
}
