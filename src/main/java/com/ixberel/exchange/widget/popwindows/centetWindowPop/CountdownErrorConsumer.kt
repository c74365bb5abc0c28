/*
 * Handles a failure in the countdown stream by printing the error and closing the owning dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import io.reactivex.rxjava3.functions.Consumer

internal class CountdownErrorConsumer(val dialog: NonCompliantPositionDialog) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        dialog.stopAndDismiss()
    }
}
