/*
 * Loads the leader's profit-splitting history page by page into a list adapter. onRefresh resets
 * page and items and then calls getData. getData builds an OrderHistoryListReq from the kind, time
 * range and onlyFilled flag in filterEntity, wraps it with the page number and posts it to the
 * profit-splitting endpoint. Results go into items and the adapter's load-more module. On errors,
 * page is rolled back, the error layout is shown if the list is empty, and a localized message is
 * posted. lifecycleOwner must be set before getData, because the request is bound to it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryItem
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
import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderProfitShareConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherProfitFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TeacherProfitVm @Inject constructor(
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
    val vmClass = TeacherProfitVm::class.java
    val frgClass = TeacherProfitFrg::class.java

    val stringsManager = mStringManager

    val copyTradingRepository = mCopyRepo
    val exceptionManager = exceptionManager
    /**
     * Lifecycle source passed to lifecycleTransformer; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: TeacherProfitFrg

    /**
     * Page sent as currentPage by getData; handleError decrements it when any page after the first
     * fails.
     */
    var page = 1
    /**
     * Read on every getData, so a changed filter takes effect only with the next request.
     */
    var filterEntity = OrdersFilterEntity()
    val items = arrayListOf<LeaderProfitSplittingHistoryItem>()
    /**
     * Created on first access; the cast throws ClassCastException if the factory returns another
     * type for this argument.
     */
    val connector by lazy {
        ConnectorFactory(this, 9).invoke() as LeaderProfitShareConnector
    }
    /**
     * Clears and redraws before the request so old rows disappear while page 1 loads, then shows
     * loading with cancelable set to true.
     */
    override fun onRefresh() {
        page = 1
        items.clear()
        connector.setNewInstance(items)
        connector.notifyDataSetChanged()
        showLoading(true, )
        getData()
    }

    fun getData(){
        // This local shadows the page field, so the field is read as this.page.
        val page = PageRequest<OrderHistoryListReq>()
        page.currentPage = this.page
        // The request type is shared with order history, but only kind, the time range and
        // onlyFilled are filled in here.
        val params = OrderHistoryListReq(filterEntity.kind)
        params.startTime = filterEntity.startTime
        params.endTime = filterEntity.endTime
        params.onlyFilled = filterEntity.onlyFilled
        page.params = params
        val webRequest = WebRequest<PageRequest<OrderHistoryListReq>>()
        webRequest.params = page
        copyTradingRepository.api
            .queryLeaderProfitSplittingHistory(copyTradingRepository.urlManager.buildApiUrl("private/copy/leader/profitSplittingHistory"), webRequest)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner, null
                )
            )

            .subscribe(
                object : WebRequestObserver<LeaderProfitSplittingHistoryRsp>(exceptionManager) {
                    override fun onResult(t: LeaderProfitSplittingHistoryRsp?) {
                        if (t != null) {
                            // Page 1 replaces the list and later pages are appended, e.g. 10 rows
                            // and then 10 more leaves 20 in items.
                            if (this@TeacherProfitVm.page == 1) {
                                items.clear()
                            }
                            items.addAll(t.data)
                            connector.notifyDataSetChanged()
                            // a page shorter than 10 items means there is nothing more to load
                            if (t.data.size < 10) {
                                // A short page both disables and ends load more. The other branch
                                // turns load more back on, so if page 2 returns 3 rows it is off,
                                // and a later refresh that returns 10 rows enables it again.
                                connector.loadMoreModule.isEnableLoadMore = false
                                connector.loadMoreModule.loadMoreEnd(true)
                            } else {
                                connector.loadMoreModule.isEnableLoadMore = true
                                connector.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // A null response leaves items untouched but still posts the loading event
                        // and runs the empty check.
                        showLoading(false, )
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        showLoading(false, )
                        // A failed page 3 returns page to 2, so the next load-more asks for page 3
                        // again; a failed first page leaves page at 1.
                        if (this@TeacherProfitVm.page > 1) {
                            this@TeacherProfitVm.page--
                            connector.loadMoreModule.loadMoreFail()
                        }
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                        eventManager.postEvent(
                            ShowMessageUtilEvent(
                                vmClass,
                               stringsManager.getLocalizedString(errorData.code,"")
                                ,
                                NoticeTipType.ERROR

                            ).apply { fromName = frgClass.name }
                        )
                    }

                    // Runs after the stream ends, repeating the empty check and loading event
                    // whether or not onResult added rows.
                    override fun onComplete() {
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                        showLoading(false, )
                    }

                }
            )
    }

    /**
     * The flag is stored only as the event's cancelable field; the event carries this class and
     * frgClass.toString().
     */
    private fun showLoading(boolean: Boolean) {
        eventManager.postEvent(
            LoadingEvent(
                vmClass,
                frgClass.toString()
            ).apply { cancelable = boolean },
        )
    }
}
