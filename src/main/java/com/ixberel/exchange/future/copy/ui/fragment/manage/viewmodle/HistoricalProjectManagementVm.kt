/*
 * Loads the closed-portfolio history page by page and feeds it to a ClosedProjectListConnector.
 * onRefresh resets page to 1 and calls getData, which posts the page number to the
 * closed-portfolio endpoint and ties the request to the fragment's lifecycle. Results are written
 * into items, then the connector's load-more state is updated and it is told to redraw. A failure
 * on a later page rolls page back by one.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListItem
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ClosedProjectListConnector
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoricalProjectManagementVm @Inject constructor(
    val mStringManager: StringsManager,
    userDataStore: UserAccountDataStore,
    accessControlHandler: AccessControlHandler,
    mMarketManager: MarketManager,
    val mCopyRepo: CopyTradingRepository,
    val exceptionManager: ExceptionManager,
    mmkvUtil: MMKVUtil,
    colorManager: ColorManager
) : BaseViewModel() {


    val vmClass = HistoricalProjectManagementVm::class.java
    val fragmentClass = HistoricalProjectManagementFrg::class.java

    /**
     * The fragment sets this in onViewCreated, and getData reads it, so it must be assigned before
     * the first fetch.
     */
    lateinit var lifecycleOwner: HistoricalProjectManagementFrg

    /**
     * This is the 1-based page number sent as currentPage. A value of 1 means the rows are rebuilt
     * from scratch when results arrive.
     */
    var page: Int = 1

    val items = ArrayList<ClosedPortfolioListItem>()
    val connector by lazy {
        ClosedProjectListConnector(items, mStringManager)
    }

    override fun onRefresh() {
        page = 1
        getData()
    }

    fun getData() {
        val pageReq = PageRequest<String>()
        pageReq.currentPage = page
        val rq = WebRequest<PageRequest<String>>()
        rq.params = pageReq
        val url = mCopyRepo.urlManager.buildApiUrl("private/copy/leader/closedPortfolioList")
        mCopyRepo.api.queryClosedPortfolioList(
            url,
            rq
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(
            object : WebRequestObserver<ClosedPortfolioListRsp>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Only later pages are rolled back. For example, a failed page 3 sets page to
                    // 2 and marks load-more as failed, while a failed first page leaves page at 1
                    // and keeps the existing rows.
                    if (this@HistoricalProjectManagementVm.page > 1) {
                        this@HistoricalProjectManagementVm.page--
                        connector.loadMoreModule.loadMoreFail()
                    }
                }

                // Attaches the no-record layout once the request completes, and this happens again
                // on every completed fetch.
                override fun onComplete() {
                    connector.setEmptyView(R.layout.layout_no_record)
                }

                override fun onResult(t: ClosedPortfolioListRsp?) {
                    t?.apply {
                        val p = page
                        val pList = items
                        // A page-1 result replaces the rows, so a refresh does not duplicate
                        // items, while later pages append.
                        if (p == 1) {
                            pList.clear()
                        }
                        pList.addAll(data)
                        // Load-more stays enabled while fewer rows than total are held. For
                        // example, with total 25 and 10 rows per page, sizes 10 and 20 keep it on,
                        // and 25 ends it with loadMoreEnd(false).
                        if (pList.size < total) {
                            connector.loadMoreModule.isEnableLoadMore = true
                            connector.loadMoreModule.loadMoreComplete()
                        } else {
                            connector.loadMoreModule.isEnableLoadMore = false
                            connector.loadMoreModule.loadMoreEnd(false)
                        }
                        connector.notifyDataSetChanged()
                    }
                }
            }
        )
    }
}
