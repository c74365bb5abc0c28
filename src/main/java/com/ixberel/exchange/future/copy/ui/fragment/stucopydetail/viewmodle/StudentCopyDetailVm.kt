/*
 * Loads one portfolio's current copied positions page by page and feeds them to a list adapter.
 * onRefresh resets to page one and calls fetchData, which sends a paged request composed with the
 * lifecycle transformer for lifecycleOwner. Its observer replaces or appends rows in items, the
 * list the adapter was built over, and turns load-more on or off against the reported total.
 * Errors roll back a failed load-more page and post a message event aimed at the fragment.
 * lifecycleOwner and portfolioId must be set before fetchData: the first is lateinit, and a null
 * second makes fetchData return without sending anything.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentPositionsRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentRspPosItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentPositionListConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentCopyDetailVm @Inject constructor(
    mStringManager: StringsManager,
    store: UserAccountDataStore,
    exceptionManager: ExceptionManager,
    mCopyRepo: CopyTradingRepository,
    mTradeRepo: TradingDataStore,
    mMarketManager:MarketManager
) : BaseViewModel(){
    /**
     * Must be assigned before fetchData runs, because the request reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner:StudentCopyDetailFrg
    /**
     * vmClass is the event source and frgClass.name the event target in showError, so the notice
     * is addressed to the fragment class.
     */
    val vmClass: Class<*>  = StudentCopyDetailVm::class.java
    val frgClass: Class<*> = StudentCopyDetailFrg::class.java

    var portfolioId: String? = null

    val stringsManager =mStringManager
    val exceptionManager =exceptionManager
    val tradingDataStore = mTradeRepo
    val copyTradingRepository = mCopyRepo
    val marketManager = mMarketManager
    /**
     * Shared with positionListConnector: page one clears it, later pages append to it.
     */
    val items = arrayListOf<CopiedCurrentRspPosItem>()
    val positionListConnector by lazy { StudentPositionListConnector(items, stringsManager, marketManager) }
    /**
     * One-based page index; this class only resets it to 1 and steps it back after a failed page
     * above 1.
     */
    var currentPage = 1
    /** true once a copied position closed at market (StudentCopyDetailObserver). */
    val closeResult = MutableLiveData<Boolean>()
    override fun onRefresh() {
        currentPage= 1
        fetchData()
    }

    fun fetchData(){
        // With no portfolioId the method returns here, before any request is built or sent.
        val params = PortfolioEntityReq(portfolioId ?: return)
        // Captured so both callbacks can tell whether currentPage moved on while the request was
        // in flight. Example: page 3 is requested, then onRefresh sets currentPage to 1; the page
        // 3 reply and error both see 3 != 1.
        val requestPage = currentPage
        val currentPageRequest = PageRequest<PortfolioEntityReq>()
        currentPageRequest.params = params
        currentPageRequest.currentPage=currentPage
        val request = WebRequest<PageRequest<PortfolioEntityReq>>()
        request.params = currentPageRequest
        request.method = "copy/copier/copiedCurrentPositions"
        copyTradingRepository.api.queryCopiedCurrentPositions(copyTradingRepository.urlManager.buildApiUrl("private/copy/copier/copiedCurrentPositions"),request).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object :
            WebRequestObserver<CopiedCurrentPositionsRsp>(exceptionManager){
            override fun onComplete() {
                // Sets the empty view each time onComplete is invoked, whether or not any rows
                // arrived.
                positionListConnector.setEmptyView(2131559050)
            }

            override fun onResult(data: CopiedCurrentPositionsRsp?) {
                // A reply for a page other than the current one (e.g. a load-more answered after a
                // refresh) is dropped.
                if (requestPage != currentPage) return
                data?.let {
                    // Page one replaces the list: both items and the adapter's own data are
                    // cleared before adding, so a refresh keeps no stale rows.
                    if (currentPage==1){
                        items.clear()
                        positionListConnector.data.clear()
                    }
                    items.addAll(it.data)
                    positionListConnector.setList(items)
                    positionListConnector.notifyDataSetChanged()
                    BannerLogUtils.d("currentPag-----$currentPage")
                    // Load-more stops once the collected rows reach the server total. Example:
                    // total 25 with 10 rows per page gives 10, 20, then 25 items, and only the
                    // third reply ends load-more.
                    if (items.size>=it.total){
                        positionListConnector.loadMoreModule.setEnableLoadMore(false)
                        positionListConnector.loadMoreModule.loadMoreEnd(true)
                    }else{
                        positionListConnector.loadMoreModule.setEnableLoadMore(true)
                        positionListConnector.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                // Only a load-more page that is still current is rolled back. Example: page 2
                // fails, so currentPage returns to 1 and the next load-more asks for page 2 again;
                // a failed page 1 leaves currentPage at 1.
                if (requestPage > 1 && requestPage == currentPage) {
                    currentPage--
                    positionListConnector.loadMoreModule.loadMoreFail()
                }
                showError(errorData.errorMessage,NoticeTipType.ERROR)
            }

        })
    }
    /**
     * Also called by StudentCopyDetailInitObserver on failure; the event is always built with
     * NoticeTipType.ERROR.
     */
    fun showError(msg:String,type: NoticeTipType){
        eventManager.postEvent(ShowMessageUtilEvent(vmClass,msg,NoticeTipType.ERROR).also { event->
            event.target=frgClass.name
        })
    }
}
