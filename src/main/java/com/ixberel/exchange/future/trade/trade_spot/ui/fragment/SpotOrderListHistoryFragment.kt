/*
 * Shows a paged, filterable list of the user's order history for one instrument kind, inside a
 * pull-to-refresh list. onCreate reads the kind and the host flag from the arguments.
 * onViewCreated wires the adapter, item clicks, the instrument name list and the filter view
 * model, then loads the first page. updateData builds a UserOrderHistoryParams from the filter
 * fields and pageNumber, calls the repository and merges the response into orders, the list the
 * adapter shows. A refresh resets pageNumber so the next response replaces orders instead of
 * appending to it, and a logged-out user gets an emptied list with no request.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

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
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentUserOrderHistoryBinding
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserOrderHistoryRsp
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderInfoAct
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOrderHistoryAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SpotOrderDetailDialog
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//——成交记录
@AndroidEntryPoint
class SpotOrderListHistoryFragment : Hilt_SpotOrderListHistoryFragment() {
    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mTradeSpotRepository: TradeSpotRepository

    /**
     * Argument key written by newInstance and read in onCreate; its value picks instrumentKind and
     * currencyType.
     */
    private val kindKey: String = "kind"

    /**
     * Filter fields where null means no filter; updateData copies only the non-null ones into the
     * request params.
     */
    var instrumentName: String? = null
    var direction: String? = null
    var startTime: Long? = null
    var onlyFilled: Boolean? = null
    var endTime: Long? = null
    /**
     * Taken from the FROM_SPOT_FRAGMENT argument; when true the filter bar is shown again after
     * each response or error.
     */
    private var fromSpotFragment: Boolean = false
    /**
     * Becomes true after the first successful response; onResume reloads only once it is set, so
     * the first load comes from onViewCreated alone and is not doubled.
     */
    private var isLoaded = false

    /**
     * Page requested next, counted from DEFAULT_PAGE_INDEX + 1 (that is, 1); on that first page a
     * response replaces orders rather than appending.
     */
    var pageNumber: Int = DEFAULT_PAGE_INDEX + 1
    private var instrumentKind: InstrumentKind = InstrumentKind.Spot
    private var currencyType: CurrencyType = CurrencyType.SPOT
    /**
     * Shared with the adapter by reference, so clearing or adding here changes what the adapter
     * shows once it is notified.
     */
    val orders = ArrayList<QryOpenOrderRsp>()
    /**
     * Display names of local instruments for the filter, with the "all instruments" entry first;
     * the map turns a display name back into the instrument_name the request needs.
     */
    private val showNames = ArrayList<String>()
    private val showNameToInstrumentName = HashMap<String, String>()

    /**
     * Built lazily so the injected mStringManager and marketManager are set before the adapter is
     * first touched.
     */
    private val adapterLazy: Lazy<SpotOrderHistoryAdapter> = lazy {
        SpotOrderHistoryAdapter(orders, mStringManager, marketManager)
    }

    private val adapter by adapterLazy

    lateinit var mBinding: FragmentUserOrderHistoryBinding

    private val filterViewModel by viewModels<PerpOrdersFilterViewModel>()

    val spotHistoryViewModel by viewModels<SpotHistoryViewModel>()

    override fun onRefreshEvent() {
        pageNumber = DEFAULT_PAGE_INDEX + 1
        updateData()
    }

    override fun onViewEvents() {
        subscribeViewEvent(
            UserSessionManager::class.java,
            SpotOrderListHistoryFragment::class.java,
            APPLogoutEvent::class.java,
            SpotOrderHistoryCallback(this, 0)
        )

        observeEvent(PerpOrdersFilterViewModel::class.java, SelctTimePopEvent::class.java)
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectInstrumentBottomPopEvent::class.java)
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectSideBottomPopEvent::class.java)
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectPortfolioBottomPopEvent::class.java)
        observeEvent(PerpOrdersFilterViewModel::class.java, SelectItemDialogEvent::class.java)
    }

    /**
     * Clears the rows, picks NoDataView when logged out and NoEmptyView otherwise, resets both
     * filter view models and hides the filter bar.
     */
    fun showEmptyState(isLoggedOut: Boolean) {
        orders.clear()
        if (isLoggedOut) {
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
        } else {
            // 配置 Adapter 的基础 EmptyView
            CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        }
        adapter.setList(orders)
        adapter.notifyDataSetChanged()
        filterViewModel.reset(false)
        SpotHistoryViewModel.resetFilterStates(spotHistoryViewModel)
        mBinding.filterLayout.hideView()
    }

    fun updateData() {
        if (!userSessionManager.userManager.isLoggedIn) {
            showEmptyState(true)
            return
        }
        // 请求前初始化
        CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoEmptyView)
        // The blocking loading dialog appears only while the list is empty, so refreshing or
        // paging over rows already shown does not cover them.
        if (adapter.data.size ==0) {
            showLoadingDialog(requireContext())
        }
        val params = UserOrderHistoryParams(currencyType.value, instrumentKind.value)
        instrumentName?.let { params.instrument_name = it }

        // The time range goes into different fields by host: in SpotOrderRecordsAct it is sent as
        // last-deal times only when opened from the bottom sheet, and not sent at all otherwise;
        // any other host sends start_time and end_time.
        when (val act = activity) {
            is SpotOrderRecordsAct -> {
                adapter.useLastDealTime = act.fromBottomSheet
                if (act.fromBottomSheet) {
                    startTime?.let { params.last_deal_start_time = it }
                    endTime?.let { params.last_deal_end_time = it }
                }
            }

            else -> {
                startTime?.let { params.start_time = it }
                endTime?.let { params.end_time = it }
            }
        }


        direction?.let { params.direction = it }

        onlyFilled?.let { params.only_filled = it }

        // Besides the only_filled flag, the status list is narrowed to "filled"; with onlyFilled
        // false or null no status list is set.
        if (onlyFilled == true) {
            params.status_list = arrayListOf("filled")
        }

        mTradeSpotRepository.getUserOrderHistory(params, pageNumber).compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object :
                WebRequestObserver<QryUserOrderHistoryRsp>(exceptionManager) {
                override fun onResult(result: QryUserOrderHistoryRsp?) {
                    val data = result
                    isLoaded = true
                    dismissLoadingDialog()
                    data?.let {
                        if (it.data.isNotEmpty()) {
                            // On the first page old rows are dropped before the new ones are
                            // added, so a refresh replaces the list.
                            if (pageNumber == DEFAULT_PAGE_INDEX + 1) {
                                orders.clear()
                            }
                            orders.addAll(it.data)
                            // Paging stops when the rows held equal the server total: with count
                            // 45, page 1 brings 20 rows, 20 != 45, so loading more stays enabled;
                            // once pages add up to 45, loadMoreEnd(true) ends it.
                            if(orders.size==it.count){
                                adapter.loadMoreModule.loadMoreEnd(true)
                            }else{
                                adapter.loadMoreModule.loadMoreEnd(false)
                                adapter.loadMoreModule.loadMoreComplete()
                                if (pageNumber == DEFAULT_PAGE_INDEX + 1) {
                                    adapter.setNewInstance(orders)
                                }
                            }

                        } else {
                            // An empty page ends paging; on the first page it also clears stale
                            // rows so the empty view can show.
                            adapter.loadMoreModule.loadMoreEnd(true)
                            if (pageNumber == DEFAULT_PAGE_INDEX + 1) {
                                orders.clear()
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
                    if (fromSpotFragment) {
                        mBinding.filterLayout.showView()
                    }
                }

                // On failure the rows already shown are kept; the dialog is dismissed, the empty
                // view becomes NoDataView and the server message is shown as an error tip.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    dismissLoadingDialog()
                    CommonUtilsOfSystem.setEmptyView(adapter, EmptyView.NoDataView)
                    messageShowManager.showTip(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                    if (fromSpotFragment) {
                        mBinding.filterLayout.showView()
                    }
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the defaults (Spot, SPOT); "margin" uses Margin instruments with
        // the SPOT currency type, and an unknown kind falls back to spot.
        arguments?.let {
            when (it.getString(kindKey)) {
                "spot" -> {
                    instrumentKind = InstrumentKind.Spot
                    currencyType = CurrencyType.SPOT
                }

                "perpetual" -> {
                    instrumentKind = InstrumentKind.Perpetual
                    currencyType = CurrencyType.PERPETUAL
                }

                "margin" -> {
                    instrumentKind = InstrumentKind.Margin
                    currencyType = CurrencyType.SPOT
                }

                else -> {
                    instrumentKind = InstrumentKind.Spot
                    currencyType = CurrencyType.SPOT
                }
            }
        }
        fromSpotFragment = arguments?.getBoolean("FROM_SPOT_FRAGMENT") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds filterViewModel to the layout so the filter bar's data binding reads the same
        // instance the fragment resets.
        mBinding = FragmentUserOrderHistoryBinding.inflate(inflater, container, false).apply {
            perpOrdersFilterViewModel = filterViewModel
        }
        return mBinding.root
    }

    /**
     * Reloads page 1 whenever the screen comes back, but only after the first load has finished.
     */
    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            pageNumber = DEFAULT_PAGE_INDEX + 1
            updateData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithColor(
            requireContext(),
            mBinding.orderList,
            adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 1f),
            R.color.line_color
        )
        // The same listener class is also set for pull-to-refresh below.
        adapter.loadMoreModule.setOnLoadMoreListener(SpotOrderListEventListener(this))
        adapter.removeEmptyView()
        adapter.onItemClickListener = object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                val item = adapter!!.data[position] as QryOpenOrderRsp
                // Only the kinds at ordinals 0, 3 and 5 open details, as a dialog on large screens
                // and as SpotOrderInfoAct otherwise; other kinds ignore the click.
                when (instrumentKind.ordinal) {
                    0, 3, 5 -> {
                        if (XWindowManager.isLargeScreen(context)) {
                            val dialog = SpotOrderDetailDialog()
                            val bundle = Bundle()
                            bundle.putSerializable("orderInfo", item)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "SpotOrderDetailDialog")
                        } else {
                            SpotOrderInfoAct.start(requireContext(), item)
                        }
                    }

                    else -> {}
                }
            }
        }
        val instruments = marketManager.getLocalInstrumentDetails(instrumentKind)
        for (instrument in instruments) {
            showNameToInstrumentName[instrument.showName] = instrument.instrument_name
            showNames.add(instrument.showName)
        }


        // Sorting by first character descending and then reversing leaves names ascending by first
        // character code; the loop below then moves names starting below 'A' to the end. Example:
        // ETH, BTC, 1INCH becomes E, B, 1, reversed to 1INCH, BTC, ETH, then BTC, ETH, 1INCH.
        showNames.sortByDescending { name ->
            name.first().code
        }
        showNames.reverse()
        // 非字母开头的名称移到末尾
        val newInstrumentNames = ArrayList<String>()
        for (instrument in showNames) {
            // Codes below 65 ('A') catch digits and most punctuation; names starting with
            // lowercase letters or characters above 'Z' stay where the sort put them.
            if (instrument.first().code < 65) {
                newInstrumentNames.add(instrument)
            }
        }
        showNames.removeAll(newInstrumentNames)
        showNames.addAll(newInstrumentNames)
        // The upper-cased "all instruments" label always sits at index 0, ahead of the sorted
        // names.
        showNames.add(
            0, mStringManager.getOnlineString(context, R.string.All_instrument).uppercase()
        )
        // distinctUntilChanged keeps a repeated, equal user info value from triggering the
        // callback again.
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer(SpotOrderHistoryCallback(this, 1)))
        filterViewModel.tag = SpotOrderListHistoryFragment::class.java.name
        PerpOrdersFilterViewModel.showFilter(
            filterViewModel, this, 14, spotHistoryViewModel.orderFilter, SpotOrderHistoryCallback(this, 2)
        )
        mBinding.refreshLayout.setOnRefreshListener(SpotOrderListEventListener(this))

        // The first page is loaded as soon as the view is set up (as SpotTradeListHistoryFragment does).
        onRefreshEvent()
    }


    companion object {
        /**
         * Pages are numbered from DEFAULT_PAGE_INDEX + 1, so the first page requested is 1.
         */
        const val DEFAULT_PAGE_INDEX: Int = 0

        /**
         * Always creates a spot-kind fragment; fromSpotFragment decides whether the filter bar
         * reappears after each load.
         */
        fun newInstance(fromSpotFragment: Boolean): SpotOrderListHistoryFragment {
            return SpotOrderListHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(kindKey, "spot")
                    putBoolean("FROM_SPOT_FRAGMENT", fromSpotFragment)
                }
            }
        }
    }
}
