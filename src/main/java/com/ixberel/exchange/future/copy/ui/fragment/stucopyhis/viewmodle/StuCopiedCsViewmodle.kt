/*
 * Loads a paged history from CopyRepository's copyTradingStartList into mOrderHistoryList, and
 * mAdapter shows that list. init registers the load-more listener and calls onRefresh, which
 * resets to page 1. Each load-more raises currentPage and calls updateData again. updateData sends
 * the filter's time range with the page number, adds the results on success and marks whether
 * paging can go on. Loading and message events go out through eventManager, sent from this class
 * to StudentCopiedCopyFrg.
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
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRspItem
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StuCsCopiedHistoryAdapter
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import javax.inject.Inject

class StuCopiedCsViewmodle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
) : BaseViewModel() {
    lateinit var lifecycleOwner: LifecycleOwner
    val fromClass = StuCopiedCsViewmodle::class.java
    val toClass = StudentCopiedCopyFrg::class.java
    /**
     * mAdapter is built from this list and reset to it in onRefresh; the success handler edits the
     * list and then calls notifyDataSetChanged.
     */
    var mOrderHistoryList: MutableList<CopyTradStartListRspItem> = mutableListOf()
    val mAdapter by lazy {
        StuCsCopiedHistoryAdapter(mOrderHistoryList,mStringManager)
    }

    /**
     * Page number sent with the next request; onRefresh sets it to 1 and each load-more adds one.
     */
    private var currentPage = 1

    /**
     * Its start and end times are read on every updateData call, so a new filter applies to the
     * next request.
     */
    var mFilterEntity: OrdersFilterEntity = OrdersFilterEntity()

    fun init(
        lifecycleOwner: LifecycleOwner
    ) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // Each load-more callback moves to the next page before requesting it.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            updateData()
        }
        onRefresh()
    }


    fun sendShowLoadingEvent(value: Boolean) {
        val event = LoadingEvent(fromClass, toClass).apply {
            showLoading = value
        }
        eventManager.postEvent(event)
    }

    /**
     * Clears the list and adapter first, so nothing is shown while page 1 loads; only this path
     * shows the loading indicator.
     */
    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        mOrderHistoryList.clear()
        mAdapter.setNewInstance(mOrderHistoryList)
        mAdapter.notifyDataSetChanged()
        sendShowLoadingEvent(true)
        updateData()
    }


    fun updateData() {
        val pageRequest = PageRequest<CopyListStuSetReq>()
        pageRequest.currentPage = currentPage
        // The constructor takes endTime first and startTime second.
        pageRequest.params = CopyListStuSetReq(
            mFilterEntity.endTime,mFilterEntity.startTime
        )
        val request = WebRequest<PageRequest<CopyListStuSetReq>>()
        request.params = pageRequest
        mCopyRepo.copyTradingStartList(request)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<CopyTradStartListRsp>(exceptionManager) {

                override fun onSuccess(data: CopyTradStartListRsp?) {
                    if (data != null) {
                        // A reply for page 1 replaces the list instead of adding to it.
                        if (currentPage == 1) {
                            mOrderHistoryList.clear()
                        }
                        mOrderHistoryList.addAll(data.data)
                        mAdapter.notifyDataSetChanged()
                        // Load-more stops once the accumulated count reaches or passes the server
                        // total, for example 20 of 20 rows.
                        if (mOrderHistoryList.size >= data.total){
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Shows the error text from errorData as an error tip, whatever page failed.
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    sendShowLoadingEvent(false)
                    // If no rows are present after the request, the empty layout is shown; init
                    // removed it before the first load.
                    if (mAdapter.data.size == 0)
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }

    /**
     * Posts msg with its tip type to StudentCopiedCopyFrg, addressed by its class name.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type).apply {
            to = toClass.name
        }
        eventManager.postEvent(event)
    }

}
