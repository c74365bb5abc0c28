/*
 * Shows the demo-trading open orders for one currency key, split into limit, condition, TP/SL and
 * trailing tabs with a count on each tab. Orders come from a shared Hashtable LiveData keyed by
 * that string. It is observed only between resume and pause, and each change reruns
 * updateOpenOrders instead of using the delivered value. updateOpenOrders rebuilds the openOrders
 * list that the adapter displays, relabels the four filter buttons and posts an
 * OpenOrdersDataEvent with the result. Row taps open the order detail screen, and showDialog sends
 * confirm dialogs through the event manager.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.OpenOrderListConnector
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradeOrderInfoAct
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
class DemoOpenOrderListFrg : Hilt_DemoOpenOrderListFrg<FragmentCopytradeOpenorderBinding>(), OrderListFrg {

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    // 当前选择的合约和筛选类型
    private var selectedInstrument: Instrument? = null
    /**
     * When true and an instrument is selected, updateOpenOrders keeps only orders whose
     * instrument_name matches that instrument.
     */
    private var filterByInstrument = false
    /**
     * Key into the shared order Hashtable; while it is null the list is emptied and no lookup
     * happens.
     */
    private var instrumentFilter: String? = null

    // 当前显示的订单列表
    val openOrders = ArrayList<QryOpenOrderRsp>()

    // 延迟初始化的订单适配器
    val orderAdapter: OpenOrderListConnector by lazy {
        // Built on first use; in this class that is onViewCreated, or updateOpenOrders after the
        // view exists.
        OpenOrderListConnector(openOrders, stringsManager, marketManager)
    }

    // 订单数据观察者
    private val ordersObserver by lazy {
        // Lazy so that the exact same Observer instance is passed to observeForever and later to
        // removeObserver; a new instance would never be removed.
        Observer<Hashtable<String, MutableList<QryOpenOrderRsp>?>?> {
            // 当订单数据更新时触发更新
            updateOpenOrders()
        }
    }

    init {
        injected = false
    }

    override fun onInitialize() {
        // Subscribes this fragment to CommonNewDialogEvent, the event type showDialog posts with
        // this class as its source.
        observeEvent(DemoOpenOrderListFrg::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        // 刷新时重新加载订单数据
        updateOpenOrders()
    }

    /**
     * observeForever is not tied to a lifecycle, so the matching removal in onFragmentPaused is
     * what stops updates; LiveData also delivers the current value at once if one is set.
     */
    override fun onFragmentResumed() {
        // 注册订单数据变化观察者
        userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.observeForever(ordersObserver)
    }

    override fun onFragmentPaused() {
        // 移除订单数据变化观察者
        userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.removeObserver(ordersObserver)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCopytradeOpenorderBinding =
        { inflater, container, _ -> FragmentCopytradeOpenorderBinding.inflate(inflater, container) }

    /**
     * 显示对话框
     * @param dialogShowEntity 对话框显示实体
     * @param confirmAction 确认回调
     */
    fun showDialog(
        dialogShowEntity: DialogShowEntity,
        confirmAction: () -> Unit
    ) {
        // The dialog is not shown here: the event carries the Three style, the confirm action and
        // this class name as target, and it is handed to the event manager.
        val dialogEvent = CommonNewDialogEvent(
            from = DemoOpenOrderListFrg::class.java,
            dialogEntity = dialogShowEntity
        )
        // 使用 Three 样式
        dialogEvent.style = CommonDialogNew.DialogShowStyle.Three
        dialogEvent.onConfirm = confirmAction
        dialogEvent.targetClassName = DemoOpenOrderListFrg::class.java.name
        // 发送事件到事件管理器
        eventManager.postEvent(dialogEvent)
    }

    /**
     * 处理合约选择变化
     * @param instrument 选中的合约
     * @param value 选中的值
     */
    override fun onInstrumentSelected(
        instrument: Instrument?,
        value: String?
    ) {
        // Both values are stored before the refresh; the instrument is only read when
        // filterByInstrument is true.
        this.selectedInstrument = instrument
        this.instrumentFilter = value
        // 根据合约选择更新订单列表
        updateOpenOrders()
    }

    /**
     * 更新订单列表
     * 1. 校验 view 状态
     * 2. 校验 instrumentFilter
     * 3. 更新 orderAdapter
     * 4. 更新通知
     */
    fun updateOpenOrders() {
        // 如果视图未创建则直接返回
        if (!viewCreated) {
            // Returns before touching mBinding or the adapter, and no OpenOrdersDataEvent is
            // posted in that case.
            return
        }

        // 如果没有选择合约，清空列表
        if (instrumentFilter == null) {
            // With no key the list is emptied, but the filter button labels keep their last
            // counts.
            openOrders.clear()
            orderAdapter.setNewInstance(openOrders)
            orderAdapter.notifyDataSetChanged()
        } else {
            // 获取当前合约的订单数据
            val tempAllOrders = userAccountDataStore.userManager.getDemoTradingDataStore()
                .copyOpenOrders.value as Hashtable<String, List<QryOpenOrderRsp>>?
            val thisCurrencyAllOrders = tempAllOrders?.get(instrumentFilter)

            // 如果有订单数据，更新列表
            if (!thisCurrencyAllOrders.isNullOrEmpty()) {
                // The list is only cleared once non-empty data is found, and then refilled below
                // from the data.
                openOrders.clear()

                // 根据筛选条件处理订单
                thisCurrencyAllOrders.let {
                    // toList gives a separate copy, so the filters below never touch the list
                    // stored in the shared Hashtable.
                    var thisOrders = it.toList()
                    // 如果按合约筛选，进一步过滤订单
                    if (filterByInstrument && selectedInstrument != null) {
                        // Filters from the original list; when no instrument is selected, every
                        // order for the key is kept.
                        thisOrders = it.filter { order -> selectedInstrument!!.instrument_name == order.instrument_name }
                    }

                    // 按订单类型分组
                    val limitOrders =
                        thisOrders.filter { order -> order.isLimitOrder }
                    // Each group is built on its own, so an order whose flags say both condition
                    // and TP/SL is counted in both.
                    val conditionOrders = thisOrders.filter { order ->
                        order.isConditionOrder
                    }
                    // The TP/SL tab uses isTPSLOrder.
                    val tpslOrders = thisOrders.filter { order -> order.isTPSLOrder }
                    // The trailing tab uses isTrailingOrder.
                    val trailingOrders = thisOrders.filter { order ->
                        order.isTrailingOrder
                    }

                    // 更新筛选按钮上的订单数量
                    mBinding.filterButtonB.text =
                        (stringsManager.getOnlineString(
                            context,
                            com.ixberel.exchange.R.string.old_android_limit
                        )
                                + "(" + limitOrders.size + ")")
                    // Button A is condition, B limit, C TP/SL and D trailing; for example two
                    // condition orders make A's label the condition text plus "(2)".
                    mBinding.filterButtonA.text =
                        (stringsManager.getOnlineString(
                            context,
                            com.ixberel.exchange.R.string.trade_condition
                        )
                                + "(" + conditionOrders.size + ")")
                    mBinding.filterButtonC.text =
                        (stringsManager.getOnlineString(
                            context,
                            com.ixberel.exchange.R.string.trading_open_order_tpsl
                        )
                                + "(" + tpslOrders.size + ")")
                    mBinding.filterButtonD.text =
                        (stringsManager.getOnlineString(
                            context,
                            com.ixberel.exchange.R.string.trading_open_order_trailing
                        )
                                + "(" + trailingOrders.size + ")")

                    // 根据当前选中的筛选按钮显示对应类型的订单
                    if (mBinding.filterButtonB.isChecked) {
                        // Checked buttons are tested in the order B, A, C, D, and the first one
                        // checked picks the group; if none is checked, all filtered orders are
                        // shown.
                        openOrders.addAll(limitOrders)
                    } else if (mBinding.filterButtonA.isChecked) {
                        openOrders.addAll(conditionOrders)
                    } else if (mBinding.filterButtonC.isChecked) {
                        openOrders.addAll(tpslOrders)
                    } else if (mBinding.filterButtonD.isChecked) {
                        openOrders.addAll(trailingOrders)
                    } else {
                        openOrders.addAll(thisOrders.toList())
                    }
                    // The adapter gets the refilled openOrders list and is then told to redraw all
                    // rows.
                    orderAdapter.setList(openOrders)
                    orderAdapter.notifyDataSetChanged()
                }
            } else {
                // 如果没有订单数据，清空列表并重置筛选按钮文本
                openOrders.clear()
                // Here the key has no orders or the map is missing, so the list is emptied and all
                // four labels show "(0)".
                orderAdapter.setNewInstance(openOrders)
                orderAdapter.notifyDataSetChanged()
                mBinding.filterButtonB.text =
                    (stringsManager.getOnlineString(
                        context,
                        com.ixberel.exchange.R.string.old_android_limit
                    )
                            + "(" + 0 + ")")
                mBinding.filterButtonA.text = (stringsManager.getOnlineString(
                    context,
                    com.ixberel.exchange.R.string.trade_condition
                ) + "(" + 0 + ")")
                mBinding.filterButtonC.text =
                    (stringsManager.getOnlineString(
                        context,
                        com.ixberel.exchange.R.string.trading_open_order_tpsl
                    )
                            + "(" + 0 + ")")
                mBinding.filterButtonD.text =
                    (stringsManager.getOnlineString(
                        context,
                        com.ixberel.exchange.R.string.trading_open_order_trailing
                    )
                            + "(" + 0 + ")")
            }
        }


        // Posted on every call that passes the view check, including when the list was just
        // emptied.
        val updateEventVo = OpenOrdersDataEvent(
            fromClass = DemoOpenOrderListFrg::class.java,
            openOrderDataList = openOrders
        )
        // The message holds the fully qualified DemoOrderEntryFrg class name.
        updateEventVo.message = "com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg"
        eventManager.postEvent(updateEventVo)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the stored data on each resume.
        updateOpenOrders()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks on child views inside a row go to TradeListEventHandler, which receives this
        // fragment.
        orderAdapter.setOnItemChildClickListener(TradeListEventHandler(this, 8))
        orderAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // The order is read from the adapter's data at the tapped position.
                val order = adapter!!.data[position] as QryOpenOrderRsp
                // The detail screen gets that order and the current key, or an empty string when
                // no key is set.
                DemoTradeOrderInfoAct.Companion.start(
                    requireContext(),
                    order,
                    instrumentFilter?:""
                )
            }
        })

        // 设置订单列表视图
        UIUtils.setupListFull(
            requireContext(),
            mBinding.orderList,
            orderAdapter,
            0,
            R.color.background_base,
            false,
            false,
            false
        )

        // 初始加载订单数据
        updateOpenOrders()

        // 设置筛选按钮点击事件监听器
        mBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 8))
        // Limit orders are the default tab. The updateOpenOrders call above ran before this line,
        // so its counts and list used whichever button was checked at that point.
        mBinding.filterButtonB.isChecked = true
    }

    companion object {
        const val DEFAULT_FILTER_INDEX: Int = 0
    }
}
