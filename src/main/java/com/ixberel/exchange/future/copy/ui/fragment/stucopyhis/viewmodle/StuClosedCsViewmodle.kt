/*
 * Loads a paged history of closed copy trades from CopyRepository into mOrderHistoryList, and
 * mAdapter shows that list. init must run first: it registers the load-more and item-click
 * listeners, then calls onRefresh, which resets to page 1 and calls updateData. updateData builds
 * a request from mFilterEntity and currentPage, appends each page it gets back, and tells the
 * adapter whether more pages remain. Loading, message and dialog events go out through
 * eventManager, sent from this class to StudentClosedCopyFrg.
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
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRspItem
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StuCsClosedHistoryAdapter
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import javax.inject.Inject

class StuClosedCsViewmodle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
) : BaseViewModel() {
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Every event posted here names this class as sender and StudentClosedCopyFrg as receiver, the
     * latter by class or by class name.
     */
    val fromClass = StuClosedCsViewmodle::class.java
    val toClass = StudentClosedCopyFrg::class.java
    /**
     * Read on every updateData call, so a changed filter applies to the next request; the list
     * restarts from page 1 only when onRefresh runs.
     */
    var mFilterEntity: OrdersFilterEntity = OrdersFilterEntity()
    var mOrderHistoryList: MutableList<CopyTradEndListRspItem> = mutableListOf()
    /**
     * Created on first access, which happens in init, from mOrderHistoryList; the success handler
     * edits that same list and then calls notifyDataSetChanged.
     */
    val mAdapter by lazy {
        StuCsClosedHistoryAdapter(mOrderHistoryList,this.mStringManager)
    }

    /**
     * Page number sent with the next request.
     */
    private var currentPage = 1

    fun init(
        lifecycleOwner: LifecycleOwner
    ) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // Each load-more request asks for the next page; onRefresh resets the counter to 1 and a
        // failed load steps it back.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            updateData()
        }
        // Each of the three profit labels opens a one-button dialog with its matching explanation
        // string and no confirm callback; taps on other child views do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when(view.id){
                R.id.proNetProfit ->{
                    commonNewEvent(DialogShowEntity(null as String?, context.getString(R.string.stu_cs_close_net_profit)), null)
                }
                R.id.proProfitShare ->{
                    commonNewEvent(DialogShowEntity(null as String?, context.getString(R.string.stu_cs_close_profit_share_amount)), null)
                }
                R.id.propnlProfitshare ->{
                    commonNewEvent(DialogShowEntity(null as String?, context.getString(R.string.stu_cs_close_profit_sharing)), null)
                }
            }
        }
        onRefresh()
    }

    /**
     * Posts a single-button dialog to the fragment; confirm, when not null, becomes the dialog's
     * onConfirm.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(fromClass, dialog).apply {
            style = CommonDialogNew.DialogShowStyle.One
            this.onConfirm = confirm
            to = toClass.name
        }
        eventManager.postEvent(event)
    }

    /**
     * Empties the list and the adapter before requesting page 1. Only this path shows the loading
     * indicator; load-more requests post just the hide event when they complete.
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

    fun sendShowLoadingEvent(value: Boolean) {
        val event = LoadingEvent(fromClass, toClass).apply {
            showLoading = value
        }
        eventManager.postEvent(event)
    }


    fun updateData() {
        val copyListStuSetReq=CopyListStuSetReq(
            mFilterEntity.endTime, mFilterEntity.startTime
        )
        // The filter keeps the close type as text; the request wants it as a number
        copyListStuSetReq.closeType=mFilterEntity.type?.toInt()
        val pageRequest = PageRequest<CopyListStuSetReq>()
        pageRequest.currentPage = currentPage
        pageRequest.params = copyListStuSetReq
        val request = WebRequest<PageRequest<CopyListStuSetReq>>()
        request.params = pageRequest
        mCopyRepo.copyTradingEndList(request)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<CopyTradEndListRsp>(exceptionManager) {

                override fun onSuccess(data: CopyTradEndListRsp?) {
                    if (data != null) {
                        // A reply for page 1 replaces the list instead of adding to it.
                        if (currentPage == 1) {
                            mOrderHistoryList.clear()
                        }
                        mOrderHistoryList.addAll(data.data)
                        mAdapter.notifyDataSetChanged()
                        // Example with total 45 and 20 rows per page: after pages 1 and 2 the list
                        // holds 40, which is not equal to 45, so loadMoreComplete is called; page
                        // 3 brings it to 45, equal to total, so loadMoreEnd stops further paging.
                        if (mOrderHistoryList.size == data.total){
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Example: if page 3 fails, currentPage steps back to 2, so the next load-more
                    // asks for page 3 again. A failed first page only shows the message.
                    if (currentPage > 1) {
                        currentPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    // If the adapter has no rows after the request, the shared empty layout is
                    // shown; init removed it before the first load.
                    if (mAdapter.data.size == 0)
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    sendShowLoadingEvent(false)
                }
            })
    }

    /**
     * Posts msg with its tip type to the fragment, addressed by its class name.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type).apply {
            to = toClass.name
        }
        eventManager.postEvent(event)
    }

}
