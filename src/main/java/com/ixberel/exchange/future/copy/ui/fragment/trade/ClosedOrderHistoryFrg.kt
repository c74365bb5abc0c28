/*
 * Lists the closed positions for a portfolio id in a load-more list. onViewCreated sets up the
 * recycler and gives one ChartInfoActListener both the load-more callback and row child clicks,
 * then calls refreshList. refreshList resets the page to 1, and loadData sends a page request
 * built from filterEntity. Each result is appended to orderList, which the adapter is built on.
 * The page size then decides whether loading more ends. Dialogs and the loading bar are shown by
 * posting events of the kinds registered in onInitialize.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.ixberel.exchange.future.copy.ui.adapter.ClosedOrderRecordConnector
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The closed positions of one copy portfolio, page by page (10 rows a page), filtered by the
 * records screen's closed-position filter.
 */
@AndroidEntryPoint
class ClosedOrderHistoryFrg(private val portfolioId: String?) : Hilt_ClosedOrderHistoryFrg() {

    /**
     * Lets the fragment be created with no argument; portfolioId is then null, so queryId depends
     * on the arguments bundle.
     */
    constructor() : this(null)

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to portfolioId) }

    /**
     * This is assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mBinding: FragmentCopyClosedHistoryBinding

    // The adapter is built on this list; rows are expanded in place to show their trades.
    val orderList = arrayListOf<QryClosedOrderRsp>()
    /**
     * Gives the same list object as orderList, so changes through either name reach the adapter.
     */
    val closedOrderList get() = orderList
    /**
     * The 1-based page number that loadData sends as currentPage; refreshList puts it back to 1,
     * and a page-1 result replaces the list.
     */
    var pageIndex = 1
    /**
     * Changes to the filter take effect only on the next loadData or refreshList.
     */
    var filterEntity = OrdersFilterEntity()
    val instrumentKind = InstrumentKind.Perpetual
    /**
     * Reads the arguments first and falls back to the constructor value; init always sets
     * arguments, so requireArguments does not throw here.
     */
    val queryId get() = requireArguments().getString("portfolioId", portfolioId)

    /**
     * The adapter is built on first use over orderList itself, so each change to that list needs a
     * notify call afterwards.
     */
    private val adapter by lazy { ClosedOrderRecordConnector(orderList, stringsManager, marketManager) }

    fun historyAdapter() = adapter

    fun stringsManager() = stringsManager

    /**
     * Registers for the dialog and loading events that showHintDialog and showLoading post under
     * this class.
     */
    override fun onInitialize() {
        observeEvent(ClosedOrderHistoryFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(ClosedOrderHistoryFrg::class.java, LoadingEvent::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCopyClosedHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(requireContext(), mBinding.historyList, adapter, 0, R.color.bg_first)
        // One listener object serves both load-more and child clicks, so it holds this fragment to
        // reach the list and the loaders.
        val listener = ChartInfoActListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener(listener)
        adapter.setOnItemChildClickListener(listener)
        // Each new view starts over from page 1, dropping any rows kept from an earlier view.
        refreshList()
    }

    fun showHintDialog(entity: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(ClosedOrderHistoryFrg::class.java, entity)
        event.style = CommonDialogNew.DialogShowStyle.One
        // A null confirm gives a one-button notice with no action.
        event.onConfirm = confirm
        event.targetClassName = ClosedOrderHistoryFrg::class.java.name
        eventManager.postEvent(event)
    }

    fun showLoading(show: Boolean) {
        val event = LoadingEvent(ClosedOrderHistoryFrg::class.java, ClosedOrderHistoryFrg::class.java)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    // Starts again from page 1 with the current filter.
    fun refreshList() {
        pageIndex = 1
        orderList.clear()
        // Notifying before the request clears the old rows at once instead of when the response
        // arrives.
        adapter.notifyDataSetChanged()
        loadData()
    }

    fun loadData() {
        // Without a portfolio id, nothing is requested: the list stays empty and no empty view is
        // set.
        val req = OrderHistoryListReq(queryId ?: return)
        req.instrumentName = filterEntity.instrumentName
        req.startTime = filterEntity.startTime
        req.endTime = filterEntity.endTime
        req.direction = filterEntity.sideKey
        val page = PageRequest(req)
        page.currentPage = pageIndex
        // The lifecycle transformer ties the request to this fragment, so a response that arrives
        // late does not touch a dead view.
        copyTradingRepository.api.queryClosedPositionHistoryList(
            copyTradingRepository.urlManager.buildApiUrl("private/copy/trade/website/position/queryClosedPositionPage"),
            WebRequest(page)
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ClosedPositionHistoryListRsp>(exceptionManager) {
                override fun onResult(result: ClosedPositionHistoryListRsp?) {
                    result?.let {
                        // Clearing again on page 1 stops two overlapping refreshes from both
                        // appending their rows.
                        if (pageIndex == 1) orderList.clear()
                        orderList.addAll(it.data)
                        // With 20 rows in all, page 2 returns 10 and load-more stays on; page 3
                        // returns 0 and ends it.
                        adapter.notifyDataSetChanged()
                        // Fewer than a full page of 10 means there is nothing more to load.
                        if (it.data.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Load-more is marked failed, so the user can retry; rows already shown
                    // remain.
                    adapter.loadMoreModule.loadMoreFail()
                }

                override fun onComplete() {
                    // The empty placeholder is set only when the request completes with no rows to
                    // show.
                    if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.holder_nodata)
                }
            })
    }
}
