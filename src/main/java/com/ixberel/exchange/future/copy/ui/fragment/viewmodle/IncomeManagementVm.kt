/*
 * Drives the leader income screen, which has a profit-sharing summary and a paged, filterable list
 * of per-portfolio income. onRefresh resets to page 1 and starts both requests, and loadMore
 * advances currentPage before fetching. Each list response is checked against the page and filter
 * it was sent with. The first page replaces the shared items list and later pages append to it,
 * and load-more state is set by comparing the row count with the server total. Finish-loading
 * events aimed at LoadingStateVm are posted as list calls end. The lifecycle fragment must be set
 * before any request.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.IncomeListItem
import com.ixberel.exchange.future.copy.data.entity.IncomeListReq
import com.ixberel.exchange.future.copy.data.entity.IncomeListRsp
import com.ixberel.exchange.future.copy.data.entity.IncomeSummaryRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ProjectIncomeConnector
import com.ixberel.exchange.future.copy.ui.fragment.IncomeManagementFrg
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class IncomeManagementVm @Inject constructor(
    val mStringManager: StringsManager,
    store: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    private val mCopyRepo: CopyTradingRepository,
    private val mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {


    /**
     * This fragment is given to the lifecycle transformer of both requests; it is lateinit, so it
     * must be assigned before onRefresh or either fetch.
     */
    lateinit var lifecycle: IncomeManagementFrg


    val headerField: ObservableField<Any> = ObservableField()
    val summaryField: ObservableField<Any> = ObservableField()
    val fragmentClass = IncomeManagementFrg::class.java
    val vmClass = IncomeManagementVm::class.java
    /**
     * getData sets only this field, totalRealizedField and totalUnrealizedField; the rate fields
     * are not written in this class.
     */
    val pastDayProfitField by lazy { ObservableField<String>("") }
    val totalRateField by lazy { ObservableField<String>("") }
    val totalRealizedField by lazy { ObservableField<String>("") }
    val realizedRateField by lazy { ObservableField<String>("") }
    val totalUnrealizedField by lazy { ObservableField<String>("") }
    val unrealizedRateField by lazy { ObservableField<String>("") }
    /** Filter options of the title pop (index = filterType) and the chosen one. */
    val selectOptions by lazy { arrayListOf(mStringManager.getOnlineString(context, R.string.string_7f130acf), mStringManager.getOnlineString(context, R.string.string_7f1308dd), mStringManager.getOnlineString(context, R.string.string_7f130ae0)) }
    /**
     * Index into selectOptions; 0 selects the first option.
     */
    var selectedIndex = 0


    /**
     * The page number starts at 1. loadMore raises it and handleError lowers it.
     */
    var currentPage = 1
    /**
     * Both connectors wrap the same items list, but only this one has its load-more state and
     * empty view driven here.
     */
    val connector by lazy { ProjectIncomeConnector(items, mStringManager) }
    val recordConnector by lazy { ProjectIncomeConnector(items, mStringManager) }

    /**
     * A value of 0 sends no filter params; any other value is sent as its string form.
     */
    var filterType = 0
    private val items = arrayListOf<IncomeListItem>()

    override fun onRefresh() {
        // Load-more is disabled while page 1 reloads, so a scroll cannot advance currentPage in
        // the meantime; onResult enables it again if more rows remain.
        connector.loadMoreModule.setEnableLoadMore(false)
        currentPage = 1
        getData()
        getRcyData()
    }

    fun getData() {
        val url = mCopyRepo.urlManager.buildApiUrl("private/copy/leader/incomeSummary")
        val observable = mCopyRepo.api.getIncomeSummary(url)
        observable
            .compose(observableHelper.lifecycleTransformer<WebRequestResponse<IncomeSummaryRsp>>(lifecycle, null))
            .subscribe(object :
                WebRequestObserver<IncomeSummaryRsp>(mExceptionManager) {

                override fun handleError(data: ErrorData) {
                    super.handleError(data)

                }

                override fun onResult(data: IncomeSummaryRsp?) {
                    // A null summary leaves the three fields at their previous text.
                    data?.let {
                        pastDayProfitField.set("${mStringManager.formatEightDecimals(it.pastDayRealizedProfitSharing)}")
                        totalRealizedField.set("${mStringManager.formatEightDecimals(it.totalRealizedProfitSharing)}")
                        totalUnrealizedField.set("${mStringManager.formatEightDecimals(it.totalUnrealizedProfitSharing)}")
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Fetches the next page of the income list; handleError steps the page back on failure.
     */
    fun loadMore() {
        currentPage++
        getRcyData()
    }


    fun getRcyData() {
        // The page and filter are captured when the request is sent. onResult drops any reply
        // whose values no longer match, for example a page-1 reply for filter 1 that arrives after
        // the filter has changed to 2.
        val reqPage = currentPage
        val reqType = filterType
        val request = PageRequest<IncomeListReq>()
        request.currentPage = currentPage
        // With filterType 2 the body carries IncomeListReq("2"); with 0 only currentPage is sent.
        if (filterType != 0) {
            request.params = IncomeListReq("$filterType")
        }
        val wrapperReq = WebRequest<PageRequest<IncomeListReq>>()
        wrapperReq.params = request
        val url = mCopyRepo.urlManager.buildApiUrl("private/copy/leader/portfolioIncomeList")
        val observable = mCopyRepo.api.queryIncomeList(url, wrapperReq)
        observable
            .compose(observableHelper.lifecycleTransformer<WebRequestResponse<IncomeListRsp>>(lifecycle, null))
            .subscribe(object :
                WebRequestObserver<IncomeListRsp>(mExceptionManager) {

                override fun handleError(data: ErrorData) {
                    super.handleError(data)
                    // The empty view is set only when the adapter has no rows, so a failed later
                    // page keeps the rows already shown.
                    if (connector.data.size == 0) {
                        connector.setEmptyView(2131559050)
                    }
                    // For example, if page 3 fails, currentPage returns to 2, and the next
                    // loadMore asks for page 3 again.
                    currentPage--
                    connector.loadMoreModule.loadMoreFail()
                    postFinishLoading()
                }

                override fun onResult(data: IncomeListRsp?) {
                    // Stale replies return here before touching the list or posting a finish
                    // event.
                    if (reqPage != currentPage || reqType != filterType) return
                    data?.let {
                        // Page 1 replaces the list, and higher pages append to it.
                        if (currentPage == 1) {
                            items.clear()
                        }
                        items.addAll(it.data)
                        // Example: with total 25, after 20 rows load-more stays on; once 25 rows
                        // are held, the list is marked ended.
                        if (items.size < it.total) {
                            connector.loadMoreModule.setEnableLoadMore(true)
                            connector.loadMoreModule.loadMoreComplete()
                        } else {
                            connector.loadMoreModule.setEnableLoadMore(false)
                            connector.loadMoreModule.loadMoreEnd(false)
                        }
                        connector.notifyDataSetChanged()
                    }

                    // This check also covers a null reply, where the list is left unchanged.
                    if (connector.data.size == 0) {
                        connector.setEmptyView(2131559050)
                    }

                    postFinishLoading()
                }

                override fun onComplete() {
                    // The empty view is set on every completion, whatever the row count.
                    connector.setEmptyView(2131559050)
                    postFinishLoading()
                }
            })
    }


    /**
     * The event names LoadingStateVm by class name as its target. It is posted from onResult,
     * handleError and onComplete.
     */
    private fun postFinishLoading() {
        postEvent(
            CopyDataFinishLoadingEvent(
                IncomeManagementVm::class.java,
                LoadingStateVm::class.java.name
            )
        )
    }
}
