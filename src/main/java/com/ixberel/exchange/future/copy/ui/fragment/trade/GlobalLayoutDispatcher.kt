/*
 * Runs on each global layout pass of the view tree it is registered with and dispatches on kind:
 * two trading fragments resize their order book rows, a chart layout caches its paint view's
 * position, and any other kind refreshes an order book column's item height. The holder is cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException on the first layout
 * pass.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.ViewTreeObserver
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import dagger.hilt.internal.GeneratedComponentManagerHolder

// Layout listener shared by several views; kind selects which holder type is handled.
class GlobalLayoutDispatcher(
    private val holder: GeneratedComponentManagerHolder,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                with(holder as CopyTradingFrg) {
                    // Recompute the order book rows only when its height actually changed.
                    if (view != null &&
                        tabIndex != (mBinding as FragmentTradeCopyBinding).orderBookView.height &&
                        (mBinding as FragmentTradeCopyBinding).orderBookView.height > 0
                    ) {
                        // tabIndex keeps the height just handled, in pixels; a 0 height before
                        // measurement is skipped, and a change from 600 to 720 px triggers one
                        // update while a repeated 720 does nothing.
                        tabIndex = (mBinding as FragmentTradeCopyBinding).orderBookView.height
                        (mBinding as FragmentTradeCopyBinding).orderBookView.updateRowCount(
                            CommonUtilsOfSystem.pxToDp(
                                requireContext(),
                                tabIndex.toFloat(),
                            ),
                        )
                    }
                }
            }
            1 -> {
                with(holder as DemoTradingFrg) {
                    // Same guard and pxToDp conversion as kind 0, applied to the demo trading
                    // binding.
                    if (view != null &&
                        tabIndex != (mBinding as FragmentDemoTradingBinding).orderBookView.height &&
                        (mBinding as FragmentDemoTradingBinding).orderBookView.height > 0
                    ) {
                        tabIndex = (mBinding as FragmentDemoTradingBinding).orderBookView.height
                        (mBinding as FragmentDemoTradingBinding).orderBookView.updateRowCount(
                            CommonUtilsOfSystem.pxToDp(
                                requireContext(),
                                tabIndex.toFloat(),
                            ),
                        )
                    }
                }
            }
            2 -> {
                with(holder as KLineDrawFragLayout) {
                    // Kind 2 records the paint view's left and top here because a view's position
                    // is only set once layout has placed it.
                    paintLeft = mPaintView.left
                    paintTop = mPaintView.top
                }
            }
            else -> {
                with(holder as OrderBookColumnView) {
                    updateItemHeight()
                }
            }
        }
    }
}
