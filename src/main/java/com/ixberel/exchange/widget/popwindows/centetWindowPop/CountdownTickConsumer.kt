/*
 * Converts each countdown tick into the dialog's remaining seconds, refreshes its button label,
 * and closes the dialog when none remain.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import io.reactivex.rxjava3.functions.Consumer

internal class CountdownTickConsumer(val dialog: NonCompliantPositionDialog) : Consumer<Long> {
    override fun accept(count: Long) {
        // Counts start at 0, so with totalSeconds of 20 tick 0 shows 20 and tick 20 shows 0.
        dialog.remainingSeconds = dialog.totalSeconds - count.toInt()
        dialog.updateCountdownText(dialog.remainingSeconds)
        if (dialog.remainingSeconds <= 0) {
            dialog.stopAndDismiss()
        }
    }
}
