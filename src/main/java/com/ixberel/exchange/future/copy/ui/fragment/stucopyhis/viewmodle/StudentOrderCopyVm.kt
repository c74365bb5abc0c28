/*
 * Loads the student's copy order history page by page for StudentOrderCopyFrg, keeping the rows in
 * dataList. The connector shares dataList by reference and also receives marketManager. onRefresh
 * raises requestGeneration, resets to page 1, clears the rows, shows loading and calls updateData.
 * updateData records the generation when the request is sent, so a reply from before a later
 * refresh cannot add rows. The filter's time range, portfolio and type all go into the request,
 * and errors are shown as messages only.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRspItem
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
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentOrderCopyFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudentOrderCopyVm @Inject constructor(
    val mStringManager: StringsManager,
    mUserDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository,
    val marketManager: MarketManager,

    ): BaseViewModel() {

    private val selfClass = StudentOrderCopyVm::class.java
    private val fragmentClass = StudentOrderCopyFrg::class.java
    /**
     * Sent as-is by each updateData call. When it is 1, onResult replaces the list.
     */
    var currentPage = 1
    // Bumped on every refresh so replies to requests sent before it are ignored.
    private var requestGeneration = 0
    /**
     * Its portfolioId and typeKey are passed straight through, with no conversion, together with
     * the time range.
     */
    var filterEntity: OrdersFilterEntity = OrdersFilterEntity()
    val dataList = ArrayList<CopyOrderHistoryListRspItem>()
    /**
     * Built on first access, with dataList and marketManager as its inputs.
     */
    private val connector by lazy { StudentOrderHistoryConnector(dataList, mStringManager, marketManager) }
    val historyConnector: StudentOrderHistoryConnector get() = connector

    override fun onRefresh() {
        currentPage = 1
        // Raised before the new request goes out, so any reply still pending carries an older
        // generation.
        requestGeneration++
        dataList.clear()
        connector.setList(dataList)
        connector.notifyDataSetChanged()
        eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = true })
        updateData()
    }

    fun updateData(){
        // Kept in the observer's closure and compared with the field when the reply arrives.
        val generation = requestGeneration
        val params = CopyListStuSetReq(filterEntity.endTime, filterEntity.startTime)
        params.portfolioId = filterEntity.portfolioId
        // Here typeKey is sent as text, with no numeric conversion.
        params.orderType = filterEntity.typeKey
        val request = PageRequest<CopyListStuSetReq>().apply {
            currentPage = this@StudentOrderCopyVm.currentPage
            this.params = params
        }
        val webRequest = WebRequest<PageRequest<CopyListStuSetReq>>().apply {
            this.params = request
        }
        ioThenMain(observableHelper, mCopyRepo.getCopyOrderHistoryList(webRequest))
            .subscribe(object : WebRequestObserver<CopyOrderHistoryListRsp>(exceptionManager) {
                override fun onComplete() {
                    // The empty layout appears when the stream ends with no rows held.
                    if (connector.data.size == 0) {
                        connector.setEmptyView(R.layout.include_data_empty)
                    }
                    eventManager.postEvent(LoadingEvent(selfClass, fragmentClass).apply { isShow = false })

                }

                override fun onResult(data: CopyOrderHistoryListRsp?) {
                    data?:return
                    // For example, a request sent at generation 2 whose reply arrives after a
                    // refresh has moved the field to 3 is dropped, and the list is left to the
                    // newer request.
                    if (generation != requestGeneration) return
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(data.data)
                    connector.notifyDataSetChanged()
                    // Load-more ends once the rows reach the total or a page comes back empty,
                    // for example 15 rows of a total of 15. Otherwise paging continues.
                    if (dataList.size == data.total || data.data.isEmpty()) {
                        connector.loadMoreModule.setEnableLoadMore(false)
                    } else {
                        connector.loadMoreModule.loadMoreComplete()
                    }
                }

                // Leaves currentPage and load-more unchanged and only posts the error message,
                // tagged with the fragment through fromName.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    eventManager.postEvent(ShowMessageUtilEvent(selfClass, errorData.errorMessage, NoticeTipType.ERROR).apply { fromName = fragmentClass.name })
                }
            })
    }

}
