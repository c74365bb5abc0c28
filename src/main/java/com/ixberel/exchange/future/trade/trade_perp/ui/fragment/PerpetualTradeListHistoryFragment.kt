/*
 * Lists the user's perpetual trades page by page. loadData builds UserTradeHistoryParams from the
 * filter, sends the current page to the repository, and PerpetualTradeListHistoryUpdateObserver
 * receives the reply. onResume and refreshData restart at page 1, and setFilter swaps the filter
 * and reloads only while resumed. While logged out, loadData clears the list and shows the no-data
 * view. gotoShare opens a share card for one trade and passes the rendered image to the system
 * chooser.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentUserOrderHistoryBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualTradeHistoryAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Perpetual trade (fill) history: a paged list of the user's trades, filtered by the history filter. */
@AndroidEntryPoint
class PerpetualTradeListHistoryFragment : Hilt_PerpetualTradeListHistoryFragment() {
    /**
     * Field-injected by the Hilt base class during onAttach, so it must not be read before the
     * fragment attaches.
     */
    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var mStringManager: StringsManager

    var mBinding: FragmentUserOrderHistoryBinding? = null

    /**
     * Trade rows backing the adapter; cleared on the logged-out path.
     */
    val trades = ArrayList<Trade>()

    /**
     * Created on first use by PerpAdapterFactory; the cast throws if another adapter type comes
     * back.
     */
    val historyAdapter: PerpetualTradeHistoryAdapter by lazy { PerpAdapterFactory(this, 5).invoke() as PerpetualTradeHistoryAdapter }

    /** Pages are 1-based; page 1 replaces the list. */
    var page = 1

    /** True when hosted by the perpetual trade screen, which shows the filter bar. */
    var isShowFilter = false

    /**
     * Its value goes into every request next to the fixed PERPETUAL currency.
     */
    var currentKind: InstrumentKind = InstrumentKind.Perpetual

    /**
     * The setter gets another JVM name because the explicit setFilter(OrdersFilterEntity) below
     * would otherwise clash with the property setter's signature; filter = value inside it still
     * uses this setter.
     */
    @set:JvmName("setFilterProperty") var filter: OrdersFilterEntity = OrdersFilterEntity()

    /**
     * Computed once on first access, without locking; the store producer and the extras producer
     * share this one owner.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) {
        PerpetualTradeListHistoryStoreOwnerProducer(PerpetualTradeListHistoryOwnerProducer(this)).invoke()
    }
    /**
     * The view model store and creation extras both come from ownerLazy, so both resolve against
     * the same owner.
     */
    val viewModelLazy = createViewModelLazy(
        PerpHistoryViewModel::class,
        PerpetualTradeListHistoryViewModelStoreProducer(ownerLazy),
        PerpetualTradeListHistoryCreationExtrasProducer(ownerLazy)
    )

    companion object {
        @JvmStatic
        fun newInstance(): PerpetualTradeListHistoryFragment = PerpetualTradeListHistoryFragment()
    }

    override fun onViewEvents() {
        observeEvent(PerpetualTradeListHistoryFragment::class.java, CommonNewDialogEvent::class.java)
        observeEvent(PerpetualTradeListHistoryFragment::class.java, CouponFeeDialogEvent::class.java)
        observeEvent(PerpetualTradeListHistoryFragment::class.java, LoadingEvent::class.java)
        // Logout events from UserSessionManager for this fragment go to HistoryEventCallback.
        val onLogout = HistoryEventCallback(this, 1)
        handleEvent<APPLogoutEvent>(UserSessionManager::class.java, PerpetualTradeListHistoryFragment::class.java) { onLogout(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowFilter = arguments?.getBoolean("FROM_PERPETUAL_FRAGMENT") == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentUserOrderHistoryBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The one listener handles load-more and row child clicks; load-more advances page before
        // loadData runs.
        UIUtils.setupListFull(requireContext(), mBinding!!.orderList, historyAdapter, 0, R.color.color_2A2A2A, false, true, false)
        historyAdapter.removeEmptyView()
        val listener = HistoryOrderListener(this)
        historyAdapter.loadMoreModule.setOnLoadMoreListener(listener)
        historyAdapter.onItemChildClickListener = listener
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from page 1 with the current filter.
        refreshData()
    }

    /** Back to page 1 and reload. */
    override fun refreshData() {
        page = 1
        loadData()
    }

    /** A new filter from the filter sheet: kept and, when resumed, applied from page 1. */
    fun setFilter(value: OrdersFilterEntity) {
        filter = value
        page = 1
        // When not resumed, the new filter is kept and the next onResume loads it from page 1.
        if (isResumed) loadData()
    }

    /** Hides the loading state posted by loadData. */
    fun dismiss() {
        // Posts the same LoadingEvent as loadData, with false where loadData sends true.
        eventManager.postEvent(LoadingEvent(PerpetualTradeListHistoryFragment::class.java, PerpetualTradeListHistoryFragment::class.java).apply { cancelable = false })
    }

    fun loadData() {
        // Logged out: no request, the list is cleared and the no-data view shows.
        if (!userSessionManager.userManager.isLoggedIn) {
            trades.clear()
            CommonUtilsOfSystem.setEmptyView(historyAdapter, EmptyView.NoDataView)
            historyAdapter.notifyDataSetChanged()
            return
        }
        // The empty view is hidden while the request runs, so a blank list does not flash no-data.
        CommonUtilsOfSystem.setEmptyView(historyAdapter, EmptyView.NoEmptyView)
        // Loading shows only over an empty list; loading page 2 or refreshing with rows present
        // posts nothing.
        if (historyAdapter.data.size == 0) {
            eventManager.postEvent(LoadingEvent(PerpetualTradeListHistoryFragment::class.java, PerpetualTradeListHistoryFragment::class.java).apply { cancelable = true })
        }
        val params = UserTradeHistoryParams(CurrencyType.PERPETUAL.value, currentKind.value)
        params.instrument_name = filter.instrumentName
        params.start_time = filter.startTime
        params.end_time = filter.endTime
        params.direction = filter.direction
        // The current page goes with the params; the update observer receives the reply.
        mTradePerpetualRepository.queryUserTradePageHistory(params, page, null)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(PerpetualTradeListHistoryUpdateObserver(this, exceptionManager))
    }

    /** Opens the share card of a closed trade; the rendered image goes to the system share sheet. */
    fun gotoShare(item: Trade) {
        // The callback does nothing for a null URI; otherwise it sends the image through a
        // chooser, the same steps GotoShareCallback takes.
        val dialog = ShareOrderDialog(ShareKind.ShareTradeClose, item, object : ShareOrderDialog.ShareCallBack {
            override fun share(uri: Uri?) {
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.type = "image/*"
                    startActivity(Intent.createChooser(intent, null))
                }
            }
        })
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "")
    }
}
