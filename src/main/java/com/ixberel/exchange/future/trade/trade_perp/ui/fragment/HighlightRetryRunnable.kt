/*
 * Runs one step of a retry loop that waits for the right moment to show a highlight on a
 * PerpetualTradeFragment. The attempt counter i is a Ref.IntRef, so every scheduled step shares
 * one count. Mode 0 shows the highlight as soon as the leverage text is filled; otherwise it
 * retries through retryShowHighlight while i.element is below 3. Other modes first stop if a
 * highlight was already tried or exists. Then they show the highlight when layout, text,
 * visibility and login checks all pass, or they queue the next check through
 * scheduleHighlightCheck.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.base.util.LogUtil
import kotlin.jvm.internal.Ref

class HighlightRetryRunnable(
    val fragment: PerpetualTradeFragment,
    val i: Ref.IntRef,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                with(fragment) {
                    if (binding.leverageTextView.text.isNotEmpty()) {
                        showHighlight()
                    } else if (i.element < 3) {
                        // When the text is still empty and i.element has reached 3, nothing is
                        // queued and mode 0 stops.
                        retryShowHighlight(i, fragment)
                    }
                }
            }
            else -> {
                with(fragment) {
                    // Returning here ends the chain, because no further check is queued.
                    if (hasTriedShowHighlight || mHightLight != null) {
                        LogUtil.logDebug(
                            "PerpetualTradeFragment",
                            "Check stopped: hasTriedShowHighlight=$hasTriedShowHighlight, mHightLight=${mHightLight != null}"
                        )
                        return
                    }

                    // Show the highlight once the view is laid out, the price text is set and the user is logged in
                    if (binding.dividerView.width > 100 && binding.leverageTextView.text.isNotEmpty() && canShowHighlight && isVisible && userRepository.loginState.isLogin()) {
                        // The elapsed time in the log assumes 500 ms per check, so i.element = 4
                        // logs "2000ms".
                        LogUtil.logDebug(
                            "PerpetualTradeFragment",
                            "Conditions met after ${i.element * 500L}ms, showing highlight"
                        )
                        showHighlight()
                    } else {
                        if (mHightLight == null && !hasTriedShowHighlight) {
                            LogUtil.logDebug(
                                "PerpetualTradeFragment",
                                "Check ${i.element}: Conditions still not met. indicatorView.width=${binding.dividerView.width}, pricePercent.text=${binding.leverageTextView.text}, isVisible=${isVisible}, isLogin=${userRepository.loginState.isLogin()}"
                            )
                            // Only this branch queues another run; after showHighlight the loop
                            // ends.
                            scheduleHighlightCheck(i, fragment)
                        }
                    }
                }
            }
        }
    }
}
