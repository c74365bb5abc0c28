/*
 * A one-shot global layout listener that, once the anchor view has been laid out, either shows the
 * fragment's highlight at once or, if the announcement bar is not ready, starts a bounded retry
 * loop. The retry count lives in a Ref.IntRef that is handed to each DelayedHighlightRunnable, so
 * every attempt reads and bumps the same counter.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * 布局全局监听器，在锚点 View 布局完成后触发高亮。
 *
 * 先检查 [SpotTradeFragment.isAnnouncementBarReady]，
 * 如果公告栏尚未就绪，则委托给 [retryShowHighlight] 进行延迟重试。
 *
 * @param anchorView 锚点 View（用于移除 listener）
 * @param fragment 需要展示高亮的 Fragment
 */
internal class AnnouncementBarLayoutListener(
    private val anchorView: View,
    private val fragment: SpotTradeFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        anchorView.viewTreeObserver.let { observer ->
            if (observer.isAlive) {
                // The listener removes itself first so later layout passes do not start another
                // highlight; the isAlive check avoids calling a dead observer, which throws.
                observer.removeOnGlobalLayoutListener(this)
            }
        }
        if (!fragment.isAnnouncementBarReady()) {
            retryShowHighlight(Ref.IntRef(), fragment)
        } else {
            fragment.showHighlight()
        }
    }

    companion object {
        /** 最多重试 3 次，每次间隔 100ms；放弃后若仍未高亮则直接展示。 */
        @JvmStatic
        fun retryShowHighlight(attempts: Ref.IntRef, frag: SpotTradeFragment) {
            // The counter rises before the check. Starting from a new IntRef at 0, calls 1 to 3
            // may post another attempt, and the fourth call stops posting.
            attempts.element++
            val shouldContinue =
                attempts.element <= 3 &&
                    frag.isVisible &&
                    frag.viewCreated &&
                    frag.highLight == null
            if (shouldContinue) {
                frag.handler?.postDelayed(
                    DelayedHighlightRunnable(frag, attempts, 1),
                    100L,
                )
            } else if (frag.highLight == null) {
                frag.showHighlight()
            }
        }
    }
}
