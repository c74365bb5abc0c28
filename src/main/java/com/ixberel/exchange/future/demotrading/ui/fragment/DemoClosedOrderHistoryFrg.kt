/*
 * Shows the sandbox account's closed positions as a paged list. onViewCreated sets up the list,
 * hands load-more and row-child clicks to ClosedOrderHistoryListener and calls onRefreshEvent,
 * which resets pageNum and orderList and runs loadData. loadData builds the query from
 * filterEntity and pageNum, replaces the rows on page 1 and appends them on later pages, then
 * tells the load-more module whether more pages exist. showHintDialog and showLoadingBar post
 * events that onInitialize registers for, and TradeHistoryObserver reads orderList by row position
 * and hides the loading bar.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopyClosedHistoryBinding
import com.ixberel.exchange.future.copy.data.entity.ClosedPositionHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ClosedOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sandbox account's closed positions, page by page (10 rows a page), filtered by the demo
 * records screen's closed-position filter. Rows expand in place to show their trades.
 */
@AndroidEntryPoint
class DemoClosedOrderHistoryFrg() : Hilt_DemoClosedOrderHistoryFrg() {

    /**
     * Supplies the sandbox API used by loadData.
     */
    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    lateinit var mBinding: FragmentCopyClosedHistoryBinding

    /**
     * Rows in display order; TradeHistoryObserver indexes it with adapter positions, so it has to
     * stay in step with the adapter.
     */
    val orderList = arrayListOf<QryClosedOrderRsp>()
    /**
     * Page sent with the next loadData call; onRefreshEvent resets it to 1, and a value of 1 makes
     * a result replace the rows.
     */
    var pageNum = 1
    /**
     * Empty filter by default; loadData copies the instrument, time range and side from whatever
     * filter is set here.
     */
    var filterEntity = OrdersFilterEntity()
    val instrumentKind = InstrumentKind.Perpetual

    val orderAdapter: ClosedOrderRecordConnector by lazy { ConnectorFactory(this, 20)() as ClosedOrderRecordConnector }

    /**
     * Registers for the dialog and loading events that showHintDialog and showLoadingBar post.
     */
    override fun onInitialize() {
        observeEvent(DemoClosedOrderHistoryFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(DemoClosedOrderHistoryFrg::class.java, LoadingEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCopyClosedHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(requireContext(), mBinding.historyList, orderAdapter, 0, R.color.bg_first)
        val listener = ClosedOrderHistoryListener(this)
        // One listener handles both paging and row-child clicks.
        orderAdapter.loadMoreModule.setOnLoadMoreListener(listener)
        orderAdapter.setOnItemChildClickListener(listener)
        // First load, with page 1 and the current filter.
        onRefreshEvent()
    }

    fun showHintDialog(entity: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(DemoClosedOrderHistoryFrg::class.java, entity)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = confirm
        event.targetClassName = DemoClosedOrderHistoryFrg::class.java.name
        eventManager.postEvent(event)
    }

    fun showLoadingBar(show: Boolean) {
        val event = LoadingEvent(DemoClosedOrderHistoryFrg::class.java, DemoClosedOrderHistoryFrg::class.java)
        // true shows the loading bar and false hides it; TradeHistoryObserver sends false when its
        // request ends or fails.
        event.showLoading = show
        eventManager.postEvent(event)
    }

    // Starts again from page 1 with the current filter.
    override fun onRefreshEvent() {
        pageNum = 1
        // Clearing here removes the old rows at once instead of waiting for the response.
        orderList.clear()
        orderAdapter.notifyDataSetChanged()
        loadData()
    }

    fun loadData() {
        val req = OrderHistoryListReq(null)
        req.instrumentName = filterEntity.instrumentName
        req.startTime = filterEntity.startTime
        req.endTime = filterEntity.endTime
        req.direction = filterEntity.sideKey
        val page = PageRequest<OrderHistoryListReq?>(req)
        page.currentPage = pageNum
        val request = WebRequest(page)
        // The method omits the 'private/' prefix that the URL carries.
        request.method = "sandbox/trade/website/position/queryClosedPositionPage"
        demoTradingRepo.api.queryClosedPositionHistory(
            userAccountDataStore.urlManager.buildApiUrl("private/sandbox/trade/website/position/queryClosedPositionPage"),
            request
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ClosedPositionHistoryListRsp?>(exceptionManager) {
                override fun onResult(result: ClosedPositionHistoryListRsp?) {
                    result?.let {
                        // Page 1 replaces the rows and later pages append: page 1 with 4 rows
                        // leaves 4 rows, and page 2 with 10 rows after a full page of 10 leaves
                        // 20.
                        if (pageNum == 1) orderList.clear()
                        orderList.addAll(it.data)
                        orderAdapter.notifyDataSetChanged()
                        // Fewer than a full page of 10 means there is nothing more to load.
                        if (it.data.size < 10) orderAdapter.loadMoreModule.loadMoreEnd() else orderAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Marks the load-more attempt as failed after the shared error handling runs.
                    orderAdapter.loadMoreModule.loadMoreFail()
                }

                override fun onComplete() {
                    // The no-data view is set only while the adapter holds no rows, for example
                    // after a first page of 0 rows.
                    if (orderAdapter.data.isEmpty()) orderAdapter.setEmptyView(R.layout.holder_nodata)
                }
            })
    }
}
