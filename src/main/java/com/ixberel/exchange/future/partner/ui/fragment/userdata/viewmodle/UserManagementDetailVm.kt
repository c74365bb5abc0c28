/*
 * Pages through a list of managed users, filtered by an optional time range and a keyword that is
 * sent either as uid or as account. Filter values come from events that `onStart` subscribes to
 * and `onEvent` stores. `onRefresh` restarts at page 1, and the adapter's load-more listener,
 * wired by `bindingRecyclerView`, advances `pageNum`. Each response replaces the list on page 1 or
 * appends to it otherwise, then sets the load-more state. Load-more failures roll `pageNum` back,
 * and so do empty pages.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.future.partner.data.entity.UserManagementListReq
import com.ixberel.exchange.future.partner.data.entity.UserManagementRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.UserManagementConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class UserManagementDetailVm @Inject constructor(
    val mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore?,
    accessControlHandler: AccessControlHandler?,
    mmkvUtil: MMKVUtil?,
    val mPartnerRepo: PartnerRepository,
    val mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore
) : BaseViewModel() {
    /**
     * When null, no start time is written into the request, so the request keeps its own value.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * 0 sends the keyword as uid. Any other value sends it as account.
     */
    var searchType = 0
    var searchKeyword: String? = null
    val userList: ArrayList<UserManagementItem> = ArrayList()
    val adapter: UserManagementConnector by lazy { UserManagementConnector(userList, mStringManager) }

    /**
     * Starts at 1. It is incremented before a load-more request and decremented when that page
     * fails or comes back empty, so a retry asks for the same page.
     */
    var pageNum: Int = 1
    /**
     * This and `vmClass` address the `LoadingEvent` posted by `showLoading`.
     */
    val fragmentClass: Class<KolUserManageFragment> = KolUserManageFragment::class.java
    val vmClass: Class<UserManagementDetailVm> = UserManagementDetailVm::class.java

    override fun onRefresh() {
        pageNum = 1
        loadData()
    }

    /**
     * Only stores filter values and doesn't reload by itself. The new filters take effect on the
     * next request. Other event types cause no action in this override.
     */
    override fun onEvent(event: Event) {
        if (event is KolInputSelectDataEvent) {
            searchKeyword = event.label
            searchType = event.position
        } else if (event is KolInputSelectTimeDataEvent) {
            startTime = event.startTime
            endTime = event.endTime
        }
    }

    /** Load-more asks for the next page; a row's edit view opens the user's detail. */
    fun bindingRecyclerView() {
        // Row child clicks go to a listener that holds this view model.
        adapter.setOnItemChildClickListener(UserManagementDetailClickListener(this))
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented first, so `loadData` asks for the following page.
            pageNum++
            loadData()
        }
    }

    fun loadData() {
        val kolUserCopyDetailReq = UserManagementListReq(pageNum)
        startTime?.let { kolUserCopyDetailReq.startTime = it }
        endTime?.let { kolUserCopyDetailReq.endTime = it }
        // A null or empty keyword clears both uid and account, so no keyword filter is sent. A
        // non-empty keyword fills exactly one of the two fields.
        if (searchKeyword == null || searchKeyword!!.isEmpty()) {
            kolUserCopyDetailReq.account = null
            kolUserCopyDetailReq.uid = null
        } else if (searchType == 0) {
            kolUserCopyDetailReq.uid = searchKeyword
            kolUserCopyDetailReq.account = null
        } else {
            kolUserCopyDetailReq.account = searchKeyword
            kolUserCopyDetailReq.uid = null
        }
        mPartnerRepo.getUserManagementList(
            kolUserCopyDetailReq
        )
            .compose(observableHelper.lifecycleTransformer(null, null))
            .subscribe(object : WebRequestObserver<UserManagementRsp>(mExceptionManager) {
                // Hides the loading indicator on completion, just as `handleError` does on
                // failure.
                override fun onComplete() {
                    showLoading(false)
                }

                override fun onResult(data: UserManagementRsp?) {
                    // Page 1 replaces the list contents. Later pages append to it.
                    if (pageNum == 1) {
                        userList.clear()
                    }
                    data?.let {
                        userList.addAll(it.data!!)
                        // Example: total 25 with 20 rows after page 1 leaves load-more enabled.
                        // After page 2 adds 5 rows, 25 is not less than 25, so the footer shows
                        // the end.
                        if (userList.size < it.total!!) {
                            adapter.loadMoreModule.isEnableLoadMore = true
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // An empty page undoes the increment and ends load-more.
                    if (data?.data.isNullOrEmpty()) {
                        pageNum--
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    // Only load-more failures roll back the page and mark the footer as failed. A
                    // failed page-1 request keeps `pageNum` at 1.
                    if (pageNum > 1) {
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Posts a `LoadingEvent` addressed from this view model's class to the fragment's class.
     */
    fun showLoading(show: Boolean) {
        val event = LoadingEvent(vmClass, fragmentClass)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    /**
     * Adds four subscriptions to `compositeDisposable`: refresh and keyword events from
     * `UidInputSelectVm`, and refresh and time-range events from `TopDataSelectorVm`. Each one is
     * passed through `ioThenMain` before `handleEvent`.
     */
    override fun onStart() {

        eventManager.observeEvents(
            UidInputSelectVm::class.java,
            UserManagementDetailVm::class.java,
            RefreshEvent::class.java
        )
            .let { ioThenMain(observableHelper, it) }
            .handleEvent<RefreshEvent>()
            .addTo(compositeDisposable)


        eventManager.observeEvents(
            UidInputSelectVm::class.java,
            UserManagementDetailVm::class.java,
            KolInputSelectDataEvent::class.java
        )
            .let { ioThenMain(observableHelper, it) }
            .handleEvent<KolInputSelectDataEvent>()
            .addTo(compositeDisposable)


        eventManager.observeEvents(
            TopDataSelectorVm::class.java,
            UserManagementDetailVm::class.java,
            RefreshEvent::class.java
        )
            .let { ioThenMain(observableHelper, it) }
            .handleEvent<RefreshEvent>()
            .addTo(compositeDisposable)


        eventManager.observeEvents(
            TopDataSelectorVm::class.java,
            UserManagementDetailVm::class.java,
            KolInputSelectTimeDataEvent::class.java
        )
            .let { ioThenMain(observableHelper, it) }
            .handleEvent<KolInputSelectTimeDataEvent>()
            .addTo(compositeDisposable)
    }
}
