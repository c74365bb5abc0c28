/*
 * Closes the chart screen's transient panels from one static call on the chart binding. It clears
 * the chart selection, then hides each overlay that is visible, resetting input state on the
 * order-modification and trading panels.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View
import androidx.core.view.isVisible

import com.ixberel.exchange.databinding.StubChartBinding

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * 面板管理器
 * 负责隐藏页面上的各个面板
 */
@ActivityScoped
class ChartBoardManager @Inject constructor() {
    val items: ArrayList<View> = arrayListOf()

    companion object {
        @JvmStatic
        fun hidePanels(b: StubChartBinding?) {
            // A null binding makes every step a no-op, and panels that are already hidden are left
            // untouched.
            b?.chartView?.clearChartSelection()
            b?.profitLossOrderCreator?.takeIf { it.isVisible }?.dismiss()
            b?.orderModificationPanel?.takeIf { it.isVisible }?.let {
                it.visibility = View.GONE
                it.klineEditOpenOrderSeekBar.setProgress(0f)
            }
            b?.portfolioDisplayWidget?.takeIf { it.isVisible }?.visibility = View.GONE
            b?.tradingInterfacePanel?.takeIf { it.isVisible }?.let {
                it.visibility = View.GONE
                it.reset()
            }
        }
    }
}
