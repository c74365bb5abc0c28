/*
 * Runs a delayed step of the fragment's highlight setup, chosen by kind. Kind 0 checks whether the
 * guide can start, and any other kind acts as a timeout that restores tab clicks if the guide
 * never appeared.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.base.util.LogUtil
import kotlin.jvm.internal.Ref

class DelayedRunnable(private val fragment: PerpetualTradeFragment, private val kind: Int) :
    Runnable {
    override fun run() {
        val b = fragment
        when (kind) {
            0 -> {
                // All four conditions must hold; otherwise this run does nothing and schedules no
                // retry.
                if (b.isVisible && b.pendingTabRestore && b.highlight == null && !b.highlightTried) {
                    val text = b.binding!!.leverageTextView.text
                    // Non-empty leverage text counts as the input being ready.
                    if (text.length > 0) {
                        b.handleInputReady()
                    } else {
                        // Start a new retry cycle with a fresh attempt counter
                        PerpetualTradeFragment.retryPendingCheck(Ref.IntRef(), b)
                    }
                }
            }

            else -> {
                // Timeout: if highlight hasn't started yet, restore tab click
                if (b.highlight == null) {
                    b.highlightFallback?.invoke()
                    LogUtil.logDebug(
                        "PerpetualTradeFragment",
                        "Highlight timeout after ${b.highlightTimeoutMs}ms, restoring tab clicks"
                    )
                }
            }
        }
    }
}
