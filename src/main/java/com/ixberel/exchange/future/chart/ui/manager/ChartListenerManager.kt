/*
 * Wires the chart screen's views to listener objects. Each setup method builds one listener from
 * the given binding and callbacks and registers it on a single view. The chart view gets an
 * order-line and a K-line listener, the order modification panel a change listener, the TP/SL
 * creator a click listener, and the trading panel a click listener. The manager passes itself into
 * several listeners so they can read the permission use case's key-value store and reach the
 * message and string helpers. In setupOrderLineListener a null portId becomes an empty string. The
 * arguments fill ChartOrderLineListener's constructor by position, so hideBoards arrives there as
 * refreshCallback and lastPrice as volumeSupplier.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoOrderHandler
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoUpdateHandler
import com.ixberel.exchange.future.chart.ui.activity.ChartPlaceBoardToggle
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt scopes this to the activity, so every listener built here shares the one instance held by
 * that activity's component.
 */
@ActivityScoped
class ChartListenerManager @Inject constructor(
    val permissionUseCase: KLinePermissionUseCase,
    val mMessageShowUtil: MessageShowManager,
    val mStringManager: StringsManager,
) {
    /** Order, position and TP/SL lines on the chart: taps open the matching panel, drags edit. */
    fun setupOrderLineListener(
        act: ChartInfoAct, binding: StubChartBinding, fragmentManager: FragmentManager, host: ChartInfoActTask,
        fromMode: Int, portId: String?, leverageList: ArrayList<*>, lastPrice: ChartInfoActTask,
        showBoard: ChartInfoActCallback, hideBoards: ChartInfoActTask, findPosition: ChartInfoActCallback,
        modifyOrder: ChartInfoActCallback, updateTpsl: ChartInfoActCallback, makeTpsl: ChartInfoActCallback,
        dismiss: ChartInfoResetAction, reset: ChartInfoResetAction
    ) = binding.chartView.setOrderLineListener(
        ChartOrderLineListener(
            showBoard, binding, host, findPosition, act, fromMode, leverageList, portId ?: "", hideBoards, this,
            fragmentManager, modifyOrder, dismiss, lastPrice, updateTpsl, makeTpsl, reset
        )
    )

    /**
     * portId may stay null here, because ChartKLineListener only dereferences it when fromMode is
     * 2.
     */
    fun setupKLineListener(
        act: ChartInfoAct, binding: StubChartBinding, launcher: ActivityResultLauncher<Intent>, host: ChartInfoActTask,
        fromMode: Int, portId: String?, toggle: ChartPlaceBoardToggle
    ) = binding.chartView.setKLineviewlandListener(ChartKLineListener(host, fromMode, launcher, act, portId, toggle, binding))

    /**
     * updateOrder receives a panel entity only when its size passes the above-zero check, and
     * cancelOrder receives the order id on each amount change.
     */
    fun setupChangeOrderListener(
        act: ChartInfoAct, binding: StubChartBinding, updateOrder: ChartInfoActCallback, cancelOrder: ChartInfoActCallback,
        sizeHandler: ChartInfoUpdateHandler
    ) = binding.orderModificationPanel.setChangeOpenOrderListener(ChartOrderChangeListener(updateOrder, this, act, cancelOrder, sizeHandler))

    /**
     * Uses a block body because a Kotlin assignment is not an expression and cannot form an
     * expression body.
     */
    fun setupTPSLListener(
        binding: StubChartBinding, fragmentManager: FragmentManager, makeTpsl: ChartInfoActCallback,
        updateTpsl: ChartInfoActCallback, cancelOrder: ChartInfoActCallback, dismiss: ChartInfoResetAction
    ) {
        binding.profitLossOrderCreator.clickListener = ChartTpslListener(makeTpsl, this, binding, updateTpsl, dismiss, cancelOrder)
    }

    /**
     * makeOrder gets a regular order request with its unit flag, and makeCopyOrder gets a
     * copy-trade request.
     */
    fun setupPlaceOrderBoardListener(binding: StubChartBinding, makeOrder: ChartInfoOrderHandler, makeCopyOrder: ChartInfoActCallback) =
        binding.tradingInterfacePanel.setViewClickListener(ChartPlaceOrderBoardListener(makeOrder, makeCopyOrder))
}
