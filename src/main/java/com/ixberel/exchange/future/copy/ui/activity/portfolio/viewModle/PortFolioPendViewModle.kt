/*
 * Loads a portfolio's pending copy applications page by page into a list adapter, and lets the
 * user approve or reject each entry. portId must be set before init, because init triggers the
 * first load and getData does nothing while portId is null. Load-more and onRefresh both call
 * getData, which adds results to the shared mData list and then tells the adapter to redraw. A
 * successful review removes the entry from the list, and all user messages go out as events aimed
 * at PortfolioUnderReviewAct.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.entity.PendingItem
import com.ixberel.exchange.future.copy.data.entity.QueryPendingReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingRsp
import com.ixberel.exchange.future.copy.data.entity.ReviewCopyApplicationReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioUnderReviewAct
import com.ixberel.exchange.future.copy.ui.adapter.ProPenddingAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortFolioPendViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val exceptionManager: ExceptionManager,
    @GetColorId val mColorManager: ColorManager,


    ) : BaseViewModel() {
    /**
     * Set by init; getData and reviewCopy read it, so calling either one before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner


    /**
     * While this is null, getData sends no request, so the list stays empty.
     */
    var portId: String? = null
    var currentPage = 1
    /**
     * The adapter is built with this same list instance, so the code changes it in place and calls
     * notifyDataSetChanged; replacing it with a new list would disconnect the adapter.
     */
    var mData: ArrayList<PendingItem> = arrayListOf()
    val mAdapter: ProPenddingAdapter by lazy { ProPenddingAdapter(mData, mStringManager) }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        getData()
        // The page number goes up before the request is sent, and onFailure lowers it again so the
        // next scroll asks for the same page.
        mAdapter.loadMoreModule.setOnLoadMoreListener() {
            currentPage++
            getData()
        }


        // Position indexes mData directly, so it relies on the adapter and mData staying in step.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnRight -> {
                    // btnRight sends approve value 1 and btnLeft sends 2.
                    reviewCopy(1, mData[position].id)
                }

                R.id.btnLeft -> {
                    reviewCopy(2, mData[position].id)
                }
            }

        }
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        getData()

    }

    private fun getData() {
        portId?.let {
            val queryPendingReq = QueryPendingReq(it)
            val pageRequest = PageRequest<QueryPendingReq>().apply {
                currentPage = this@PortFolioPendViewModle.currentPage
                pageSize = 40
                params = queryPendingReq
            }
            val request = WebRequest<PageRequest<QueryPendingReq>>().apply {
                params = pageRequest
            }
            mCopyRepo.queryPendingReviewList(request)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<QueryPendingRsp>(exceptionManager) {
                    override fun onSuccess(data: QueryPendingRsp?) {

                        // The list is cleared only when a page-1 request succeeds, so a failed
                        // refresh keeps the old rows on screen.
                        if (currentPage == 1) {
                            mData.clear()
                        }
                        data?.let {

                            mData.addAll(it.data)

                            // Example: total 85 and page size 40 give 40, then 80, then 85 rows;
                            // 85 >= 85 ends load-more after the third page.
                            if (mData.size >= it.total) {
                                mAdapter.loadMoreModule.isEnableLoadMore = false
                                mAdapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                mAdapter.loadMoreModule.loadMoreComplete()
                                mAdapter.loadMoreModule.isEnableLoadMore = true
                            }
                        }

                        // This also runs when data is null, so a cleared page-1 list is redrawn as
                        // empty.
                        mAdapter.notifyDataSetChanged()

                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        // Example: if loading page 3 fails, currentPage goes back to 2, and the
                        // next load-more asks for page 3 again.
                        currentPage -= 1
                        if (mData.size == 0) {
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                        mAdapter.loadMoreModule.loadMoreFail()
                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Gives the adapter the empty layout once the request finishes, so a list
                        // with no rows shows it.
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                })
        }

    }

    /**
     * fromClass marks the sender, and toClass's name sets the target, so the message reaches
     * PortfolioUnderReviewAct.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    private fun reviewCopy(approve: Int, id: String) {
        val req = ReviewCopyApplicationReq(id, approve)
        val webRequest = WebRequest<ReviewCopyApplicationReq>().apply {
            params = req
        }
        mCopyRepo.reviewCopyApplication(webRequest)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onSuccess(data: String?) {

                    showMsgEvent(context.getString(R.string.system_success), NoticeTipType.SUCCESS)
                    // The entry is removed by id rather than by position, so the right row goes
                    // even if the list changed while the request was in progress.
                    mData.removeAll { it.id == id }
                    mAdapter.notifyDataSetChanged()

                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })

    }


    /**
     * Used only by showMsgEvent as the sender and receiver class of message events.
     */
    val fromClass: Class<PortFolioPendViewModle> = PortFolioPendViewModle::class.java
    val toClass: Class<PortfolioUnderReviewAct> = PortfolioUnderReviewAct::class.java

}
