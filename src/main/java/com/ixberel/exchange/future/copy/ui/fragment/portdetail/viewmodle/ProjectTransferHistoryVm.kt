/*
 * Loads a portfolio's finished-position history in one of two modes: a detail list (mode 0) or a
 * summary list over a time range (mode 1). The fragment must set portfolioId, lifecycleOwner and
 * listItems before any load. switchTab picks the mode, onRefresh restarts at page 1, and loadMore
 * moves to the next page. loadData builds a paged WebRequest and sends it, and its observer fills
 * detailList or summaryList and notifies the matching connector. The summary list grows page by
 * page and turns load-more off after a short page, while each detail response replaces the whole
 * detail list.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.entity.DetailsFinishPortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.DetailsFinishPortfolioListRspResult
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListRspResult
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ProjectDetailConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectSummaryConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Both lists and both connectors live here at once, but a call to loadData fetches only the one
 * that mode selects.
 */
@HiltViewModel
class ProjectTransferHistoryVm @Inject constructor(
    val mStringManager: StringsManager,
    accessControlHandler: AccessControlHandler,
    private val mMarketManager: MarketManager,
    private val mCopyRepo: CopyTradingRepository,
    private val exceptionManager: ExceptionManager,
    colorManager: ColorManager
) : BaseViewModel() {
    val vmClass: Class<*> = ProjectTransferHistoryVm::class.java
    val frgClass: Class<*> = ProjectTransferHistoryFrg::class.java
    /**
     * Both requests in loadData pass this to the lifecycle transformer, so it must be assigned
     * before the first load or the lateinit read throws.
     */
    lateinit var lifecycleOwner: ProjectTransferHistoryFrg

    var mode = 0  // 0 detail 1 summary
    lateinit var portfolioId: String

    /**
     * One page counter is shared by both modes; onRefresh and switchTab reset it to 1 and loadMore
     * raises it.
     */
    private var currentPage = 1

    var selectedList: ArrayList<Any> = ArrayList()

    var timeRangeType = 1 // 1 一周 2 3周 3 30天

    var detailList = ArrayList<DetailsFinishPortfolioListRsp>()

    val connector by lazy {
        ProjectDetailConnector(detailList, mStringManager, mMarketManager)
    }

    var summaryList = arrayListOf<SummaryFinishPortfolioListRsp>()
    /**
     * The JvmName renames this property's getter so that it does not clash on the JVM with the
     * explicit getSummaryConnector() below.
     */
    @get:JvmName("summaryConnectorProperty") val summaryConnector by lazy {
        ProjectSummaryConnector(summaryList, mStringManager)
    }

    /**
     * switchTab sets this, while loadData sets detailVisible, so the two flags change in different
     * places.
     */
    val summaryVisible = ObservableField(false)

    val detailVisible = ObservableField(true)
    val periodLabel = ObservableField<String>()

    override fun onRefresh() {
        currentPage = 1
        loadData()
    }

    /** Tab title paired with the list that tab shows; set by the fragment. */
    var listItems: ArrayList<Pair<String, Any>> = ArrayList()

    /**
     * A tab whose list is the summary connector loads the summary (mode 1); the others load the
     * detail list (mode 0). Paging restarts at 1.
     */
    fun switchTab(index: Int) {
        // This is an identity check against the summary connector instance: if listItems[2].second
        // is summaryConnector then switchTab(2) gives mode 1, and an index out of range gives null
        // and so mode 0.
        mode = if (listItems.getOrNull(index)?.second === summaryConnector) 1 else 0
        summaryVisible.set(mode == 1)
        currentPage = 1
        loadData()
    }

    /** Next page of the summary list (its load-more listener). */
    fun loadMore() {
        // The page is raised before the load and the current mode is kept, so the request asks for
        // the following page of whichever list is showing.
        currentPage++
        loadData()
    }

    fun loadData() {
        detailVisible.set(mode == 0)

        // Mode 0 asks for the portfolio's finished details and mode 1 asks for the summary from a
        // start time computed below.
        if (mode == 0) {
            val req = PortfolioEntityReq(portfolioId)
            val params = PageRequest<PortfolioEntityReq>()
            params.params = req
            params.currentPage = currentPage
            val rpcReq = WebRequest<PageRequest<PortfolioEntityReq>>()
            rpcReq.params = params
            val url = mCopyRepo.urlManager.buildApiUrl("public/copy/detailsFinishPortfolioList")
            mCopyRepo.api.queryFinishedPortfolioDetails(url, rpcReq)
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner, null
                    )
                )
                .subscribe(object : WebRequestObserver<DetailsFinishPortfolioListRspResult>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }

                    // The list is cleared and refilled with this response only, so with
                    // currentPage at 2 the rows from page 1 are replaced rather than added to; a
                    // null data field leaves the old rows in place.
                    override fun onResult(result: DetailsFinishPortfolioListRspResult?) {
                        if (result?.data != null) {
                            detailList.clear()
                            detailList.addAll(result.data!!)
                            connector.notifyDataSetChanged()
                        }
                    }

                    override fun onComplete() {
                        // layout resource
                        connector.setEmptyView(2131559050)
                    }
                })

        } else {
            // 86400000 ms is one day. Case 0 is exactly 24 hours back without rounding. Cases 1, 2
            // and 3 go back 7, 21 and 30 days and pass the result through DateUtil.startOfDay. Any
            // other value falls back to 7 days. For example, type 2 goes back (7 + 14) × 86400000
            // = 1814400000 ms.
            val time = when (timeRangeType) {
                0 -> {
                    System.currentTimeMillis() - 86400000L
                }

                1 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 7 * 86400000L)
                }

                2 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - (7 + 14) * 86400000L)
                }

                3 -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 30 * 86400000L)
                }

                else -> {
                    DateUtil.startOfDay(System.currentTimeMillis() - 7 * 86400000L)
                }
            }

            // The start time goes to the server as a decimal string of epoch milliseconds.
            val req = SummaryFinishPortfolioListReq(time.toString(), portfolioId)
            val params = PageRequest<SummaryFinishPortfolioListReq>()
            params.params = req
            params.currentPage = currentPage
            val rpcReq = WebRequest<PageRequest<SummaryFinishPortfolioListReq>>()
            rpcReq.params = params
            val url = mCopyRepo.urlManager.buildApiUrl("public/copy/summaryFinishPortfolioList")
            mCopyRepo.api.querySummaryFinishPortfolioList(url, rpcReq)
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner, null
                    )
                )
                .subscribe(object : WebRequestObserver<SummaryFinishPortfolioListRspResult>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }

                    override fun onResult(result: SummaryFinishPortfolioListRspResult?) {
                        // currentPage is read when the response arrives, so page 1 starts a fresh
                        // list and every later page is appended.
                        if (currentPage == 1) {
                            summaryList.clear()
                        }
                        if (result?.data != null) {
                            summaryList.addAll(result.data!!)

                            val dataSize = result.data!!.size

                            // A page with fewer than 10 rows is taken as the last one. For
                            // example, 7 rows turn load-more off and mark it ended, while exactly
                            // 10 rows keep it on and mark this load complete.
                            if (dataSize < 10) {
                                summaryConnector.loadMoreModule.setEnableLoadMore(false)
                                summaryConnector.loadMoreModule.loadMoreEnd(false)
                            } else {
                                summaryConnector.loadMoreModule.setEnableLoadMore(true)
                                summaryConnector.loadMoreModule.loadMoreComplete()
                            }

                        }

                        // The connector is notified even when data is null, so after a page-1
                        // reply with no data the list shows as cleared.
                        summaryConnector.notifyDataSetChanged()
                    }

                    override fun onComplete() {
                        // layout resource
                        summaryConnector.setEmptyView(2131559050)
                    }
                })
        }
    }


    fun getDetailConnector(): ProjectDetailConnector {
        return connector
    }

    fun getSummaryConnector(): ProjectSummaryConnector {
        return summaryConnector
    }

}
