/*
 * Runnable with three posted behaviours chosen by type: 0 starts the tip or highlight flow, 1
 * handles a highlight wait that produced nothing, and other types install a drag callback on the
 * AppBarLayout behaviour.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.base.util.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 现货交易页的延迟任务，按 [type] 执行：公告栏引导高亮检查、高亮超时后恢复、设置 AppBarLayout 拖拽回调。
 */
internal class SpotTradeTask(
    private val fragment: SpotTradeFragment,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                if (fragment.isVisible && fragment.viewCreated && fragment.highLight == null && !fragment.hasTriedHighlight) {
                    // Non-empty price percent text lets the tip show now; otherwise the retry path
                    // starts with a fresh counter at 0.
                    if (fragment.binding.pricePercent.text.length > 0) {
                        fragment.showTipView()
                    } else {
                        SpotTradeFragment.retryHighlight(Ref.IntRef(), fragment)
                    }
                }
            }
            1 -> {
                // tipCallback runs only if no highlight exists by the time this task fires.
                if (fragment.highLight == null) {
                    fragment.tipCallback?.invoke()
                    LogUtil.logDebug("SpotTradeFragment", "Highlight timeout after ${fragment.guideDelayMillis}ms, restoring tab clicks")
                }
            }
            else -> {
                if (fragment.isResumed) {
                    // The cast assumes the app bar uses AppBarLayout.Behavior, and it is attempted
                    // only while the fragment is resumed.
                    val params = fragment.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    (params.behavior as AppBarLayout.Behavior).setDragCallback(SpotTradeDragCallback())
                }
            }
        }
    }
}
