/*
 * Loads the student's copy-trade history into a paged list, one page per request filtered by
 * mFilterEntity. init registers the load-more listener and calls onRefresh, which resets the page
 * to 1, clears the shared list and shows loading. updateData requests currentPage and, on success,
 * appends rows to mOrderHistoryList, which is the same list the adapter renders. It then ends
 * paging once the row count reaches the server total. A failed later page rolls the page counter
 * back so the next load-more retries it. Notices and loading state are posted as events through
 * eventManager.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryItem
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import javax.inject.Inject

class StuTradeCsViewmodle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
    val mMarketManager: MarketManager
) : BaseViewModel() {

    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Sender and recipient of message events; the fragment is targeted by class name.
     */
    val fromClass = StuTradeCsViewmodle::class.java
    val toClass = StudentTradeCopyFrg::class.java
    var mFilterEntity = OrdersFilterEntity()


    var mOrderHistoryList: ArrayList<CopyStudentTradeHistoryItem> = arrayListOf()
    /**
     * Wraps mOrderHistoryList directly, so appending to that list and notifying updates the view.
     */
    val mAdapter by lazy {
        StudentTradeHistoryConnector(mOrderHistoryList, mStringManager, mMarketManager)
    }

    /**
     * One-based page number; reset by onRefresh, raised by the load-more listener before each
     * fetch.
     */
    private var currentPage = 1

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // The page counter is advanced before the request so updateData asks for the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.setEnableLoadMore(true)
            currentPage++
            updateData()
        }
        onRefresh()
    }

    fun sendShowLoadingEvent(value: Boolean) {
        val loadingEvent = LoadingEvent(javaClass, javaClass)
        loadingEvent.showLoading = value
        eventManager.postEvent(loadingEvent)
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        mOrderHistoryList.clear()
        // Rebinds the cleared list object so the adapter and the view model keep sharing one list.
        mAdapter.setNewInstance(mOrderHistoryList)
        mAdapter.notifyDataSetChanged()
        sendShowLoadingEvent(true)
        updateData()
    }

    fun updateData() {

        // Built from the filter's current values each call, so filter changes apply on the next
        // load.
        val req = CopyListStuSetReq(mFilterEntity.endTime, mFilterEntity.startTime).apply {
            this.portfolioId = mFilterEntity.mPortfolioID
        }

        val paramsReq = PageRequest<CopyListStuSetReq>().apply {
            // Qualified this avoids assigning PageRequest's own currentPage to itself.
            currentPage = this@StuTradeCsViewmodle.currentPage
            params = req
        }

        WebRequest<PageRequest<CopyListStuSetReq>>()
            .apply {
                params = paramsReq
            }
            .let {
                mCopyRepo.copyStudentTradeHistoryList(it)
                    .compose(observableHelper.applyIOThenMainScheduler())
            }.subscribe(object : WebRequestObserver<CopyStudentTradeHistoryRsp>(exceptionManager) {
                override fun onSuccess(data: CopyStudentTradeHistoryRsp?) {
                    data ?: return
                    // On the first page the list is emptied before appending, so earlier rows are
                    // replaced.
                    if (currentPage == 1) {
                        mOrderHistoryList.clear()
                    }
                    mOrderHistoryList.addAll(data.data)
                    mAdapter.notifyDataSetChanged()
                    // Paging ends only when the accumulated count equals total. For example, a
                    // total of 25 with pages of 10 ends after the third page (10, 20, 25).
                    if (mOrderHistoryList.size == data.total) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Only load-more failures roll back. If page 3 fails, the counter returns to
                    // 2, and the next load-more raises it to 3 again and refetches it. A
                    // first-page failure leaves the counter at 1.
                    if (currentPage > 1) {
                        currentPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    // Shows the empty-state layout when the adapter still has no rows after the
                    // request finishes.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                    sendShowLoadingEvent(false)
                }
            })

    }

    fun showMsgEvent(msg: String, tipType: NoticeTipType) {
        val showMessageUtilEvent = ShowMessageUtilEvent(fromClass, msg, tipType)
        showMessageUtilEvent.to = toClass.name
        eventManager.postEvent(showMessageUtilEvent)
    }
}
