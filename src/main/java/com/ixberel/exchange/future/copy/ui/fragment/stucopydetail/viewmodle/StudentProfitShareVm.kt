/*
 * Loads a portfolio's profit sharing records page by page into the list behind the profit share
 * adapter. onRefresh starts again from page one; fetchData sends the paged request composed with
 * the lifecycle transformer for lifecycleOwner. The observer replaces or appends rows and sets
 * load-more from the reported total. On failure a page above one is stepped back, and an ERROR
 * notice is posted for the fragment when the error carries a message. lifecycleOwner is lateinit
 * and must be assigned before fetchData.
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
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRspItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentProfitShareConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentProfitShareVm @Inject constructor(
    mStringManager: StringsManager,
    store: UserAccountDataStore,
    exceptionManager: ExceptionManager,
    mCopyRepo: CopyTradingRepository
) : BaseViewModel(){
    lateinit var lifecycleOwner:StudentProfitShareFrg
    val vmClass: Class<*>  = StudentProfitShareVm::class.java
    val frgClass: Class<*> = StudentProfitShareFrg::class.java

    var portfolioId: String? = null


    val stringsManager =mStringManager
    val exceptionManager =exceptionManager
    val copyTradingRepository = mCopyRepo

    /**
     * Backing list of profitShareConnector; page one clears it, later pages append.
     */
    val items = arrayListOf<CopiedProfitSharingRspItem>()
    val profitShareConnector by lazy { StudentProfitShareConnector(items, stringsManager) }
    /**
     * One-based; reset by onRefresh and decremented by handleError when above 1.
     */
    var currentPage = 1
    override fun onRefresh() {
        currentPage= 1
        fetchData()
    }

    fun fetchData(){
        // A null portfolioId still sends the request, with the page params left null.
        val params = portfolioId?.let { PortfolioEntityReq(it) }
        val currentPageRequest = PageRequest<PortfolioEntityReq>()
        currentPageRequest.params = params
        // The callbacks read currentPage when they run, not the value sent here.
        currentPageRequest.currentPage=currentPage
        val request = WebRequest<PageRequest<PortfolioEntityReq>>()
        request.params = currentPageRequest
        copyTradingRepository.api.queryCopiedProfitSharing(copyTradingRepository.urlManager.buildApiUrl("private/copy/copier/copiedProfitSharing"),request).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object :
            WebRequestObserver<CopiedProfitSharingRsp>(exceptionManager){
            override fun onComplete() {
                profitShareConnector.setEmptyView(2131559050)
            }

            override fun onResult(data: CopiedProfitSharingRsp?) {
                data?.let {
                    // On page one the earlier rows are dropped so a refresh starts from an empty
                    // list.
                    if (currentPage==1){
                        items.clear()
                    }
                    items.addAll(data.data)
                    profitShareConnector.setList(items)
                    profitShareConnector.notifyDataSetChanged()
                    // Example: total 30 with replies of 10 rows each ends load-more only when
                    // items reaches 30 on the third reply.
                    if (items.size>=data.total){
                        profitShareConnector.loadMoreModule.setEnableLoadMore(false)
                        profitShareConnector.loadMoreModule.loadMoreEnd(true)
                    }else{
                        profitShareConnector.loadMoreModule.setEnableLoadMore(true)
                        profitShareConnector.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                // Any error while currentPage is above 1 steps it back one and marks load-more
                // failed. Example: a failure on page 3 sets currentPage to 2; on page 1 only the
                // message is handled.
                if (currentPage > 1) {
                    currentPage--
                    profitShareConnector.loadMoreModule.loadMoreFail()
                }
                // The event is posted only when errorMessage is non-null.
                errorData.errorMessage?.let {
                    eventManager.postEvent(ShowMessageUtilEvent(vmClass,it,NoticeTipType.ERROR).also { event->
                        event.target=frgClass.name
                    })
                }



            }

        })
    }

}
