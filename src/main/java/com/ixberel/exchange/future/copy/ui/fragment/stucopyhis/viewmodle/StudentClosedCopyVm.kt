/*
 * Loads the student's closed copy-trade history one page at a time for StudentClosedCopyFrg. The
 * rows live in dataList, which the list connector shares by reference. onRefresh resets to page 1,
 * clears the rows, shows the loading indicator and calls updateData. updateData builds a paged
 * request from filterEntity and the current page, then handles the reply in an observer that
 * appends rows and opens or closes load-more. On a failed later page, it steps currentPage back
 * and marks load-more as failed.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRspItem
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
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentClosedCopyHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentClosedCopyVm @Inject constructor(
    val mStringManager: StringsManager,
    mUserDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository
    ): BaseViewModel() {

    /**
     * Used as the source class of every event posted here, while fragmentClass addresses the
     * events to the fragment.
     */
    private val selfClass = StudentClosedCopyVm::class.java
    private val fragmentClass = StudentClosedCopyFrg::class.java

    /**
     * Read again on each updateData call, so a changed filter only takes effect on the next
     * request.
     */
    var filterEntity: OrdersFilterEntity = OrdersFilterEntity()

    /**
     * The same list object is handed to the connector, so each change to it is followed by
     * notifyDataSetChanged.
     */
    val dataList = ArrayList<CopyTradEndListRspItem>()
    /**
     * Built on first use of either connector or historyConnector, with dataList as its backing
     * rows.
     */
    private val connector by lazy { StudentClosedCopyHistoryConnector(dataList, mStringManager) }
    val historyConnector: StudentClosedCopyHistoryConnector get() = connector
    /**
     * Sent as-is by updateData. Fetching the next page needs the caller to raise it first, and the
     * value 1 makes onResult replace the rows instead of appending.
     */
    var currentPage = 1

    override fun onRefresh() {
        currentPage = 1
        dataList.clear()
        // Rebinds the connector to the emptied list before the loading indicator is shown, so old
        // rows disappear at once.
        connector.setList(dataList)
        connector.notifyDataSetChanged()
        eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = true })
        updateData()
    }

    /**
     * Posts a one-button dialog event for the fragment, built from the given entity, with no
     * confirm action set.
     */
    fun showDialog(dialogShowEntity: DialogShowEntity, function: (() -> Unit)?) {
        eventManager.postEvent(CommonNewDialogEvent(selfClass, dialogShowEntity).apply {
            this.style = CommonDialogNew.DialogShowStyle.One
            onConfirm = null
            targetClassName = fragmentClass.name
        })
    }

    fun updateData(){
        // the filter's type value is sent as a numeric close type
        val params = CopyListStuSetReq(filterEntity.endTime, filterEntity.startTime).apply {
            // A null typeKey sends a null closeType, while a non-numeric string makes toInt throw
            // NumberFormatException before any request is sent.
            closeType = filterEntity.typeKey?.toInt()
        }
        val request = PageRequest<CopyListStuSetReq>().apply {
            currentPage = this@StudentClosedCopyVm.currentPage
            this.params = params
        }
        val webRequest = WebRequest<PageRequest<CopyListStuSetReq>>().apply {
            this.params = request
        }
        // Sends the request through ioThenMain with observableHelper, and the callbacks below work
        // on the shared list.
        ioThenMain(observableHelper, mCopyRepo.getCopyTradEndList(webRequest))
            .subscribe(object : WebRequestObserver<CopyTradEndListRsp>(exceptionManager) {
                override fun onComplete() {
                    // Shows the empty layout when the stream finishes with no rows, for example
                    // when the date range matches nothing.
                    if (connector.data.size == 0) {
                        connector.setEmptyView(R.layout.include_data_empty)
                    }
                    eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = false })
                }

                override fun onResult(data: CopyTradEndListRsp?) {
                    // A null body leaves the list and load-more state unchanged.
                    data?:return
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(data.data)
                    connector.notifyDataSetChanged()
                    // Equality with the server's total ends paging. For example, 20 rows of a
                    // total of 20 disables load-more, while 20 of 45 only finishes this load.
                    if (dataList.size == data.total) {
                        connector.loadMoreModule.setEnableLoadMore(false)
                    } else {
                        connector.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // A failed page 3 drops currentPage back to 2, so the page number again names
                    // the last page that loaded. A failed first page leaves it at 1 without
                    // touching load-more.
                    if (currentPage > 1) {
                        currentPage--
                        connector.loadMoreModule.loadMoreFail()
                    }
                    // The error message is addressed to the fragment through targetName.
                    eventManager.postEvent(ShowMessageUtilEvent(selfClass, errorData.errorMessage, NoticeTipType.ERROR).apply { targetName = fragmentClass.name })
                }
            })
    }
}
