/*
 * Shows the copy-trading open orders for the selected instrument, split into four order kinds by
 * filter buttons that each display their count. Orders come from the openOrders LiveData in the
 * copy-trading data store, a map keyed by instrument key. The fragment observes it only between
 * resume and pause, and every change, instrument selection, refresh event or resume rebuilds the
 * list through updateOrderList. That method refills the list the adapter wraps, relabels the
 * buttons and posts the shown orders as an OpenOrdersDataEvent.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.copy.ui.activity.CopyTradeOrderInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.OpenOrderListConnector
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Hashtable
import javax.inject.Inject

@AndroidEntryPoint
class OpenOrderListFrg :
    Hilt_OpenOrderListFrg<FragmentCopytradeOpenorderBinding>(), OrderListFrg {

    @Inject
    lateinit var mStringManager: StringsManager

    private var instrument: Instrument? = null

    // 是否按当前合约过滤，默认全部订单
    private var filterByInstrument: Boolean = false

    /**
     * Public because CancelOrderConfirmCallBack reads it to build the cancel request; null means
     * no instrument is selected, and then the list is kept empty.
     */
    var instrumentKey: String? = null
    /**
     * The one list instance handed to the adapter; updateOrderList clears and refills it in place
     * instead of replacing it.
     */
    private val openOrders = arrayListOf<QryOpenOrderRsp>()
    val adapter by lazy {
        OpenOrderListConnector(openOrders, stringsManager, marketManager)
    }

    override fun onInitialize() {
        // Registers for CommonNewDialogEvent so that dialogs posted by showConfirmDialog can reach
        // this fragment.
        observeEvent(OpenOrderListFrg::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        updateOrderList()
    }

    /**
     * Lazy so that observeForever on resume and removeObserver on pause get the same Observer
     * instance; a fresh instance could not be removed.
     */
    private val orderObserverLazy = lazy {
        Observer<Any?> {
            updateOrderList()
        }
    }

    override fun onFragmentResumed() {
        // observeForever is not tied to a lifecycle, so it must stay paired with the removal in
        // onFragmentPaused, or updates keep arriving while the fragment is paused.
        userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.observeForever(orderObserverLazy.value)
    }

    /**
     * 移除对订单数据的观察者。
     */
    override fun onFragmentPaused() {
        userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.removeObserver(orderObserverLazy.value)
    }

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentCopytradeOpenorderBinding =
        { inflater, container, _ -> FragmentCopytradeOpenorderBinding.inflate(inflater, container) }


    /**
     * 发布显示确认对话框的事件。
     *
     * @param entity 包含对话框配置信息的实体对象。
     */
    fun showConfirmDialog(entity: DialogShowEntity, function: () -> Unit) {
        // 创建CommonNewDialogEvent实例，设置对话框样式为Three
        val event = CommonNewDialogEvent(
            OpenOrderListFrg::class.java,
            entity
        ).apply {
            style = CommonDialogNew.DialogShowStyle.Three
            // The caller's function becomes the confirm action, so the caller decides what
            // confirming does.
            onConfirm = function
            // 设置事件的接收类名
            targetClassName = OpenOrderListFrg::class.java.name
        }
        // 发布事件到事件管理器
        eventManager.postEvent(event)
    }

    /**
     * 当选择工具实例时调用的回调函数。
     *
     * @param instrument 选择的工具实例。
     * @param instrumentKey 选择的工具实例的唯一标识符。
     */
    override fun onInstrumentSelected(instrument: Instrument?, instrumentKey: String?) {
        // 将选择的工具实例保存到成员变量中
        this.instrument = instrument
        // 将选择的工具实例的唯一标识符保存到成员变量中
        this.instrumentKey = instrumentKey
        // 更新订单列表
        updateOrderList()
    }

    /**
     * 按当前选中的订单类型刷新委托列表，并发布订单数据事件。
     */
    fun updateOrderList() {
        // The method writes to mBinding, so calls that come before the view exists are dropped;
        // onViewCreated runs it once the view is ready.
        if (!viewCreated) {
            return
        }

        val key = instrumentKey
        // Without an instrument key the list is emptied, but the filter button labels keep their
        // earlier counts.
        if (key == null) {
            openOrders.clear()
            adapter.setNewInstance(openOrders)
            adapter.notifyDataSetChanged()
        } else {
            // The LiveData value is cast to a map from instrument key to a list of orders; a null
            // map or a missing key gives a null list and takes the empty branch.
            @Suppress("UNCHECKED_CAST")
            val map =
                userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.value as Hashtable<String, Any>?
            val list = map?.get(key) as List<QryOpenOrderRsp>?
            if (list == null || list.isEmpty()) {
                openOrders.clear()
                adapter.setNewInstance(openOrders)
                adapter.notifyDataSetChanged()
                // Each label is the text from StringsManager.getOnlineString followed by a count
                // in parentheses, and on this path every count is zero.
                mBinding.filterButtonB.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953569,
                            4
                        )
                    }(0)"
                mBinding.filterButtonA.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953567,
                            4
                        )
                    }(0)"
                mBinding.filterButtonC.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953577,
                            4
                        )
                    }(0)"
                mBinding.filterButtonD.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953578,
                            4
                        )
                    }(0)"
            } else {
                openOrders.clear()
                // When filterByInstrument is false or no instrument is set, every order for the
                // key is kept; otherwise only orders whose instrument_name equals the selected
                // instrument's are kept.
                val newList = list.filter {
                    if (filterByInstrument && instrument != null) {
                        instrument!!.instrument_name == it.instrument_name
                    } else {
                        true
                    }
                }
                // Each category is filtered from newList on its own, so an order counts under
                // every flag it has set. Example: 5 orders with 3 isLimitOrder, 1 isConditionOrder
                // and 1 isTPSLOrder give labels B (3), A (1), C (1), D (0).
                val normalOrderList =
                    newList.filter { openOrders ->
                        openOrders.isLimitOrder
                    }
                val triggerOrderList =
                    newList.filter { openOrders -> openOrders.isConditionOrder }
                val tpslList = newList.filter { openOrders -> openOrders.isTPSLOrder }
                val trailingList = newList.filter { openOrders -> openOrders.isTrailingOrder }
                mBinding.filterButtonB.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953569,
                            4
                        )
                    }(${normalOrderList.size})"
                mBinding.filterButtonA.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953567,
                            4
                        )
                    }(${triggerOrderList.size})"
                mBinding.filterButtonC.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953577,
                            4
                        )
                    }(${tpslList.size})"
                mBinding.filterButtonD.text =
                    "${
                        StringsManager.getOnlineString(
                            mStringManager,
                            context,
                            2131953578,
                            4
                        )
                    }(${trailingList.size})"
                // The first checked button in the order B, A, C, D picks the category that fills
                // openOrders, and if none is checked all of newList is shown. In the example above
                // with B checked, the adapter shows the 3 limit orders.
                if (mBinding.filterButtonB.isChecked) {
                    openOrders.addAll(normalOrderList)
                } else if (mBinding.filterButtonA.isChecked) {
                    openOrders.addAll(triggerOrderList)
                } else if (mBinding.filterButtonC.isChecked) {
                    openOrders.addAll(tpslList)
                } else if (mBinding.filterButtonD.isChecked) {
                    openOrders.addAll(trailingList)
                } else {
                    openOrders.addAll(newList)
                }
                adapter.setList(openOrders)
                adapter.notifyDataSetChanged()
            }
        }
        // This runs on every path past the view check, including the empty ones, so listeners also
        // get an empty list when nothing is shown.
        eventManager.postEvent(
            OpenOrdersDataEvent(
                OpenOrderListFrg::class.java,
                openOrders
            )
        )
    }

    /**
     * Rebuilds the list on each resume, which picks up data that changed while the observer was
     * removed.
     */
    override fun onResume() {
        super.onResume()
        updateOrderList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemChildClickListener(TradeListEventHandler(this, 0))
        // Row taps arrive in onSingleItemClick, and the tapped order and the current instrument
        // key (an empty string when null) open CopyTradeOrderInfoAct.
        adapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Reads from the adapter's current data, so the position matches what
                // updateOrderList last set.
                val data = adapter!!.data[position] as QryOpenOrderRsp
                CopyTradeOrderInfoAct.start(requireContext(), data, instrumentKey ?: "")
            }
        })
        UIUtils.setupListFull(
            requireContext(),
            mBinding.orderList,
            adapter,
            DEFAULT_TAB,
            2131099686,
            false,
            false,
            false
        )
        // The first build now that the binding exists; it runs before filterButtonB is checked
        // below.
        updateOrderList()

        mBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 6))
        // Button B, the isLimitOrder category, is the default filter.
        mBinding.filterButtonB.isChecked = true
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
