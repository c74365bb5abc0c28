/*
 * Loads the student's ongoing copy-trade list page by page for StudentCopiedCopyFrg, keeping the
 * rows in dataList. The connector shares dataList by reference. onRefresh resets to page 1,
 * empties the rows, shows loading and calls updateData. updateData sends the filter's time range
 * with the current page and appends the reply to dataList. Errors only produce a message, so the
 * page number and load-more state stay as they were.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRspItem
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentCopiedHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentCopiedCopyVm @Inject constructor(
    val mStringManager: StringsManager,
    mUserDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository
    ): BaseViewModel() {

    /**
     * These class tokens tag each posted event: selfClass as the sender, fragmentClass as the
     * fragment it concerns.
     */
    private val selfClass = StudentCopiedCopyVm::class.java
    private val fragmentClass = StudentCopiedCopyFrg::class.java
    /**
     * Shared with the connector, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    val dataList = ArrayList<CopyTradStartListRspItem>()
    /**
     * Created lazily on first access through connector or historyConnector.
     */
    private val connector by lazy { StudentCopiedHistoryConnector(dataList, mStringManager) }
    val historyConnector: StudentCopiedHistoryConnector get() = connector
    /**
     * Sent unchanged by updateData, and the value 1 makes onResult replace rows instead of
     * appending.
     */
    var currentPage = 1
    /**
     * This is read on each updateData call. Only the time range is sent for this list.
     */
    var filterEntity: OrdersFilterEntity = OrdersFilterEntity()

    override fun onRefresh() {
        currentPage = 1
        dataList.clear()
        connector.setList(dataList)
        connector.notifyDataSetChanged()
        // The indicator shown here is hidden again in onComplete.
        eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = true })
        updateData()
    }
    /**
     * Builds the paged request from the current page and filter time range, then fills the shared
     * list from the reply.
     */
    fun updateData(){
        val request = PageRequest<CopyListStuSetReq>().apply {
            currentPage = this@StudentCopiedCopyVm.currentPage
            params = CopyListStuSetReq(filterEntity.endTime, filterEntity.startTime)
        }
        val webRequest = WebRequest<PageRequest<CopyListStuSetReq>>().apply {
            params = request
        }
        ioThenMain(observableHelper, mCopyRepo.getCopyTradStartList(webRequest))
            .subscribe(object : WebRequestObserver<CopyTradStartListRsp>(exceptionManager) {
                // Loading is hidden first, and then the empty layout is set if no rows were
                // loaded.
                override fun onComplete() {
                    eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = false })

                    if (connector.data.size == 0) {
                        connector.setEmptyView(R.layout.include_data_empty)
                    }
                }

                override fun onResult(data: CopyTradStartListRsp?) {
                    // A null body skips all list and load-more changes.
                    data?:return
                    // On the first page, rows are replaced rather than appended to what is already
                    // shown.
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(data.data)
                    connector.notifyDataSetChanged()
                    // Load-more stops once the row count reaches or passes the total. For
                    // example, 30 rows of a total of 30 stops it, while 20 of 30 keeps it open.
                    if (dataList.size >= data.total) {
                        connector.loadMoreModule.setEnableLoadMore(false)
                    } else {
                        connector.loadMoreModule.loadMoreComplete()
                    }
                }

                // The page number and load-more state are left as they are, and the message is
                // tagged with the fragment through fromName.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    eventManager.postEvent(ShowMessageUtilEvent(selfClass, errorData.errorMessage, NoticeTipType.ERROR).apply { fromName = fragmentClass.name })
                }
            })
    }
}
