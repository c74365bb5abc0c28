/*
 * Lists, page by page, the copy applications that wait for a leader's review, and sends a review
 * for one of them. getData builds a paged query for leaderId; the result replaces the list on page
 * 1 and appends to it on later pages. Load-more is enabled or ended by comparing the list size
 * with the server total. reviewCopy removes the reviewed item on success. pendingItems is the same
 * list the adapter shows, so each change is followed by notifyDataSetChanged, and lifecycleOwner
 * must be set before any request.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.entity.QueryPendingReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingRsp
import com.ixberel.exchange.future.copy.data.entity.PendingItem
import com.ixberel.exchange.future.copy.data.entity.ReviewCopyApplicationReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioUnderReviewAct
import com.ixberel.exchange.future.copy.ui.adapter.PendingReviewConnector
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PendingReviewVm @Inject constructor(
        private val mStringManager: StringsManager,
        handler: AccessControlHandler,
        private val mCopyRepo: CopyTradingRepository,
        private val exceptionManager: ExceptionManager,
        manager: ColorManager
) : BaseViewModel() {
    /**
     * Every request binds to this through lifecycleTransformer, so it has to be assigned before
     * getData or reviewCopy runs.
     */
    lateinit var lifecycleOwner: PortfolioUnderReviewAct

    var leaderId: String? = null

    val viewModelClass: Class<out ViewModel> = PendingReviewVm::class.java

    val activityClass: Class<out Activity> = PortfolioUnderReviewAct::class.java


    /**
     * A refresh restarts at page 1, so its result replaces the list instead of appending to it.
     */
    override fun onRefresh() {
        currentPage = 1
        getData()
    }

    /**
     * Page number sent with each query, starting at 1.
     */
    var currentPage = 1
    val pendingItems = arrayListOf<PendingItem>()


    fun getData() {
        // Without a leaderId nothing is requested and the list stays as it is.
        val query = QueryPendingReq(leaderId ?: return)
        val params = PageRequest<QueryPendingReq>().apply {
            this.currentPage = this@PendingReviewVm.currentPage
            // Pages hold 40 items: with a total of 85, pages 1 and 2 bring the list to 80, and
            // page 3 brings it to 85, which ends load-more.
            this.pageSize = 40
            this.params = query
        }
        val request = WebRequest<PageRequest<QueryPendingReq>>().apply {
            this.params = params
        }
        mCopyRepo.queryPendingReviewList(request)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<QueryPendingRsp>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        // A failed fetch steps currentPage back by one and marks the load-more
                        // footer as failed.
                        currentPage--
                        if (pendingItems.size == 0) {
                            adapter.setEmptyView(R.layout.view_empty)
                        }
                        adapter.loadMoreModule.loadMoreFail()
                        showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onResult(t: QueryPendingRsp?) {
                        // Only page 1 clears the list, so a null response on page 1 still leaves
                        // it empty.
                        if (currentPage == 1) {
                            pendingItems.clear()
                        }
                        t?.let {
                            pendingItems.addAll(it.data)
                            // Load-more is switched off once the list holds at least total items;
                            // otherwise it stays on for the next page.
                            if (pendingItems.size >= it.total) {
                                adapter.loadMoreModule.setEnableLoadMore(false)
                                adapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                                adapter.loadMoreModule.setEnableLoadMore(true)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }

                    // The empty layout is set after every completed fetch, while the error path
                    // sets it only when the list is empty.
                    override fun onComplete() {
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                })
    }


    private fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(viewModelClass, msg, type).apply {
            this.target = activityClass.name
        })
    }

    /**
     * The item at position is captured when the call is made and removed by identity when the
     * response arrives.
     */
    fun reviewCopy(id: Int, position: Int, reason: String) {
        // Taken before the call, so that if the list changes before the reply, no other entry is
        // removed in its place; an out-of-range position gives null, and then nothing is removed.
        val reviewedItem = pendingItems.getOrNull(position)
        val req = ReviewCopyApplicationReq(reason, id)
        val params = WebRequest<ReviewCopyApplicationReq>().apply {
            params = req
        }
        mCopyRepo.reviewCopyApplication(params)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onResult(t: String?) {
                        // Success shows the refusal-success text and drops only the captured item.
                        showMessage(mStringManager.getOnlineString(context,R.string.StartFollowing_EasyCopy_RefuseSuccess), NoticeTipType.SUCCESS)
                        reviewedItem?.let { pendingItems.remove(it) }
                        adapter.notifyDataSetChanged()
                    }

                    override fun onComplete() {
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                })
    }


    /**
     * The adapter is built on pendingItems itself, so list changes reach it once
     * notifyDataSetChanged is called; the first read of adapter creates it.
     */
    val adapterLazy = lazy {
        PendingReviewConnector(pendingItems, mStringManager)
    }

    val adapter by adapterLazy



}
