/*
 * Shows a portfolio's copy trades in pages. onViewCreated hooks one listener to both load-more and
 * child clicks, then refreshList resets to page 1. loadData then sends a paged request built from
 * filterEntity and the lead id. Each reply fills orderList, which the adapter reads, and tells the
 * load-more footer whether another page exists; a list still empty when the request completes gets
 * the no-data view.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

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
import com.ixberel.exchange.future.copy.ui.adapter.TradeRecordConnector
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The trades of one copy portfolio, page by page (10 rows a page), filtered by the records
 * screen's trade filter.
 */
@AndroidEntryPoint
class TradeHistoryListFrg(private val leadId: String?) : Hilt_TradeHistoryListFrg() {

    /**
     * Used when the system re-creates the page; leadId is then null and loadData reads it from the
     * arguments.
     */
    constructor() : this(null)

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("leadId" to leadId) }

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Set in onCreateView; touching it before then throws.
     */
    lateinit var mBinding: FragmentCopyTradeHistoryBinding

    // The adapter is built on this list, so page 1 clears it in place.
    val orderList = arrayListOf<Trade>()
    var currentPage = 1
    /**
     * Read on each loadData, so a new filter applies from the next refreshList.
     */
    var filterEntity = OrdersFilterEntity()

    /**
     * Lazy because mStringManager is injected on attach, after the field initialisers have already
     * run.
     */
    val adapter by lazy { TradeRecordConnector(orderList, mStringManager, marketManager) }

    override fun onInitialize() {
        observeEvent(TradeHistoryListFrg::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCopyTradeHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(requireContext(), mBinding.tradeList, adapter, 0, R.color.bg_first)
        val listener = TradeHistoryListListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener(listener)
        adapter.setOnItemChildClickListener(listener)
        refreshList()
    }

    // Starts again from page 1 with the current filter.
    fun refreshList() {
        currentPage = 1
        orderList.clear()
        // Clears the old rows on screen at once, before the request returns.
        adapter.notifyDataSetChanged()
        loadData()
    }

    fun loadData() {
        // The argument wins over the constructor value; with neither, no request is sent, so
        // onComplete never runs and no empty view appears.
        val id = requireArguments().getString("leadId", leadId) ?: return
        val params = CopyTradeHistoryReq(id)
        params.instrumentName = filterEntity.instrumentName
        params.startTime = filterEntity.startTime
        params.endTime = filterEntity.endTime
        params.direction = filterEntity.sideKey
        val page = PageRequest<CopyTradeHistoryReq>(params)
        page.currentPage = currentPage
        copyTradingRepository.api.queryCopyTradeHistory(
            copyTradingRepository.urlManager.buildApiUrl("private/copy/trade/website/trade/queryUserTradePage"),
            WebRequest(page)
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<CopyTradeHistoryRsp>(exceptionManager) {
                override fun onResult(result: CopyTradeHistoryRsp?) {
                    // A null result adds nothing and leaves the load-more footer in its loading
                    // state.
                    result?.let {
                        // Page 1 replaces rather than appends, even if rows were added after
                        // refreshList cleared them.
                        if (currentPage == 1) orderList.clear()
                        orderList.addAll(it.data)
                        adapter.notifyDataSetChanged()
                        // Fewer than a full page of 10 means there is nothing more to load.
                        if (it.data.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // The footer shows a failed state; currentPage is not changed here.
                    adapter.loadMoreModule.loadMoreFail()
                }

                override fun onComplete() {
                    // Checked once the stream completes, so for example a first page of 0 rows
                    // ends with loadMoreEnd and then the no-data view.
                    if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.holder_nodata)
                }
            })
    }
}
