/*
 * Loads a paged history of profit-share records for one portfolio and shows them through a list
 * adapter. getData wraps the portfolio id and the current page in a PageRequest inside a
 * WebRequest and calls the repository. It binds the stream to the activity's lifecycle and hands
 * the reply to ProjectDetailProfitVmGetDataObserver, which fills dataList in place and refreshes
 * the connector. lifecycleOwner is lateinit and must be set before getData runs. currentPage is
 * shared with the observer, which reads it to decide whether to clear the list and lowers it on
 * failure.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.ProjectProfitShareConnector
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ProjectDetailProfitVm @Inject constructor(
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    private val mCopyRepo: CopyTradingRepository,
) : BaseViewModel() {

    lateinit var lifecycleOwner: PortfolioProfitInfoAct
    public var portfolioId: String? = null

    /**
     * Going back to page 1 makes the observer clear dataList before adding the new records, so a
     * refresh replaces the list instead of appending to it.
     */
    override fun onRefresh() {
        currentPage = 1
        getData()
    }

    /**
     * Page sent with the next request. A result for page 1 replaces dataList and later pages
     * append; nothing in this class raises it.
     */
    public var currentPage: Int = 1
    val dataList = arrayListOf<CopyPortfitShareItem>()

    /**
     * Built on first access; it shows dataList, which getData fills in place.
     */
    val connector: ProjectProfitShareConnector by lazy {
        ProjectProfitShareConnector(
            dataList,
            mStringManager,
        )
    }

    val viewModelClass = ProjectDetailProfitVm::class.java
    val activityClass = PortfolioProfitInfoAct::class.java

    public fun getData() {
        // When portfolioId is null, params stays null and the request is sent without a
        // PortfolioEntityReq.
        var postData: PortfolioEntityReq? = null
        portfolioId?.let {
            postData = PortfolioEntityReq(
                portfolioId = it,
            )
        }


        PageRequest<PortfolioEntityReq>().apply {
            params = postData
            // The qualified this reads the view model's page and copies it into the request.
            currentPage = this@ProjectDetailProfitVm.currentPage
        }.let {
            WebRequest<PageRequest<PortfolioEntityReq>>().also { request ->
                request.params = it
            }
        }.let {
            // lifecycleTransformer ties the subscription to lifecycleOwner, so reading it here
            // throws if it was never assigned.
            mCopyRepo.getPortfolioShareHistory(it)
        }.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(
            ProjectDetailProfitVmGetDataObserver(
                viewModel = this@ProjectDetailProfitVm,
                exceptionManager = exceptionManager
            )
        )
    }
}
