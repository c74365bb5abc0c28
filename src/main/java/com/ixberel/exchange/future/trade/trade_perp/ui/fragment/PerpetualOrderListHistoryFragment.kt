/*
 * Shows a paged list of the signed-in user's perpetual order history and reloads it when the
 * fragment resumes, the filter is replaced, a logout event arrives or the user profile changes.
 * updateData builds UserOrderHistoryParams from the current filter, the time-field mode and the
 * checked radio button, asks the repository for the current page, and then either replaces or
 * appends the adapter's rows. The fields page, filter and useLastDealTime are shared between these
 * paths, and fresh queries reset page to 1 first. updateData reads the radio buttons through
 * binding, so it must only run between onCreateView and onDestroyView.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderState
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentPerpOrderHistoryBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderInfoAct
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOrderHistoryAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpOrderDetailDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.baseui.window.XWindowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PerpetualOrderListHistoryFragment : Hilt_PerpetualOrderListHistoryFragment() {
    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository
    /**
     * When true, the time window is sent as last_deal_start_time/last_deal_end_time instead of
     * start_time/end_time, and the flag is also copied into the adapter.
     */
    private var useLastDealTime = false

    private var _binding: FragmentPerpOrderHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!


    companion object {
        const val defaultIndex = 0
    }

    /**
     * Read from arguments in onCreate; it decides whether the filter icon is shown and whether
     * profile changes trigger a refresh.
     */
    private var fromPerpetualFragment = false
    /**
     * Server results go straight to the adapter and are never added here, so this list only serves
     * to reset the adapter to an empty state.
     */
    val orders = arrayListOf<QryOpenOrderRsp>()
    /**
     * Set to true only for the duration of the programmatic clearCheck in onViewCreated.
     */
    var ignoreCheckChange = false


    val adapter by lazy {
        // The cast fails on first access if the factory returns a different adapter type.
        PerpAdapterFactory(this, 4).invoke() as PerpetualOrderHistoryAdapter
    }
    /**
     * Page number starting at 1: page 1 replaces the adapter's rows, and any higher page appends
     * to them.
     */
    var page = 1

    private val instrumentKind = InstrumentKind.Perpetual
    private val currencyType = CurrencyType.PERPETUAL

    override fun onViewEvents() {
        observeEvent(
            PerpetualOrderListHistoryFragment::class.java,
            CommonNewDialogEvent::class.java
        )
        observeEvent(PerpetualOrderListHistoryFragment::class.java, LoadingEvent::class.java)
        // A logout posted by UserSessionManager calls updateData, which now takes its logged-out
        // branch and empties the list without making a request.
        handleEvent<APPLogoutEvent>(
            UserSessionManager::class.java,
            PerpetualOrderListHistoryFragment::class.java
        ) {
            this@PerpetualOrderListHistoryFragment.updateData()
        }

    }

    override fun onRefreshEvent() {
        // Starts again from page 1 with no empty view, so a stale "no data" view is not shown
        // while loading; the adapter's time mode is synced before the fetch.
        page = 1
        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        orders.clear()
        adapter.useLastDealTime = useLastDealTime
        adapter.setList(orders)
        adapter.notifyDataSetChanged()
        updateData()
    }

    var filter: OrdersFilterEntity = OrdersFilterEntity()
    /**
     * Empties the list without fetching and without showing the no-data view.
     */
    fun clearOrders() {
        orders.clear()
        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        adapter.setList(orders)
        adapter.notifyDataSetChanged()
    }

    fun showDialog(
        dialogShowEntity: DialogShowEntity,
        function0: (() -> Unit)?
    ) {
        // Posts a one-button dialog event addressed to this fragment, with no confirm handler.
        eventManager.postEvent(CommonNewDialogEvent(PerpetualOrderListHistoryFragment::class.java, dialogShowEntity).apply {
            style = CommonDialogNew.DialogShowStyle.One
            onConfirm = null
            targetClassName = PerpetualOrderListHistoryFragment::class.java.name
        })
    }


    fun updateData() {
        // A logged-out user gets an empty list with the no-data view, and no request is sent.
        if (!userSessionManager.userManager.isLoggedIn) {
            orders.clear()
            adapter.setList(orders)
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
            adapter.notifyDataSetChanged()
            return
        }
        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)

        // The loading overlay is requested only when no rows are shown yet. Both the result path
        // and the error path later post a LoadingEvent with cancelable false.
        if (adapter.data.size == 0) {
            eventManager.postEvent(
                LoadingEvent(PerpetualOrderListHistoryFragment::class.java, PerpetualOrderListHistoryFragment::class.java).apply {
                    cancelable = true
                }
            )
        }
        val params = UserOrderHistoryParams(currencyType.value, instrumentKind.value).apply {
            instrument_name = filter.instrumentName
        }

        // The same timestamp is used for the default end and as the base of the default start.
        val currentTime = System.currentTimeMillis()
        // 设置结束时间
        if (filter.endTime == null) {
            if (useLastDealTime){
                params.last_deal_end_time = currentTime
            }else{
                params.end_time = currentTime
            }

        } else {
            if (useLastDealTime){
                params.last_deal_end_time = filter.endTime!!
            }else{
                params.end_time = filter.endTime!!
            }
        }

        if (filter.startTime == null) {
            if (useLastDealTime){
                // With no start given, the window begins at the start of the day 90 days back:
                // 90L*24*60*60*1000 = 7,776,000,000 ms. That value exceeds Int's range, so the
                // Long literal is needed.
                params.last_deal_start_time = DateUtil.startOfDay(currentTime - 90L * 24 * 60 * 60 * 1000)
            }else{
                params.start_time = DateUtil.startOfDay(currentTime - 90L * 24 * 60 * 60 * 1000)
            }


        } else {
            if (useLastDealTime){
                params.last_deal_start_time = filter.startTime!!
            }else{
                params.start_time = filter.startTime!!
            }
        }

        // Direction is sent only when the filter has one.
        filter.direction?.let {
            params.direction = it
        }
        // Only-filled restricts the status list to the filled state and also sends the flag
        // itself.
        if (filter.onlyFilled) {
            params.status_list = arrayListOf(
                OrderState.STATE_FILLED.code,
            )
            params.only_filled = filter.onlyFilled
        }

        // Maps the checked button to order types: first to CONDITIONAL, second to LIMIT and
        // MARKET, third to TPSL, fourth to TRAILING. If none is checked, as after clearCheck in
        // last-deal mode, no order-type list is sent.
        if (binding.radioSecond.isChecked) {
            params.perpetualOrderType = arrayListOf(
                "LIMIT",
                "MARKET",
            )
        } else if (binding.radioThird.isChecked) {
            params.perpetualOrderType = arrayListOf(
                "TPSL",
            )
        } else if (binding.radioFirst.isChecked) {
            params.perpetualOrderType = arrayListOf(
                "CONDITIONAL",
            )
        } else if (binding.radioFourth.isChecked) {
            params.perpetualOrderType = arrayListOf(
                "TRAILING",
            )
        }

        // The lifecycle transformer ties the request to this fragment's lifecycle.
        mTradePerpetualRepository.queryUserOrderHistory(
            params = params, page = page
        ).compose(
            observableHelper.lifecycleTransformer(this, null)
        ).subscribe(
            object : WebRequestObserver<QryUserOrderHistoryRsp>(exceptionManager) {
                override fun onResult(data: QryUserOrderHistoryRsp?) {
                    eventManager.postEvent(
                        LoadingEvent(PerpetualOrderListHistoryFragment::class.java, PerpetualOrderListHistoryFragment::class.java).apply {
                            cancelable = false
                        }
                    )

                    data?.let {
                        // Page 1 replaces the rows and any later page appends. A page with fewer
                        // than 10 rows (for example 7) ends loading with loadMoreEnd(false). A
                        // full page of 10 calls loadMoreComplete, which still allows a further,
                        // possibly empty, page to be requested.
                        if (page == 1) {
                            orders.clear()
                            adapter.setList(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                        if (it.data.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    // After a result, an empty adapter switches to the no-data view.
                    if (adapter.data.size == 0) {
                        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
                    }
                }

                // On error the loading state is cleared, the no-data view is set even if rows were
                // already shown, and the error message is shown as a tip.
                override fun handleError(error: ErrorData) {
                    super.handleError(error)
                    eventManager.postEvent(
                        LoadingEvent(PerpetualOrderListHistoryFragment::class.java, PerpetualOrderListHistoryFragment::class.java).apply {
                            cancelable = false
                        }
                    )
                    CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
                    messageShowManager.showTipForCode(requireActivity(), error.errorMessage, NoticeTipType.ERROR)
                }

                // Shows the no-data view if the adapter is still empty when the stream completes.
                override fun onComplete() {
                    val currentIndex = defaultIndex
                    if (adapter.data.size == 0) {
                        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
                    }
                }
            })
    }

    /**
     * Stores the filter and time mode and resets to page 1. It fetches at once only while resumed;
     * otherwise the onResume refresh fetches later with the stored values.
     */
    fun setFilter(value: OrdersFilterEntity, uselastDeal: Boolean) {
        this.filter = value
        page = 1
        this.useLastDealTime = uselastDeal
        if (isResumed) {
            adapter.useLastDealTime = uselastDeal
            orders.clear()
            adapter.setList(orders)
            updateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both leave the flag false.
        fromPerpetualFragment = arguments?.getBoolean("FROM_PERPETUAL_FRAGMENT") == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPerpOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not kept after the view is destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so returning to this screen discards any pages loaded
        // earlier.
        onRefreshEvent()
    }

    val viewModel: PerpHistoryViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UIUtils.setupListFull(
            requireContext(),
            binding.orderList,
            adapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 0f),
            R.color.color_2A2A2A,
            false,
            true,
            false
        )
        binding.viewModel = viewModel

        // Starts with no empty view; updateData sets one once the login state or the result is
        // known.
        adapter.removeEmptyView()
        adapter.loadMoreModule.setOnLoadMoreListener(PerpOrderListListener(this));
        adapter.onItemClickListener = object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // A wide screen opens the order details in a bottom dialog with the order passed
                // as a serializable argument; otherwise a separate activity is launched.
                val item = adapter!!.data[position] as QryOpenOrderRsp
                if (XWindowManager.isLargeScreen(context)) {
                    val dialog = PerpOrderDetailDialog()
                    val bundle = Bundle().apply {
                        putSerializable("orderInfo", item)
                    }
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "PerpOrderDetailDialog")
                } else {
                    PerpetualOrderInfoAct.launch(requireContext(), item)
                }
            }
        }
        // Child clicks are handled by a new listener instance, separate from the one used for
        // load-more.
        adapter.onItemChildClickListener = PerpOrderListListener(this);
        // 监听选中状态
        binding.radioGroup.setOnCheckedChangeListener(PerpRadioCheckListener(this, 2))

        // In last-deal mode the radio selection is cleared, so updateData sends no order-type
        // list.
        if (useLastDealTime) {
            ignoreCheckChange = true
            binding.radioGroup.clearCheck()
            ignoreCheckChange = false
        }

        // The filter icon is visible only when the argument flag was set.
        if (fromPerpetualFragment) {
            binding.imgHistoryFilter.showView()
        } else {
            binding.imgHistoryFilter.hideView()
        }
        binding.imgHistoryFilter.setDebouncedClickListener {
            PerpHistoryActionCallback(this@PerpetualOrderListHistoryFragment, 0)(this)
        }
        // distinctUntilChanged drops repeated equal profile values. A change refreshes the list
        // only when the fragment is resumed and was not opened with the argument flag.
        userSessionManager.userManager.getUserProfileDataStore().userInfo.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer {
                if (fromPerpetualFragment.not() && this.isResumed) {
                    onRefreshEvent()
                }
            })
    }
}
