/*
 * Loads the student's copy-trade history page by page and feeds it to a list connector. onRefresh
 * resets to page 1, empties tradeList, posts a cancelable loading event and calls updateData.
 * updateData builds a paged request from filterEntity and currentPage, runs it through ioThenMain,
 * and on success clears tradeList on page 1, appends the rows and decides whether load-more stays
 * enabled. On failure the page counter is rolled back and an error message is posted for the
 * fragment. On completion the empty view is shown if needed and the loading event is posted again
 * as not cancelable.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle

import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryItem
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

@HiltViewModel
class StudentTradeCopyVm @Inject constructor(
    val mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository,
    val mMarketManager: MarketManager
) : BaseViewModel() {
    /**
     * Tags every posted loading and message event as coming from this view model.
     */
    private val vmClass = StudentTradeCopyVm::class.java
    /**
     * Names the fragment that loading events and error messages are meant for.
     */
    private val fragmentClass = StudentTradeCopyFrg::class.java


    /**
     * Clears the rows before fetching so stale rows are not shown during the reload, and resetting
     * currentPage to 1 also makes onResult replace rather than append.
     */
    override fun onRefresh() {
        currentPage = 1
        tradeList.clear()
        connector.setList(tradeList)
        connector.notifyDataSetChanged()
        eventManager.postEvent(LoadingEvent(vmClass, fragmentClass).also { it.cancelable = true })
        updateData()
    }


    var filterEntity = OrdersFilterEntity()
    val tradeList: ArrayList<CopyStudentTradeHistoryItem> = arrayListOf()
    /**
     * Created on first access around tradeList, and tradeList is mutated by onRefresh and onResult
     * before each notify.
     */
    val connector: StudentTradeHistoryConnector by lazy {
        StudentTradeHistoryConnector(
            tradeList, mStringManager, mMarketManager
        )
    }

    /**
     * Is 1-based: onResult clears tradeList only when it is 1, and handleError decrements it only
     * when it is above 1.
     */
    var currentPage = 1


    fun updateData() {
        val pageRequest = PageRequest<CopyListStuSetReq>()
        // The constructor takes endTime before startTime, so keep this argument order.
        val req = CopyListStuSetReq(filterEntity.endTime, filterEntity.startTime)
        req.portfolioId = filterEntity.portfolioId
        pageRequest.currentPage = currentPage
        pageRequest.params = req
        val webRequest = WebRequest<PageRequest<CopyListStuSetReq>>()
        webRequest.params = pageRequest
        val observable: Observable<WebRequestResponse<CopyStudentTradeHistoryRsp>> =
            mCopyRepo.getStudentTradeHistory(webRequest)
        ioThenMain(observableHelper, observable)
            .subscribe(object : WebRequestObserver<CopyStudentTradeHistoryRsp>(exceptionManager) {
                override fun onResult(rsp: CopyStudentTradeHistoryRsp?) {
                    // A null response leaves tradeList and the load-more state unchanged.
                    rsp?.apply {
                        if (currentPage == 1) {
                            tradeList.clear()
                        }
                        // For example, with a total of 25, a first page of 20 keeps paging on, and
                        // a second page of 5 reaches 25 and disables load-more.
                        tradeList.addAll(rsp.data)
                        connector.notifyDataSetChanged()
                        // Paging stops once the held count reaches or passes the server total;
                        // otherwise the load-more spinner is released so the next page can be
                        // requested.
                        if (tradeList.size >= rsp.total) {
                            connector.loadMoreModule.isEnableLoadMore = false
                        } else {
                            connector.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onComplete() {
                    // Checks the connector's own data, so the empty layout appears only when the
                    // list really shows no rows.
                    if (connector.data.isEmpty()) {
                        connector.setEmptyView(R.layout.layout_empty)
                    }
                    val loadingEvent = LoadingEvent(vmClass, fragmentClass)
                    loadingEvent.cancelable = false
                    eventManager.postEvent(loadingEvent)
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // If page 3 fails, currentPage drops back to 2, so advancing it again
                    // re-requests page 3; a page 1 failure leaves the counter at 1.
                    if (currentPage > 1) {
                        currentPage--
                        connector.loadMoreModule.loadMoreFail()
                    }
                    val event = ShowMessageUtilEvent(
                        fromClass = vmClass,
                        message = errorData.errorMessage,
                        noticeType = NoticeTipType.ERROR
                    ).also {
                        // Sends the message to the fragment by its class name.
                        it.target = fragmentClass.name
                    }
                    eventManager.postEvent(event)
                }
            })
    }

}
