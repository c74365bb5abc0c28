/*
 * Shows the user's open perpetual orders, split into four order types and optionally narrowed to
 * one instrument. The list is rebuilt from the order summary stored in userAccountDataStore, not
 * from a response; resume, status emissions, instrument LiveData, tab state and delayed refreshes
 * after order-change or reconnect events all end in updateOrderList. Filtering depends on the
 * shared fields filterByInstrument and selectedInstrument and on which of the views f, e, i and j
 * is checked. The resume-scoped subscription is disposed in onPause and the view-scoped poll in
 * onDestroyView; the poll re-queries asset info every 10 seconds while several guards hold.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.distinctUntilChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpOpenorderBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.InstrumentChangeListener
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderInfoAct
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOpenOrderAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpOrderDetailDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PerpOpenOrderFragment :
    Hilt_PerpOpenOrderFragment<FragmentPerpOpenorderBinding>(), InstrumentChangeListener {
    /**
     * mStringManager and mTradePerpetualRepository are read directly by
     * CancelOrderConfirmCallBack, so they must stay public and be injected before a cancel is
     * confirmed.
     */
    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var accessControlHandler: AccessControlHandler
    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository
    /**
     * While false, selectedInstrument has no effect on the list.
     */
    var filterByInstrument = false
    /**
     * Compared by instrument_name only; while filterByInstrument is true and this is null, only
     * orders whose instrument_name is also null pass.
     */
    var selectedInstrument: Instrument? = null
    var isActivityResumedState = false
    /**
     * Rebuilt in place by updateOrderList and resetOpenOrders; this same instance is posted in
     * OpenOrdersDataEvent, so receivers see later clears and refills.
     */
    val openOrders = ArrayList<QryOpenOrderRsp>()

    /**
     * Lazy, so the factory runs on first access, and the cast fails at that point if it returns
     * another adapter type.
     */
    val orderAdapter: PerpetualOpenOrderAdapter by lazy { PerpAdapterFactory(this, 0).invoke() as PerpetualOpenOrderAdapter }
    private val instrumentKind = InstrumentKind.Perpetual
    /** Orders count as loaded once the user's order summary for perpetuals is stored. */
    private val ordersReady get() = userAccountDataStore.userManager.mUserOrders[instrumentKind.value] != null
    val instrumentNames = ArrayList<String>()

    /**
     * Rebuilds the list from the summary stored now, then asks the data store to refresh perpetual
     * trade data.
     */
    fun onFragmentSelected() {
        refreshOrderList(ordersReady)
        userAccountDataStore.refreshTradeData(AssetArea.Perpetual,false)
    }

    /**
     * Listeners are keyed by sender and receiver class; the dialog event observed here is the one
     * showCommonDialog posts with this fragment as sender.
     */
    override fun onViewEvents() {
        observeEvent(
            PerpOpenOrderFragment::class.java,
            CommonNewDialogEvent::class.java
        )
        observeEvent(
            AccessControlHandler::class.java,
            PermissionEvent::class.java
        )
        observeEvent(
            AccessControlHandler::class.java,
            StartActivityEvent::class.java
        )
        handleEvent<APPLogoutEvent>(
            UserSessionManager::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            // Logout empties the list and broadcasts the empty list instead of rereading the
            // stored summary.
            resetOpenOrders()
        }
        // Order changes from both placing fragments, the chart screen, the trade fragment and the
        // edit dialog all lead to the same delayed reread.
        handleEvent<PerpOrderChangedEvent>(
            PerpPlaceOrderBilateralFragment::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            scheduleRefresh()
        }
        handleEvent<PerpOrderChangedEvent>(
            PerpPlaceOrderSingleFragment::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            scheduleRefresh()
        }
        handleEvent<PerpOrderChangedEvent>(
            ChartInfoAct::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            scheduleRefresh()
        }
        handleEvent<PerpOrderChangedEvent>(
            PerpetualTradeFragment::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            scheduleRefresh()
        }
        handleEvent<PerpOrderChangedEvent>(
            EditOpenOrderDialog::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            scheduleRefresh()
        }

        handleEvent<WSReConnectEvent>(
            com.ixberel.exchange.netWork.longNetWork.WebSocketManager::class.java,
            PerpOpenOrderFragment::class.java
        ) {
            // A reconnect is handled like an order change, with one delayed reread per event.
            scheduleRefresh()
        }
    }


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPerpOpenorderBinding {
        return FragmentPerpOpenorderBinding::inflate
    }

    /**
     * Only narrows the list while filterByInstrument is true; an instrument picked in the filter (b) stays in force.
     */
    override fun onInstrumentChanged(instrument: Instrument) {
        selectedInstrument = userAccountDataStore.orders.filterState().instrumentLiveData.value ?: instrument
        refreshOrderList(false)
    }

    /**
     * NoEmptyView hides the placeholder, and the adapter receives the cleared contents before the
     * empty list is posted, so listeners clear too.
     */
    fun resetOpenOrders() {
        CommonUtilsOfSystem.setEmptyView(orderAdapter, EmptyView.NoEmptyView)
        openOrders.clear()
        orderAdapter.setList(openOrders)
        orderAdapter.notifyDataSetChanged()
        eventManager.postEvent(OpenOrdersDataEvent(PerpOpenOrderFragment::class.java, openOrders))
    }

    fun showCommonDialog(
        dialogShowEntity: DialogShowEntity,
        confirmAction: (() -> Unit)?
    ) {
        // confirmAction may be null; it travels as onConfirm with style Three and this fragment's
        // class name as target, and the fragment's own CommonNewDialogEvent observer receives the
        // event.
        eventManager.postEvent(
            CommonNewDialogEvent(
                PerpOpenOrderFragment::class.java,
                dialogShowEntity
            ).apply {
                style = CommonDialogNew.DialogShowStyle.Three
                onConfirm = confirmAction
                targetClassName = PerpOpenOrderFragment::class.java.name
            }
        )
    }

    /**
     * Waits 1.5 s, then rereads the stored summary without sending any request itself. The
     * lifecycle transformer ties the timer to this fragment, and each call starts its own timer,
     * so three events in a burst give three rereads.
     */
    fun scheduleRefresh() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
            .compose(observableHelper.lifecycleTransformer(this))
            .subscribeBy(
                onNext = {
                    refreshOrderList( false)
                }
            )
    }

    fun updateOrderList() {
        // Returns early before the view exists, because the method writes to mBinding views.
        if (!viewCreated) {
            return
        }
        val orderSumBean = userAccountDataStore.userManager.mUserOrders[instrumentKind.value]
        // With no summary stored, the list is cleared and handed to the adapter with
        // setNewInstance, and the four labels keep their last counts.
        if (orderSumBean == null) {
            openOrders.clear()
            orderAdapter.setNewInstance(openOrders)
            orderAdapter.notifyDataSetChanged()
        } else {
            openOrders.clear()
            val allOrders: List<QryOpenOrderRsp> = orderSumBean.getOpenOrder()
            // When filterByInstrument is false every order passes; otherwise names must match,
            // e.g. orders on A, B and A with A selected leave two.
            val instrumentFilteredOrders =
                allOrders.filter { !filterByInstrument || selectedInstrument?.instrument_name == it.instrument_name }

            // The four type lists are filtered independently, so an order flagged as more than one
            // type counts in each label, and an order flagged as none appears only in the fallback
            // branch.
            val limitOrder = instrumentFilteredOrders.filter { it.isLimitOrder }
            val conditionOrder = instrumentFilteredOrders.filter { it.isConditionOrder }
            val tpslOrder = instrumentFilteredOrders.filter { it.isTPSLOrder }
            val trailingOrder = instrumentFilteredOrders.filter { it.isTrailingOrder }

            // Each label is the localized type name followed by its count in parentheses, e.g.
            // three orders in limitOrder add "(3)".
            mBinding.f.text =
                stringsManager.getOnlineString(
                    context,
                    R.string.ok_text_pending
                ) + "(" + limitOrder.size + ")"
            mBinding.e.text =
                stringsManager.getOnlineString(
                    context,
                    R.string.kline_order_lab_condition
                ) + "(" + conditionOrder.size + ")"
            mBinding.i.text =
                stringsManager.getOnlineString(
                    context,
                    R.string.f_str_tpsl
                ) + "(" + tpslOrder.size + ")"
            mBinding.j.text =
                stringsManager.getOnlineString(
                    context,
                    R.string.trailing_stop
                ) + "(" + trailingOrder.size + ")"

            // Checked states are tested in the order f, e, i, j, and the first checked view picks
            // the list; if none is checked, all instrument-filtered orders are shown.
            if ( mBinding.f.isChecked)
                openOrders.addAll(limitOrder)
            else if ( mBinding.e.isChecked)
                openOrders.addAll(conditionOrder)
            else if ( mBinding.i.isChecked)
                openOrders.addAll(tpslOrder)
            else if ( mBinding.j.isChecked)
                openOrders.addAll(trailingOrder)
            else{
                openOrders.addAll(instrumentFilteredOrders)
            }
            orderAdapter.notifyDataSetChanged()
        }
        // Runs after both branches, followed by posting openOrders and switching to NoDataView, so
        // the LoadingView set by refreshOrderList does not outlast a completed update.
        orderAdapter.notifyItemChanged(0)
        val openOrdersDataEvent = OpenOrdersDataEvent(PerpOpenOrderFragment::class.java, openOrders)
        eventManager.postEvent(openOrdersDataEvent)
        CommonUtilsOfSystem.setEmptyView(orderAdapter, EmptyView.NoDataView)
    }

    /**
     * The LoadingView set first stays only when updateOrderList returns before the view exists and
     * resumeRefresh is true; in every other case the list ends on NoDataView.
     */
    fun refreshOrderList(resumeRefresh: Boolean) {
        CommonUtilsOfSystem.setEmptyView(orderAdapter, EmptyView.LoadingView)
        updateOrderList()
        if (!resumeRefresh) {
            CommonUtilsOfSystem.setEmptyView(orderAdapter, EmptyView.NoDataView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the 10-second poll; onViewCreated starts a new one for the next view.
        pollingDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the status subscription lives only while the fragment is
        // resumed.
        resumeDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh asset info, and the next line immediately lists whatever summary is
        // already stored.
        userAccountDataStore.qryAssetInfo()
        refreshOrderList(ordersReady)

        // Disposing first keeps a single status subscription even if onResume runs without a
        // matching onPause.
        resumeDisposable?.dispose()
        // Each statusSubject emission rereads the summary on the main thread; an error is only
        // logged and ends the subscription until the next onResume.
        resumeDisposable = userAccountDataStore.userManager.statusSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    refreshOrderList(ordersReady)
                }, onError = {
                    Log.w(PerpOpenOrderFragment::class.java.simpleName, "非正常刷新返回发生异常:", it)
                }
            )
    }

    var resumeDisposable: Disposable? = null

    /**
     * Starts false and is not set in this class, so the poll drops every tick until other code
     * enables it.
     */
    var pollingEnabled: Boolean = false

    private var pollingDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithLoading(requireContext(), mBinding.d, orderAdapter, 0, R.color.base_common_backcolor, false)
        orderAdapter.onItemChildClickListener = PerpFragmentChildClickListener(this, 0)
        orderAdapter.onItemClickListener = object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
                val data = adapter!!.data.get(position) as QryOpenOrderRsp
                // Large screens show a PerpOrderDetailDialog with the clicked order serialized
                // under "orderInfo"; other screens open PerpetualOrderInfoAct with the order.
                if(XWindowManager.isLargeScreen(context)){
                    val dialog = PerpOrderDetailDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("orderInfo", data)
                    dialog.arguments = bundle
                    dialog.show(this@PerpOpenOrderFragment.childFragmentManager, "PerpOrderDetailDialog")
                }else{
                    PerpetualOrderInfoAct.launch(
                        requireContext(),
                        data
                    )
                }
            }
        }

        //订阅合约
        userAccountDataStore.orders.filterState().instrumentLiveData.observe(viewLifecycleOwner) { instrument ->
            mBinding.b.text =
                instrument?.showName ?: stringsManager.getOnlineString(id = R.string.ok_last_text_all)
            // The picked instrument narrows the list; null (All) lists every order.
            filterByInstrument = instrument != null
            // Overrides any value set by onInstrumentChanged, and the list is rebuilt at once
            // without the 1.5 s delay.
            selectedInstrument = instrument
            updateOrderList()
        }
        setDebouncedClickListener (mBinding.b, PerpOpenOrderEventHandler(this, 13))
        setDebouncedClickListener (mBinding.k, PerpOpenOrderEventHandler(this, 10))
        mBinding.g.setOnCheckedChangeListener(PerpRadioCheckListener(this, 0))
        // Starts with f checked, so updateOrderList first shows the orders in limitOrder.
        mBinding.f.isChecked = true
        val state = userAccountDataStore.orders.tabState()
        // distinctUntilChanged keeps a repeated true from rerunning this; true switches the
        // instrument filter off but keeps selectedInstrument, and false does nothing.
        state.liveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { tabState: Boolean? ->
                if (tabState == true) {
                    filterByInstrument = false
                    updateOrderList()
                }
            }
        // Disposing any earlier poll avoids two timers when a new view is created.
        pollingDisposable?.dispose()
        // The first tick comes after 10 s and then every 10 s; a tick re-queries asset info only
        // if the summary is stored, polling is enabled, the app is in the foreground and the
        // network state is true.
        pollingDisposable = Observable
            .interval(10, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.MILLISECONDS)
            .filter { ordersReady }
            .filter { pollingEnabled }
            .filter { BaseLaunchAppCore.isForeground }
            .filter { BaseLaunchAppCore.networkState.value == true }
            .subscribe {
                userAccountDataStore.qryAssetInfo()
            }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
