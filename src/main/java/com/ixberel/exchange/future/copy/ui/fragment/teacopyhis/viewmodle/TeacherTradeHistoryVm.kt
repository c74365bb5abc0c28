/*
 * Loads the leader's trade history page by page into a list adapter, with separate refresh and
 * load-more entry points. onRefresh starts over at page 1, and loadMore moves page forward; both
 * end in getData. getData copies the kind, time range, direction, fill, instrument and order-type
 * filters into an OrderHistoryListReq, wraps it with the page number and posts it to the
 * trade-history endpoint. The observer appends results, drives the load-more module, rolls page
 * back on failure and posts loading and localized error events. The request is bound to the
 * nullable fragment property, which is passed exactly as it stands.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherTradeHistoryFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TeacherTradeHistoryVm @Inject constructor(
    mStringManager: StringsManager,
    mStore: UserAccountDataStore,
    mHandler: AccessControlHandler,
    mMarketManager: MarketManager,
    mCopyRepo: CopyTradingRepository,
    exceptionManager: ExceptionManager,
    mMMKVUtil: MMKVUtil,
    mColorManager: ColorManager,
) :
    BaseViewModel() {

    val vmClass = TeacherTradeHistoryVm::class.java
    val frgClass = TeacherTradeHistoryFrg::class.java

    val stringsManager = mStringManager
    val marketManager = mMarketManager
    val copyTradingRepository = mCopyRepo
    val exceptionManager = exceptionManager
    /**
     * Lifecycle source for the request. It is nullable and is handed to lifecycleTransformer as it
     * is, so the transformer decides what a null value means.
     */
    var fragment: TeacherTradeHistoryFrg? = null

    /**
     * Page to request next; loadMore raises it and handleError lowers it again after a failed
     * later page.
     */
    var page = 1
    val items = arrayListOf<OrderHistoryItem>()
    var filterEntity =OrdersFilterEntity()

    /**
     * Created on first access; the cast throws ClassCastException if the factory returns another
     * type for this argument.
     */
    val connector by lazy {
        ConnectorFactory(this, 10).invoke() as LeaderTradeHistoryConnector
    }

    /**
     * Resets paging and clears the visible rows before the request, so results from an old filter
     * are not mixed with page 1.
     */
    override fun onRefresh() {
        page = 1
        items.clear()
        connector.setNewInstance(items)
        connector.notifyDataSetChanged()
        showLoading(true, )
        getData()
    }

   /** Next page of the trade history (the load-more listener). */
   fun loadMore() {
       // page is raised before the request. If that request fails, handleError lowers it again, so
       // a failed page 4 leaves page at 3 and the next call asks for 4 again.
       page++
       getData()
   }

   fun getData(){
       // This local shadows the page field, so the field is read as this.page.
       val page =
           PageRequest<OrderHistoryListReq>()
       val params = OrderHistoryListReq(filterEntity.kind)
       params.startTime = filterEntity.startTime
       params.endTime = filterEntity.endTime
       params.direction = filterEntity.direction
       params.onlyFilled = filterEntity.onlyFilled
       params.instrumentName = filterEntity.instrumentName
       params.orderType = filterEntity.orderType
       page.params = params
       page.currentPage = this.page

       val webRequest = WebRequest<PageRequest<OrderHistoryListReq>>()
       webRequest.params = page
       copyTradingRepository.api
           .getLeaderTradeHistoryList(copyTradingRepository.urlManager.buildApiUrl("private/copy/leader/tradeHistoryList"), webRequest)
           .compose(
               observableHelper.lifecycleTransformer(
                   fragment, null
               )
           )
           .subscribe(
               object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
                   override fun handleError(errorData: ErrorData) {
                       super.handleError(errorData)
                       showLoading(false, )
                       // Only pages above 1 are rolled back; a failed refresh keeps page at 1 and
                       // leaves load more untouched.
                       if (this@TeacherTradeHistoryVm.page > 1) {
                           this@TeacherTradeHistoryVm.page--
                           connector.loadMoreModule.loadMoreFail()
                       }
                       if(connector.data.size ==0){
                           connector.setEmptyView(R.layout.net_error_layout)
                       }
                       eventManager.postEvent(
                           ShowMessageUtilEvent(
                               vmClass,
                               stringsManager.getLocalizedString(errorData.code,""),
                               NoticeTipType.ERROR

                           ).apply { fromName = frgClass.name }
                       )
                   }

                   override fun onResult(t: OrderHistoryListRsp?) {
                       if (t != null) {
                           // Page 1 replaces the list and later pages are appended, e.g. 10 rows
                           // and then 7 more leaves 17 in items.
                           if (this@TeacherTradeHistoryVm.page == 1) {
                               items.clear()
                           }
                           items.addAll(t.data)
                           connector.notifyDataSetChanged()
                           // a page shorter than 10 items means there is nothing more to load
                           if (t.data.size < 10) {
                               // Example: if page 3 returns 7 rows, load more is switched off, and
                               // nothing in this class turns it back on.
                               connector.loadMoreModule.isEnableLoadMore = false
                           } else {
                               connector.loadMoreModule.loadMoreComplete()
                           }
                       }
                       // A null response skips the list update but still posts the loading event
                       // and runs the empty check.
                       showLoading(false, )
                       if(connector.data.size ==0){
                           connector.setEmptyView(R.layout.net_error_layout)
                       }
                   }

                   // Runs when the stream finishes, repeating the loading event and the empty
                   // check after onResult.
                   override fun onComplete() {
                       showLoading(false, )
                       if(connector.data.size ==0){
                           connector.setEmptyView(R.layout.net_error_layout)
                       }
                   }
               }
           )
   }
    /**
     * frgClass.name gives the bare qualified class name, without the "class " prefix that toString
     * adds; the flag only sets cancelable.
     */
    private fun showLoading(boolean: Boolean) {
        eventManager.postEvent(
            LoadingEvent(
                vmClass,
                frgClass.name
            ).apply { cancelable = boolean },
        )
    }
}
