/*
 * Pages through the account's asset change log for one history type and feeds the rows into a list
 * connector shared with the bill screen. The filters startTime, endTime, symbol, coin, keyword and
 * historyType are packed into a request with the current pageIndex. The result callback either
 * replaces the list on page 1 or appends to it, then advances pageIndex and tells the load-more
 * module whether more pages may follow. lifecycleOwner must be assigned before the first getData
 * call, because the request is bound to it. Loading state reaches the activity through posted
 * events.
 */
package com.ixberel.exchange.future.assets.ui

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.adapter.TransactionRecordConnector
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BillItemData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 账单流水
 */
@HiltViewModel
class BillStatementQueryVm @Inject constructor(
    val accountDataStore: UserAccountDataStore,
    val mStringManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mConfigManager: ConfigManager,
    @ApplicationContext val context2: Context,
) : BaseViewModel() {
    /**
     * Set by the activity. Reading it before that throws, and getData needs it to bind the request
     * to the screen's lifecycle.
     */
    lateinit var lifecycleOwner: AssetBillStatementAct
    val actClass = AssetBillStatementAct::class.java
    private val items = ArrayList<BillItemData>()
    private val cachedItems = ArrayList<BillItemData>()
    var historyType = HistoryType.Perpetual
    /**
     * One-based page number sent with the next request. It advances only after a successful
     * response, so a failed page is requested again on the next load-more.
     */
    private var pageIndex = 1

    /**
     * Built on first use around the items list. The empty view shows when the list has no rows.
     */
    private val connectorLazy = lazy {
        TransactionRecordConnector(items, mStringManager).apply {
            this.isUseEmpty = true
            setEmptyView(R.layout.item_list_empty_layout_transaction_record)
        }
    }

    fun getConnector() = connectorLazy.value
    val titleText = ObservableField(
        mStringManager.getOnlineString(context2, R.string.string_future_bill)
    )

    val timeRangeText = ObservableField(
        mStringManager.getOnlineString(context2, R.string.string_common_time_range)
    )

    val coinFilterText = ObservableField(
        mStringManager.getOnlineString(context2, R.string.string_common_all)
    )

    var startTime: Long? = null
    var endTime: Long? = null
    var symbol: String? = null
    var coin: String? = null
    var keyword: String? = null

    /**
     * Starts over from page 1 with load-more turned off, so scrolling cannot ask for a later page
     * while the first page is being refetched. A successful first page turns load-more back on.
     */
    fun reload() {
        pageIndex = 1
        getConnector().loadMoreModule.isEnableLoadMore = false
        getData()
    }

    /**
     * Each call fetches exactly the page held in pageIndex, using the filters as they are at call
     * time. Null filters are passed through as they are.
     */
    fun getData() {
        val pageRequest = PageRequest<QryAssetBillReq>()
        val queryBillReq = QryAssetBillReq(
            startTime,
            endTime,
            symbol,
            coin,
            historyType.code,
            keyword
        )
        pageRequest.params = queryBillReq
        pageRequest.currentPage = pageIndex
        val webRequest = WebRequest(pageRequest)
        webRequest.method = "private/get_assets_change_log"
        val signature = accountDataStore.urlManager.buildApiUrl("private/get_assets_change_log")
        accountDataStore.userAccountApi.queryAssetBillPage(
            signature,
            webRequest
        ).compose(
            observableHelper.lifecycleTransformer<WebRequestResponse<QryAssetBillRsp>>(
                lifecycleOwner,
                null
            )
        )
            .subscribe(object : WebRequestObserver<QryAssetBillRsp>(exceptionManager) {
                override fun onResult(rsp: QryAssetBillRsp?) {
                    showLoading(false)
                    // The first page replaces whatever the list held and later pages are appended.
                    // Null data on a later page adds nothing.
                    if (pageIndex == 1) {
                        items.clear()
                        getConnector().setList(rsp?.data)
                        getConnector().loadMoreModule.isEnableLoadMore = true
                    } else {
                        rsp?.data?.let {
                            getConnector().addData(it)
                        }
                    }

                    // A page with fewer than 10 rows counts as the last one, and null data counts
                    // as 0 rows. For example, 7 rows ends load-more, while exactly 10 rows marks
                    // the load complete and allows another request.
                    if ((rsp?.data?.size ?: 0) < 10) {
                        getConnector().loadMoreModule.loadMoreEnd(false)
                    } else {
                        getConnector().loadMoreModule.loadMoreComplete()
                    }

                    // Advanced even when the page was short, so reload is the only way back to
                    // page 1.
                    pageIndex++

                    if (getConnector().data.size == 0) {
                        getConnector().setEmptyView(R.layout.item_list_empty_layout_transaction_record)
                    }
                }

                // On failure the page number stays the same and the load-more module is marked
                // failed, so a retry asks for the same page.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    getConnector().setEmptyView(R.layout.item_list_empty_layout_transaction_record)
                    getConnector().loadMoreModule.loadMoreFail()
                }

                override fun onComplete() {
                    showLoading(false)
                }
            })
    }

    /**
     * Posts a LoadingEvent whose source is this view-model class and whose target is the activity
     * class. The activity handles only events with this source.
     */
    fun showLoading(cancelable: Boolean) {
        val event = LoadingEvent(BillStatementQueryVm::class.java, actClass)
        event.cancelable = cancelable
        eventManager.postEvent(event)
    }
}
