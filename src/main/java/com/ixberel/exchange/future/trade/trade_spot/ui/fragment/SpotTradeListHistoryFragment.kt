/*
 * Shows the signed-in user's paged trade history for spot, perpetual or margin instruments, chosen
 * by the "kind" argument that onCreate reads. onViewCreated wires up the list, load-more, refresh
 * and filter listeners, builds the instrument name list, and then calls onRefreshEvent.
 * onRefreshEvent resets pageIndex to 1 and calls updateData. updateData builds request parameters
 * from the filter fields, fetches one page and merges it into historyItems, the list the adapter
 * displays. A logged-out state goes through refreshList, which empties the list, resets both
 * filter view models and hides the filter bar.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.baseConfig.HandleEventErrorConsumer
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentUserOrderHistoryBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotTradeHistoryAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
import com.ixberel.exchange.futures.R
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpotTradeListHistoryFragment : Hilt_SpotTradeListHistoryFragment() {
    /**
     * Assigned in onCreateView, so refreshList and updateData must not run before the view exists,
     * or the lateinit access throws.
     */
    lateinit var mBinding: FragmentUserOrderHistoryBinding

    @Inject
    lateinit var mTradeSpotRepository: TradeSpotRepository

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Shared backing list for the adapter: cleared when page 1 arrives, appended to on later
     * pages, and cleared by refreshList.
     */
    @JvmField
    val historyItems = ArrayList<Trade>()

    /**
     * Display names for the instrument picker, filled in onViewCreated with the uppercased "all"
     * entry at index 0.
     */
    @JvmField
    val showNames = ArrayList<String>()

    /**
     * Maps a display name to its instrument_name; if two details share a showName, the later one
     * overwrites the earlier.
     */
    @JvmField
    val instrumentNameMap = HashMap<String, String>()

    /**
     * Created on first use; the cast throws ClassCastException if the factory returns any other
     * adapter type.
     */
    private val adapter: SpotTradeHistoryAdapter by lazy { SpotAdapterFactory(this, 2).invoke() as SpotTradeHistoryAdapter }

    /**
     * One-based page number: page 1 replaces historyItems and any higher page is appended to it.
     */
    @JvmField
    var pageIndex = 1

    /**
     * Stays Spot with SPOT currency unless onCreate reads a recognised "kind" argument.
     */
    var instrumentKind: InstrumentKind = InstrumentKind.Spot

    var currencyType: CurrencyType = CurrencyType.SPOT

    /**
     * This and the three filter fields below are copied into the request only when non-null; null
     * means no constraint.
     */
    @JvmField
    var instrumentName: String? = null

    @JvmField
    var direction: String? = null

    @JvmField
    var startTime: Long? = null

    @JvmField
    var endTime: Long? = null

    private val filterViewModel: PerpOrdersFilterViewModel by viewModels()
    val spotHistoryViewModel: SpotHistoryViewModel by viewModels()

    /**
     * When true, the filter bar is shown again after each load, whether it succeeds or fails.
     */
    @JvmField
    var fromSpotFragment: Boolean = false

    private val argKindKey = "kind"

    override fun onInitialize() {
        // Logout events are tied to this fragment's lifecycle, and the disposable goes into
        // compositeDisposable so it is released with the fragment.
        val disposable = eventManager.observeEvents(
            UserSessionManager::class.java,
            SpotTradeListHistoryFragment::class.java,
            APPLogoutEvent::class.java
        )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is APPLogoutEvent) {
                    // Only APPLogoutEvent is requested, so any other type reaching here is logged
                    // as a filter mismatch and then handled generically.
                    Log.e(
                        "Event type mismatch!!!!",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    this.handleEvent(receivedEvent)
                } else {
                    // Logout is routed to HistoryEventHandler with flag 1.
                    HistoryEventHandler(this, 1).invoke(receivedEvent)
                }
            }, HandleEventErrorConsumer(APPLogoutEvent::class.java))
        compositeDisposable.add(disposable)

        observeEvent(SpotTradeListHistoryFragment::class.java, CouponFeeDialogEvent::class.java)

        // These filter pop-up events are observed with PerpOrdersFilterViewModel as the source.
        observeEvent(PerpOrdersFilterViewModel::class.java, SelctTimePopEvent::class.java)
        observeEvent(
            PerpOrdersFilterViewModel::class.java,
            SelectInstrumentBottomPopEvent::class.java
        )
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectSideBottomPopEvent::class.java)
        observeEvent(
            PerpOrdersFilterViewModel::class.java,
            SelectPortfolioBottomPopEvent::class.java
        )
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectItemDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        pageIndex = 1
        updateData()
    }

    /**
     * The isEmpty flag only picks which empty view is shown; the items are cleared in both cases,
     * because items is historyItems itself and not a copy.
     */
    fun refreshList(isEmpty: Boolean) {
        var items: java.util.ArrayList<Trade> = historyItems
        items.clear()

        if (isEmpty) {
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
        } else {
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        }

        adapter.setList(items)
        adapter.notifyDataSetChanged()

        // Resets both filter models so the next load after a logout starts with no filters.
        filterViewModel.reset(false)
        SpotHistoryViewModel.resetFilterStates(spotHistoryViewModel)

        mBinding.filterLayout.hideView()
    }

    fun updateData() {
        // With no logged-in user, no request is sent and the list is emptied.
        if (userSessionManager.userManager.isLoggedIn.not()) {
            refreshList(true)
            return
        }

        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)

        val noItems = adapter.data.size == 0
        // The blocking loading dialog appears only when the list is empty, so load-more pages
        // fetch without it.
        if (noItems) {
            showLoadingDialog(requireContext())
        }
        val token = UserTradeHistoryParams(currencyType.value, instrumentKind.value)
        instrumentName?.let {
            token.instrument_name = it
        }
        startTime?.let {
            token.start_time = it
        }
        endTime?.let {
            token.end_time = it
        }
        direction?.let {
            token.direction = it
        }
        val observable =
            mTradeSpotRepository.getUserTradeHistory(token, pageIndex)
                .compose(observableHelper.lifecycleTransformer(this, null))
        val manager = exceptionManager
        // The request is bound to the fragment lifecycle through the transformer above.
        observable.subscribe(object : WebRequestObserver<QryUserTraderHistoryRsp>(manager) {
            override fun handleError(errorData: ErrorData) {
                // On failure the loaded items stay as they are; only the empty layout and an error
                // tip are set.
                super.handleError(errorData)
                dismissLoadingDialog()
                adapter.setEmptyView(R.layout.view_perpetual_empty)
                messageShowManager.showTipForCode(
                    requireActivity(),
                    errorData.errorMessage,
                    NoticeTipType.ERROR
                )
                if (fromSpotFragment) {
                    mBinding.filterLayout.showView()
                }
            }

            override fun onResult(rsp: QryUserTraderHistoryRsp?) {
                dismissLoadingDialog()
                if (rsp != null) {
                    // Example: with count 45 and pages of 20, page 1 gives 20 (loadMoreComplete
                    // plus setNewInstance), page 2 gives 40 (loadMoreComplete), and page 3 gives
                    // 45, which equals count, so loadMoreEnd stops paging.
                    val size: Int = rsp.data.size
                    val orderLists: ArrayList<Trade> = historyItems
                    if (size > 0) {
                        if (pageIndex == 1) {
                            orderLists.clear()
                        }
                        orderLists.addAll(rsp.data)

                        if (orderLists.size == rsp.count) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            if (pageIndex == 1) {
                                adapter.setNewInstance(orderLists)
                            }
                        }
                    } else {
                        // An empty page ends paging, and if it is page 1 the list is cleared.
                        adapter.loadMoreModule.loadMoreEnd(true)
                        if (pageIndex == 1) {
                            orderLists.clear()
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                // Runs even when rsp is null, so an empty list always gets the empty layout.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.view_perpetual_empty)
                }
                if (fromSpotFragment) {
                    mBinding.filterLayout.showView()
                }
            }
        })
    }

    /**
     * An unrecognised kind keeps the Spot defaults; margin pairs InstrumentKind.Margin with the
     * SPOT currency type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val kindString = it.getString(argKindKey)
            if (kindString != null) {
                this.instrumentKind = InstrumentKind.Spot
                this.currencyType = CurrencyType.SPOT

                if (kindString == "spot") {
                    this.instrumentKind = InstrumentKind.Spot
                    this.currencyType = CurrencyType.SPOT
                } else if (kindString == "perpetual") {
                    this.instrumentKind = InstrumentKind.Perpetual
                    this.currencyType = CurrencyType.PERPETUAL
                } else if (kindString == "margin") {
                    this.instrumentKind = InstrumentKind.Margin
                    this.currencyType = CurrencyType.SPOT
                }
            }
        }
        // A missing argument bundle or key means false.
        fromSpotFragment = arguments?.getBoolean("FROM_SPOT_FRAGMENT") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentUserOrderHistoryBinding.inflate(inflater, container, false)
        mBinding.perpOrdersFilterViewModel = filterViewModel
        mBinding.spotHistoryViewModel = spotHistoryViewModel
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, it reloads from page 1.
        if (!this.isHidden) {
            this.pageIndex = 1
            updateData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this.requireContext()
        val mListView = mBinding.orderList
        val ctx = this.requireContext()
        UIUtils.setupListWithColor(
            context,
            mListView,
            adapter,
            CommonUtilsOfSystem.dpToPx(ctx, 1.0f),
            com.ixberel.exchange.futures.R.color.item_divider
        )
        this.adapter.removeEmptyView()
        // Load-more events are handled by SpotTradeListHistoryListener on this fragment.
        adapter.loadMoreModule.setOnLoadMoreListener(SpotTradeListHistoryListener(this))
        val names = this.showNames
        val instruments =
            marketManager.getLocalInstrumentDetails(this.instrumentKind)
        for (detail in instruments) {
            instrumentNameMap[detail.showName] = detail.instrument_name
            names.add(detail.showName)
        }
        if (names.size > 1) {
            // A descending sort by first character, followed by the reverse below, leaves the
            // names in ascending first-character order.
            names.sortByDescending { it.first() }
        }
        // Example: ETH, BTC, 1INCH sorts to ETH, BTC, 1INCH, and the reverse gives 1INCH, BTC,
        // ETH.
        names.reverse()

        // Names that start with a character before 'A' go to the end of the list
        val symbolNames = arrayListOf<String>()
        for (name in names) {
            if (name.first() < 'A') {
                symbolNames.add(name)
            }
        }
        // Continuing the example, 1INCH starts below 'A' and moves to the end, giving BTC, ETH,
        // 1INCH, and then the line below prepends ALL.
        names.removeAll(symbolNames)
        names.addAll(symbolNames)
        val all =
            mStringManager.getOnlineString(this.context, com.ixberel.exchange.futures.R.string.all).uppercase()
        names.add(0, all)

        val todoListValues =
            userAccountDataStore.userManager.getUserProfileDataStore().userInfo.distinctUntilChanged()
        val handler = HistoryEventHandler(this, DEFAULT_FLAG)
        todoListValues.observe(this.viewLifecycleOwner) { t -> handler.invoke(t) }

        this.adapter.onItemChildClickListener = SpotTradeListHistoryListener(this)
        // The tag is this fragment's class name.
        filterViewModel.tag = SpotTradeListHistoryFragment::class.java.name

        PerpOrdersFilterViewModel.showFilter(
            filterViewModel,
            this,
            15,
            spotHistoryViewModel.tradeFilter,
            HistoryEventHandler(this, 2)
        )

        val refreshlistener = SpotTradeListHistoryListener(this)
        // Pull-to-refresh is handled by the same listener class as load-more and item-child
        // clicks.
        mBinding.refreshLayout.setOnRefreshListener(refreshlistener)

        // The initial load starts from page 1 once every listener is attached.
        onRefreshEvent()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance(showNumberOfRecentTradesToReceiveFee: Boolean): SpotTradeListHistoryFragment {
            val fragment = SpotTradeListHistoryFragment()
            val b = Bundle()
            b.putString(fragment.argKindKey, "spot")
            b.putBoolean("FROM_SPOT_FRAGMENT", showNumberOfRecentTradesToReceiveFee)
            fragment.arguments = b
            return fragment
        }
    }
}
