/*
 * Shows the sandbox account's trades as a paged list. The account id comes from the constructor
 * and is also kept in the arguments, and updateData reads it from there, so a page that the system
 * rebuilds with the no-argument constructor still knows its account. onViewCreated sets up the
 * list, passes paging and row-child clicks to DemoTradeHistoryListener and calls onRefreshEvent,
 * which resets currentPage and orderList before updateData loads page 1.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopyTradeHistoryBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.TradeRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sandbox account's trades, page by page (10 rows a page), filtered by the demo records
 * screen's trade filter.
 */
@AndroidEntryPoint
class DemoTradeHistoryListFrg(val accountId: String?) : Hilt_DemoTradeHistoryListFrg() {

    /**
     * Used when the system recreates the fragment; accountId is then null and the saved arguments
     * supply the id.
     */
    constructor() : this(null)

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("accountId" to accountId) }

    /**
     * Supplies the sandbox API used by updateData.
     */
    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    lateinit var mBinding: FragmentCopyTradeHistoryBinding

    // The adapter is built on this list, so page 1 clears it in place.
    val orderList = arrayListOf<Trade>()
    /**
     * Page sent with the next updateData call; a value of 1 makes a result replace the rows
     * instead of appending.
     */
    var currentPage = 1
    /**
     * Empty filter by default; updateData copies the instrument, time range and side from it.
     */
    var filterEntity = OrdersFilterEntity()

    /**
     * The list adapter, created on first use in onViewCreated.
     */
    val repo: TradeRecordConnector by lazy { ConnectorFactory(this, 22)() as TradeRecordConnector }

    /**
     * Registers for dialog events aimed at this fragment.
     */
    override fun onInitialize() {
        observeEvent(DemoTradeHistoryListFrg::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCopyTradeHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(requireContext(), mBinding.tradeList, repo, 0, R.color.bg_first)
        val listener = DemoTradeHistoryListener(this)
        repo.loadMoreModule.setOnLoadMoreListener(listener)
        repo.setOnItemChildClickListener(listener)
        // First load, with page 1 and the current filter.
        onRefreshEvent()
    }

    // Starts again from page 1 with the current filter.
    override fun onRefreshEvent() {
        currentPage = 1
        // Removes the old rows at once rather than when the response arrives.
        orderList.clear()
        repo.notifyDataSetChanged()
        updateData()
    }

    fun updateData() {
        // Bundle.getString falls back to the constructor value when the key is absent or holds
        // null; with no id at all, nothing is requested.
        val id = requireArguments().getString("accountId", accountId) ?: return
        val params = CopyTradeHistoryReq(id)
        params.instrumentName = filterEntity.instrumentName
        params.startTime = filterEntity.startTime
        params.endTime = filterEntity.endTime
        params.direction = filterEntity.sideKey
        val page = PageRequest<CopyTradeHistoryReq?>(params)
        page.currentPage = currentPage
        val request = WebRequest<PageRequest<CopyTradeHistoryReq?>?>(page)
        // The method omits the 'private/' prefix that the URL carries.
        request.method = "sandbox/trade/website/trade/queryUserTradePage"
        demoTradingRepo.api.queryCopyTradeHistory(
            userAccountDataStore.urlManager.buildApiUrl("private/sandbox/trade/website/trade/queryUserTradePage"),
            request
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<CopyTradeHistoryRsp?>(exceptionManager) {
                override fun onResult(result: CopyTradeHistoryRsp?) {
                    result?.let {
                        // Page 1 replaces the rows and later pages append: page 1 with 7 rows
                        // leaves 7 rows and ends paging, since 7 is under 10.
                        if (currentPage == 1) orderList.clear()
                        orderList.addAll(it.data)
                        repo.notifyDataSetChanged()
                        // Fewer than a full page of 10 means there is nothing more to load.
                        if (it.data.size < 10) repo.loadMoreModule.loadMoreEnd() else repo.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Marks the load-more attempt as failed after the shared error handling.
                    repo.loadMoreModule.loadMoreFail()
                }

                override fun onComplete() {
                    // The no-data view is set only while the adapter holds no rows.
                    if (repo.data.isEmpty()) repo.setEmptyView(R.layout.holder_nodata)
                }
            })
    }
}
