/*
 * Shows the user's spot open orders in a list and lets the user open an order's details or cancel
 * orders. The list is rebuilt from the order store in userAccountDataStore when the fragment
 * initialises and resumes, when the user status stream emits (throttled and debounced), when a
 * logout event arrives, and when a cancel succeeds. Every rebuild is gated by viewAttached, which
 * onViewCreated sets and onDestroyView clears. Cancelling goes through a confirmation dialog whose
 * SpotCancelOrderCallback calls back into updateOrderList. The instrument and filterByInstrument
 * fields narrow both the list and the cancel-all request to one instrument.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelByInstru
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentOrderdetailBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderInfoAct
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOpenOrderAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SpotOrderDetailDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SpotOpenOrderListFragment : Hilt_SpotOpenOrderListFragment() {
    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var accessControlHandler: AccessControlHandler


    @Inject
    lateinit var mTradeSpotRepository: TradeSpotRepository

    /**
     * Key into mUserOrders: only the spot order summary is read.
     */
    private val instrumentKind = InstrumentKind.Spot

    /**
     * Used only while filterByInstrument is true; its instrument_name selects which orders are
     * listed and which are cancelled by cancelAllOrders.
     */
    var instrument: Instrument? = null

    var filterByInstrument = false

    /**
     * Guards updateOrderList, so calls that arrive while no view exists return without touching
     * the adapter or its empty view.
     */
    private var viewAttached = false

    /**
     * At most one status subscription is kept; it lives from onResume to onPause.
     */
    private var refreshDisposable: Disposable? = null


    override fun onViewEvents() {
        handleEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        handleEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)

        // Logout events from UserSessionManager trigger a rebuild, which clears the list once the
        // order store no longer has a spot entry. The subscription ends with the lifecycle
        // transformer and is also added to compositeDisposable.
        eventManager.observeEvents(
            UserSessionManager::class.java, SpotOpenOrderListFragment::class.java, APPLogoutEvent::class.java
        ).compose(observableHelper.lifecycleTransformer(this, null)).subscribe({ receivedEvent ->
            if (receivedEvent is APPLogoutEvent) {
                updateOrderList()
            } else {
                // events of another type are handed to the base handler
                Log.e(
                    "Event type mismatch!!!!",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                handleEvent(receivedEvent)
            }
        }, { it.printStackTrace() }).addTo(compositeDisposable)
    }

    val openOrders = ArrayList<QryOpenOrderRsp>()

    val adapter by lazy {
        SpotOpenOrderAdapter(
            openOrders, mStringManager, marketManager
        )
    }


    override fun onInitialize() {
        updateOrderList()
    }

    /**
     * Rebuilds openOrders in place, then notifies the adapter. If there is no spot summary, the
     * list is cleared. If filtering is on, only the named instrument's orders are kept. Otherwise
     * every spot open order is listed.
     */
    fun updateOrderList() {
        if (!viewAttached) {
            return
        }

        val orderSumBean = userAccountDataStore.userManager.mUserOrders.get(instrumentKind.value)
        if (orderSumBean == null) {
            openOrders.clear()
            adapter.notifyDataSetChanged()
        } else if (filterByInstrument) {
            openOrders.clear()
            openOrders.addAll(orderSumBean.getOpenOrder(instrument?.instrument_name))
            adapter.notifyDataSetChanged()
        } else {
            openOrders.clear()
            openOrders.addAll(orderSumBean.getOpenOrder())
            adapter.notifyDataSetChanged()
        }
        // The empty view is set after each rebuild, so a cleared list shows the no-data layout.
        adapter.setEmptyView(R.layout.view_no_data)
    }


    /**
     * With the instrument filter on, only the current instrument's orders are cancelled; otherwise
     * every spot order is cancelled by area.
     */
    fun cancelAllOrders() {
        val urls = mTradeSpotRepository.urlManager
        // Both branches return a request that is subscribed with the same observer. The instrument
        // branch sends the current instrument_name, and the other branch sends the fixed spot area
        // values.
        val request = if (filterByInstrument) {
            mTradeSpotRepository.service.cancelAllByInstrument(urls.buildApiUrl("private/cancel_all_by_instrument"), WebRequest(CancelByInstru(instrument?.instrument_name)))
        } else {
            mTradeSpotRepository.service.queryTradeArea(urls.buildApiUrl("private/cancel_all_by_currency"), WebRequest(TradeAreaReq("SPOT", "spot")))
        }
        request.compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun onSuccess(data: Any?) {
                    // Success only triggers a refresh of spot trade data. The list itself is
                    // updated later, when the store changes and the status stream fires.
                    userAccountDataStore.refreshTradeData(AssetArea.Spot, false)
                }
            })
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses rely on that window.
     */
    var binding: FragmentOrderdetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderdetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields here stops later status or event callbacks from touching a
        // destroyed view.
        binding = null
        viewAttached = false
    }

    override fun onPause() {
        super.onPause()
        // Stops status-driven refreshes while the fragment is not in the foreground.
        refreshDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        updateOrderList()
        // Disposing first prevents a second subscription if onResume runs without a matching
        // onPause.
        refreshDisposable?.dispose()
        // throttleFirst passes only the first emission in each 1000 ms window, and debounce then
        // waits for 1000 ms of quiet. Emissions at 0, 200 and 500 ms give one rebuild at about
        // 1000 ms. Emissions at 0 and 1200 ms give two rebuilds, at about 1000 and 2200 ms.
        refreshDisposable = userAccountDataStore.userManager.statusSubject.throttleFirst(1000, TimeUnit.MILLISECONDS).debounce(1000,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
        subscribeBy(onNext = {updateOrderList()}, onError = {it.printStackTrace()})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is wired and before any later rebuild, so updateOrderList can now
        // run.
        viewAttached = true
        UIUtils.setupListFull(
            requireContext(),
            binding!!.recycler,
            adapter,
            0,
            R.color.T1, // 直接使用颜色资源 ID
            true,
            false,
            false
        )
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // The clicked row is read back from the adapter's data by position and cast to an
                // open order.
                val data = adapter.data[position] as QryOpenOrderRsp
                when (view.id) {
                    R.id.cancel -> {
                        MakeSureCancleOrderDialog(childFragmentManager, data, SpotCancelOrderCallback(this@SpotOpenOrderListFragment, data))
                            .show(childFragmentManager, "MakeSureCancleOrderDialog")
                    }


                }
            }
        })
        adapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                val order = adapter!!.data[position] as QryOpenOrderRsp
                // Large screens get a bottom dialog that receives the order as a serializable
                // "orderInfo" argument. Other screens open the order info activity.
                if (XWindowManager.isLargeScreen(context)){
                    val dialog= SpotOrderDetailDialog()
                    var data=Bundle()
                    data.putSerializable("orderInfo",order)
                    dialog.arguments=data
                    dialog.show(childFragmentManager,"SpotOrderDetailDialog")
                }else{
                    SpotOrderInfoAct.start(requireContext(), order)
                }

            }
        })
        binding!!.buttonCancelAll
            .setDebouncedClickListener {
                // The early return keeps openOrders[0] from being read on an empty list.
                if (openOrders.isEmpty()) return@setDebouncedClickListener
                MakeSureCancleOrderDialog(childFragmentManager, openOrders[0], SpotCancelOrderCallback(this@SpotOpenOrderListFragment,openOrders[0]
                )).show(childFragmentManager, "MakeSureCancleOrderDialog")
        }
        binding!!.layoutNotLogin
            .setDebouncedClickListener { ClassConsts.startLogin(requireContext()) }

    }

    interface SpotHideCallBack{}

    companion object {

        const val defaultFlag=0
    }

}
