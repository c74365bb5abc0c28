/*
 * Loads a paged list of partners, optionally filtered by email or account, into a list shared with
 * an adapter connector. It also drives that connector's load-more state and empty view. Filter
 * values arrive as KolInputSelectDataEvent from InputSelectVm through onEvent and are only read on
 * the next getData call. onRefresh restarts from page one. lifecycleOwner must be assigned before
 * any request, because getData hands it to the lifecycle transformer. Failures post a LoadingEvent
 * to the fragment class.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import android.app.Activity
import android.os.Bundle
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.PartnerManagementConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerManageFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerManagementVm @Inject constructor(
    val mStringManager : StringsManager,
    store: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    val mPartnerRepo: PartnerRepository,
    private val mExceptionManager : ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore
): BaseViewModel() {

    /**
     * Must be set before getData runs; reading this lateinit property unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner : KolPartnerManageFragment

    /**
     * Written only by onEvent and read by getData, so changing the filter does not reload anything
     * by itself.
     */
    private var searchType = 0
    private var searchText : String ? = null

    /**
     * Both subscriptions accept only events sent by InputSelectVm and addressed to this ViewModel.
     */
    override fun onViewModelEvents() {
        handleEvent<KolInputSelectDataEvent>(
            eventManager.observeEvent(InputSelectVm::class.java, PartnerManagementVm::class.java, KolInputSelectDataEvent::class.java)
        )

        handleEvent<RefreshEvent>(
            eventManager.observeEvent(InputSelectVm::class.java, PartnerManagementVm::class.java, RefreshEvent::class.java)
        )
    }

    override fun onRefresh() {
        // Resetting to page one makes onResult clear the list before adding, so a refresh replaces
        // the rows rather than appending to them.
        pageNumber = 1
        getData()
    }

    override fun onEvent(event: Event) {
        // Only the select event changes the filter; any other event reaching this method is
        // ignored here.
        if(event is KolInputSelectDataEvent) {
            searchType = event.position
            searchText = event.label
        }
    }

    /**
     * A one-based page number; onResult and handleError step it back when a later page fails or
     * comes back empty.
     */
    @JvmField var pageNumber = 1
    /**
     * The same list object is given to the connector and is only cleared and appended to, never
     * reassigned.
     */
    @JvmField val partnerList : ArrayList<QueryPartnerListItem> = ArrayList()
    fun getData() {

        val req = QueryPartnerListReq(pageNumber)
        // Null or empty search text sends neither filter; for example, searchType 0 with text "x"
        // sends email "x" and a null account.
        if(searchText.isNullOrEmpty()){
            req.account = null
            req.email = null
        }else{
            // search type 0 filters by email, any other by account
            if(searchType == 0) {
                req.email = searchText
                req.account = null
            }else {
                req.account = searchText
                req.email = null
            }
        }

        mPartnerRepo.queryPartnerList(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<QueryPartnerListRsp>(mExceptionManager) {
                override fun onResult(data: QueryPartnerListRsp?) {
                    // Page one replaces the current rows, and any later page appends to them.
                    if (pageNumber == 1) {
                        partnerList.clear()
                    }
                    data?.apply {
                        partnerList.addAll(data.data)
                        // For example, with total 25 and pages of 10, the list holds 20 after two
                        // pages, so load more stays enabled. After the third page it holds 25, and
                        // loadMoreEnd is called.
                        if (partnerList.size < data.total) {
                            connector.loadMoreModule.apply {
                                isEnableLoadMore = true
                                loadMoreComplete()
                            }
                        } else {
                            connector.loadMoreModule.loadMoreEnd(false)
                        }
                    }

                    // An empty or missing page undoes the page step, so the next load asks for the
                    // same number again. On the first page this leaves pageNumber at 0.
                    if (data?.data.isNullOrEmpty()) {
                        pageNumber--
                        connector.loadMoreModule.loadMoreEnd(false)
                    }

                    connector.notifyDataSetChanged()
                }

                override fun onComplete() {
                    // Runs once the request completes and sets the connector's empty view.
                    connector.setEmptyView(2131559050)
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Only a failed later page is rolled back and marked as a load-more failure; a
                    // failed first page keeps pageNumber at 1.
                    if (pageNumber > 1) {
                        pageNumber--
                        connector.loadMoreModule.loadMoreFail()
                    }
                    LoadingEvent(vmClass, fragmentClass).apply {
                        cancelable = false
                        eventManager.postEvent(this)
                    }
                }
            })
    }

    /**
     * Sender and target classes used by the events this ViewModel posts.
     */
    val fragmentClass: Class<*> = KolPartnerManageFragment::class.java
    val vmClass: Class<*> = PartnerManagementVm::class.java

    /**
     * Posts a StartActivityEvent to the fragment by class name, carrying opt as its options; both
     * arguments may be null.
     */
    fun startTargetActivity(opt: Bundle?, targetClass: Class<out Activity>?) {
        StartActivityEvent(vmClass, fragmentClass.name, targetClass).apply {
            options = opt
            eventManager.postEvent(this)
        }
    }

    /**
     * Created on first access, wrapping partnerList and mStringManager.
     */
    val connector: PartnerManagementConnector by lazy {
        PartnerManagementConnector(partnerList, mStringManager)
    }
}
