/*
 * Loads the signed-in student's copy-order history into a paged list, fetching one page per
 * request filtered by mFilterEntity. init wires the adapter's load-more listener and starts the
 * first load through onRefresh, which resets paging and empties the shared list. updateData sends
 * the request for currentPage, appends the returned rows to mOrderHistoryList (the list the
 * adapter displays), then marks paging ended or complete. Loading and error notices go out as
 * events through eventManager. A generation counter lets a refresh discard responses still in
 * flight from before it.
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
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRspItem
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentOrderCopyFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import javax.inject.Inject

class StuOrderCsViewmodle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
    val mMarketManager: MarketManager
) : BaseViewModel() {

    /**
     * Assigned only in init.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Sender and recipient of the message events built in showMsgEvent; the recipient is addressed
     * by the fragment's class name.
     */
    val fromClass = StuOrderCsViewmodle::class.java
    val toClass = StudentOrderCopyFrg::class.java

    /**
     * One-based page number sent with each request; onRefresh resets it to 1 and every load-more
     * call increments it before fetching.
     */
    private var currentPage = 1

    // Bumped on every refresh so responses to requests sent before it are ignored.
    private var requestGeneration = 0

    var mFilterEntity = OrdersFilterEntity()

    var mOrderHistoryList: ArrayList<CopyOrderHistoryListRspItem> = arrayListOf()
    /**
     * Built lazily around mOrderHistoryList itself, so rows added to that list show up after
     * notifyDataSetChanged.
     */
    val mAdapter by lazy {
        StudentOrderHistoryConnector(mOrderHistoryList, mStringManager, mMarketManager)
    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // Each scroll to the end asks for the next page: the counter is advanced first so
        // updateData sends the new page number.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.setEnableLoadMore(true)
            currentPage++
            updateData()
        }
        // Runs the first load, so init is the entry point that fills the list.
        onRefresh()
    }

    fun sendShowLoadingEvent(value: Boolean) {
        // The view model's own runtime class is used as both the sender and the target of the
        // loading event.
        val loadingEvent = LoadingEvent(javaClass, javaClass)
        loadingEvent.showLoading = value
        eventManager.postEvent(loadingEvent)
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        requestGeneration++
        mOrderHistoryList.clear()
        // Rebinds the same list object that was just cleared, keeping the adapter and
        // mOrderHistoryList pointing at one list.
        mAdapter.setNewInstance(mOrderHistoryList)
        mAdapter.notifyDataSetChanged()
        sendShowLoadingEvent(true)
        updateData()
    }

    fun updateData() {

        // Captured when the request is sent. If a refresh runs while page 2 is in flight, the
        // counter goes from 1 to 2, so the page 2 response still carries 1 and is dropped.
        val generation = requestGeneration
        // Rebuilt from the current filter on every call, so a changed mFilterEntity takes effect
        // on the next refresh or page.
        val req = CopyListStuSetReq(mFilterEntity.endTime, mFilterEntity.startTime).apply {
            this.portfolioId = mFilterEntity.mPortfolioID
            this.orderType = mFilterEntity.type
        }

        val paramsReq = PageRequest<CopyListStuSetReq>().apply {
            // Qualified this is needed because PageRequest has its own currentPage, which would
            // otherwise be assigned to itself.
            currentPage = this@StuOrderCsViewmodle.currentPage
            params = req
        }

        WebRequest<PageRequest<CopyListStuSetReq>>()
            .apply {
                params = paramsReq
            }
            .let {
                mCopyRepo.copyStudentOrderHistoryList(it)
                    .compose(observableHelper.applyIOThenMainScheduler())
            }.subscribe(object : WebRequestObserver<CopyOrderHistoryListRsp>(exceptionManager) {
                override fun onSuccess(data: CopyOrderHistoryListRsp?) {
                    data ?: return
                    if (generation != requestGeneration) return
                    // A first-page response replaces any rows already in the list instead of being
                    // appended to them.
                    if (currentPage == 1) {
                        mOrderHistoryList.clear()
                    }
                    mOrderHistoryList.addAll(data.data)
                    mAdapter.notifyDataSetChanged()
                    // Paging stops when the accumulated row count equals the server total or a
                    // page comes back empty. For example, a total of 25 with pages of 10 ends
                    // after the third page (10, 20, 25).
                    if (mOrderHistoryList.size == data.total || data.data.isEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    // After a request finishes with no rows in the adapter, the empty-state layout
                    // is shown; init removes it again.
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
