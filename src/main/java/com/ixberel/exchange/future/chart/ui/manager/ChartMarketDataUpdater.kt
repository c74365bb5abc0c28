/*
 * Sends position lists to the chart, trading, portfolio and order-modification views of a chart
 * layout binding, and picks which text view serves as each left subtitle. All the work happens in
 * static companion helpers that take nullable arguments. The injected instance's update only casts
 * an untyped list and delegates to updatePositionViews. Its injected collaborators are public
 * fields, and MarketDataQueryObserver reads marketManager from them.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

// ─── 行情数据协调器 ──────────────────────────────────────────────────────────
@ActivityScoped
class ChartMarketDataUpdater @Inject constructor(
    val marketDataStore: MarketDataStore,
    val marketManager: MarketManager,
    val stringsManager: StringsManager,
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val colorManager: ColorManager,
) {

    /**
     * Marked JvmStatic so Java callers can reach these without an instance; any argument may be
     * null.
     */
    companion object {
        // 优先使用图表布局中的标签，否则退回导航栏的副标题
        @JvmStatic
        fun resolveLeftSubTitle1(
            binding: StubChartBinding?,
            widget: NavigationBarWidget?,
        ): CustomTextView? =
            when {
                // A non-null binding with a firstLabel wins even when widget is also given; a null
                // binding or label falls back to the widget, and both null yields null.
                binding?.firstLabel != null -> binding.firstLabel
                widget != null -> widget.mLeftSubTitle1
                else -> null
            }

        /**
         * Same precedence as resolveLeftSubTitle1, using fifthLabel and mLeftSubTitle2.
         */
        @JvmStatic
        fun resolveLeftSubTitle2(
            binding: StubChartBinding?,
            widget: NavigationBarWidget?,
        ): CustomTextView? =
            when {
                binding?.fifthLabel != null -> binding.fifthLabel
                widget != null -> widget.mLeftSubTitle2
                else -> null
            }

        /**
         * A null binding turns the whole call into a no-op; roeUnit is passed to bindPosition
         * unchanged.
         */
        @JvmStatic
        fun updatePositionViews(
            binding: StubChartBinding?,
            instrument: Instrument?,
            roeUnit: Int,
            positionDataList: List<PerpPositionEntity>?,
        ) {
            // Chart and trading panel get the list as is, null included.
            binding?.chartView?.setPositionData(positionDataList)
            binding?.tradingInterfacePanel?.setPositionData(positionDataList)

            // ── 持仓面板可见时同步数据 ────────────────────────────────────
            binding?.portfolioDisplayWidget?.let { panel ->
                if (panel.visibility == View.VISIBLE && instrument != null) {
                    // Matches the panel's positionKey against each orderKey, and the first match
                    // wins if keys repeat.
                    val position =
                        positionDataList?.firstOrNull {
                            panel.positionKey == it.orderKey
                        }
                    // A position missing from the list, or a null list, hides the panel instead of
                    // leaving stale data.
                    if (position == null) {
                        panel.visibility = View.GONE
                    } else {
                        // The cast throws ClassCastException if the binding's context is not a
                        // FragmentActivity.
                        panel.bindPosition(
                            binding.root.context as FragmentActivity,
                            instrument,
                            position,
                            roeUnit,
                        )
                    }
                }
            }
            // Runs whether or not the portfolio panel is visible or the instrument is null.
            binding?.orderModificationPanel?.setPositionData(positionDataList)
        }
    }

    /** Hands the instrument's positions to the chart, trading panel and position panels. */
    @Suppress("UNCHECKED_CAST")
    fun update(binding: StubChartBinding?, instrument: Instrument?, fromMode: Int, positions: List<*>?) =
        updatePositionViews(binding, instrument, fromMode, positions as List<PerpPositionEntity>?)
}
