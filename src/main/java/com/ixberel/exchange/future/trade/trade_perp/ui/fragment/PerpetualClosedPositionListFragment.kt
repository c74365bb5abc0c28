/*
 * Shows the user's closed perpetual positions as a paged list. loadData builds the request from
 * the filter and the current page, and PerpetualClosedPositionListUpdateDataObserver receives the
 * reply. Rows expand to their trades through ItemTradeListCallback, which uses positions, adapter
 * and setLoading. onResume and pull-to-refresh both reset to page 1. While logged out no request
 * is sent, and the list shows the no-data view. mBinding exists only between onCreateView and
 * onDestroyView.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentUserOrderHistoryBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualClosedOrderAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Closed perpetual positions: a paged list whose rows expand to the position's trades. */
@AndroidEntryPoint
class PerpetualClosedPositionListFragment : Hilt_PerpetualClosedPositionListFragment() {
    companion object {
        const val defaultIndex = 0

        /** Set once the closed-list highlight has been tried. */
        @JvmStatic
        var highlightTried = false

        /**
         * Stores the flag in the arguments so that onCreate can read it back, including when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(fromPerpetualFragment: Boolean): PerpetualClosedPositionListFragment =
            PerpetualClosedPositionListFragment().apply {
                arguments = Bundle().apply { putBoolean("FROM_PERPETUAL_FRAGMENT", fromPerpetualFragment) }
            }
    }

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    /**
     * Non-null only while the view exists; the !! uses below rely on being called inside that
     * window.
     */
    var mBinding: FragmentUserOrderHistoryBinding? = null

    /**
     * Row data shared with the adapter and with ItemTradeListCallback, which looks rows up here by
     * index.
     */
    val positions = ArrayList<QryClosedOrderRsp>()

    /**
     * Built on first use by PerpAdapterFactory; the cast throws if the factory returns another
     * adapter type.
     */
    val adapter: PerpetualClosedOrderAdapter by lazy { PerpAdapterFactory(this, 3).invoke() as PerpetualClosedOrderAdapter }

    /** Pages are 1-based; page 1 replaces the list. */
    var page = 1

    /**
     * Set when loadData sends a request.
     */
    var isRequesting = false

    var fromPerpetualFragment = false

    /**
     * History filter whose instrument name, time range and direction are copied into each request.
     */
    var filter: OrdersFilterEntity = OrdersFilterEntity()

    val currencyKind = CurrencyType.PERPETUAL

    var instrumentKind: InstrumentKind = InstrumentKind.Perpetual

    val viewModelLazy = viewModels<PerpHistoryViewModel>(ViewModelsFragmentLambda1(this))

    /**
     * Dialog, coupon-fee and loading events addressed to this fragment are observed here, and
     * UserSessionManager's logout event is routed to PerpClosedListCallback.
     */
    override fun onViewEvents() {
        observeEvent(PerpetualClosedPositionListFragment::class.java, CommonNewDialogEvent::class.java)
        observeEvent(PerpetualClosedPositionListFragment::class.java, CouponFeeDialogEvent::class.java)
        observeEvent(PerpetualClosedPositionListFragment::class.java, LoadingEvent::class.java)
        val onLogout = PerpClosedListCallback(this, 0)
        handleEvent<APPLogoutEvent>(UserSessionManager::class.java, PerpetualClosedPositionListFragment::class.java) { onLogout(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The == true comparison turns missing arguments or a missing key into false.
        fromPerpetualFragment = arguments?.getBoolean("FROM_PERPETUAL_FRAGMENT") == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentUserOrderHistoryBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; finishRefresh accepts the null through its
        // safe calls.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(requireContext(), mBinding!!.orderList, adapter, 0, R.color.color_2A2A2A, false, true, false)
        // No empty view until a load decides between no-data and nothing.
        adapter.removeEmptyView()
        // One listener object takes both the load-more callback and row child clicks.
        val listener = PerpClosedListListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener(listener)
        adapter.onItemChildClickListener = listener
        // Pull-to-refresh and onResume share refreshData, so both restart at page 1.
        mBinding!!.refreshLayout.setOnRefreshListener { refreshData() }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun refreshData() {
        page = 1
        loadData()
    }

    /** Empties the list, e.g. after logout. */
    fun clearOrders() {
        positions.clear()
        // Replaces the empty view with NoEmptyView; loadData's logged-out path then overrides it
        // with NoDataView.
        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        adapter.notifyDataSetChanged()
    }

    fun setLoading(show: Boolean) {
        // The show flag travels in the event's cancelable field; ItemTradeListCallback sends false
        // once its reply arrives.
        eventManager.postEvent(LoadingEvent(PerpetualClosedPositionListFragment::class.java, PerpetualClosedPositionListFragment::class.java).apply { cancelable = show })
    }

    fun finishRefresh() {
        mBinding?.refreshLayout?.finishRefresh()
    }

    /**
     * onConfirm may be null; it is attached to the posted dialog event as is.
     */
    fun showDialog(entity: DialogShowEntity, onConfirm: (() -> Unit)?) {
        eventManager.postEvent(CommonNewDialogEvent(PerpetualClosedPositionListFragment::class.java, entity).apply {
            this.onConfirm = onConfirm
            target = PerpetualClosedPositionListFragment::class.java.name
        })
    }

    fun loadData() {
        // Logged out: the list is cleared, the no-data view shows and the refresh spinner stops,
        // without any request.
        if (!userSessionManager.userManager.isLoggedIn) {
            clearOrders()
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
            finishRefresh()
            return
        }
        // Loading shows only over an empty list; a load-more with 20 rows already present posts no
        // loading event.
        if (adapter.data.size == 0) setLoading(true)
        isRequesting = true
        // Currency is fixed to PERPETUAL; the instrument kind and filter fields can change between
        // calls.
        val params = UserOrderHistoryParams(currencyKind.value, instrumentKind.value)
        params.instrument_name = filter.instrumentName
        params.start_time = filter.startTime
        params.end_time = filter.endTime
        params.direction = filter.direction
        // Sends the current page; the update observer runs on the reply after the lifecycle
        // transformer from observableHelper has been applied.
        mTradePerpetualRepository.queryClosedOrderHistory(params, page)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(PerpetualClosedPositionListUpdateDataObserver(this, exceptionManager))
    }
}
