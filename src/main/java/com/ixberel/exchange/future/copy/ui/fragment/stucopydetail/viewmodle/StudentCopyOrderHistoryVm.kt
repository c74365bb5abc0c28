/*
 * Loads a portfolio's copied order history page by page into the list shown by the order record
 * adapter. onRefresh resets to page one and calls fetchData, which sends a paged request composed
 * with the lifecycle transformer for lifecycleOwner. Its observer replaces the list on page one,
 * appends on later pages and switches load-more on or off against the reported total. A failure
 * rolls back a load-more page that is still current and posts an error event addressed to the
 * fragment. lifecycleOwner is lateinit, so it must be set before fetchData runs.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRspItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyOrderHistoryFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentCopyOrderHistoryVm @Inject constructor(
    mStringManager: StringsManager,
    store: UserAccountDataStore,
    exceptionManager: ExceptionManager,
    mCopyRepo: CopyTradingRepository,
    mMarketManager:MarketManager
) : BaseViewModel(){
    lateinit var lifecycleOwner:StudentCopyOrderHistoryFrg
    val vmClass: Class<*>  = StudentCopyOrderHistoryVm::class.java
    val frgClass: Class<*> = StudentCopyOrderHistoryFrg::class.java
    var portfolioId: String? = null
    val stringsManager =mStringManager
    val exceptionManager =exceptionManager
    val copyTradingRepository = mCopyRepo
    val marketManager = mMarketManager
    /**
     * Backing list of orderRecordConnector; page one clears it, later pages append.
     */
    val items = arrayListOf<CopiedOrderHistoryRspItem>()
    val orderRecordConnector by lazy { StudentOrderRecordConnector(items, stringsManager, marketManager) }
    /**
     * One-based; reset by onRefresh and stepped back only after a failed current page above 1.
     */
    var currentPage = 1
    override fun onRefresh() {
        currentPage= 1
        fetchData()
    }

    fun fetchData(){
        // A null portfolioId still sends the request, with the page params left null.
        val params = portfolioId?.let { PortfolioEntityReq(it) }
        // Kept so callbacks can drop a reply or error for a page that is no longer current, for
        // example after onRefresh has reset currentPage to 1.
        val requestPage = currentPage
        val currentPageRequest = PageRequest<PortfolioEntityReq>()
        currentPageRequest.params = params
        currentPageRequest.currentPage=currentPage
        val request = WebRequest<PageRequest<PortfolioEntityReq>>()
        request.params = currentPageRequest
        copyTradingRepository.api.queryCopiedOrderHistory(copyTradingRepository.urlManager.buildApiUrl("private/copy/copier/copiedOrderHistory"),request).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object :
            WebRequestObserver<CopiedOrderHistoryRsp>(exceptionManager){
            override fun onComplete() {
                // Runs each time onComplete is invoked, whatever the result held.
                orderRecordConnector.setEmptyView(2131559050)
            }

            override fun onResult(data: CopiedOrderHistoryRsp?) {
                // A reply for a page other than the current one (e.g. a load-more answered after a
                // refresh) is dropped.
                if (requestPage != currentPage) return
                data?.let {
                    // Only items is cleared; the adapter receives the refilled list through
                    // setList on the next line.
                    if (currentPage==1){
                        items.clear()
                    }
                    items.addAll(data.data)
                    orderRecordConnector.setList(items)
                    // Example: with total 12 and replies of 10 and then 2 rows, items reaches 12
                    // after the second reply, so load-more ends there.
                    if (items.size>=data.total){
                        orderRecordConnector.loadMoreModule.setEnableLoadMore(false)
                        orderRecordConnector.loadMoreModule.loadMoreEnd(true)
                    }else{
                        orderRecordConnector.loadMoreModule.setEnableLoadMore(true)
                        orderRecordConnector.loadMoreModule.loadMoreComplete()
                    }
                    // Notified after the load-more state is set, so the list redraws with its
                    // final footer state.
                    orderRecordConnector.notifyDataSetChanged()
                }
            }

            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                // Example: page 2 fails while still current, so currentPage returns to 1 and the
                // failed page can be asked for again; a failure on page 1 changes no paging state.
                if (requestPage > 1 && requestPage == currentPage) {
                    currentPage--
                    orderRecordConnector.loadMoreModule.loadMoreFail()
                }
                // The error message is posted as an ERROR notice from this view model with the
                // fragment class name as target.
                eventManager.postEvent(ShowMessageUtilEvent(vmClass,errorData.errorMessage,NoticeTipType.ERROR).also { event->
                    event.target=frgClass.name
                })
            }

        })
    }

}
