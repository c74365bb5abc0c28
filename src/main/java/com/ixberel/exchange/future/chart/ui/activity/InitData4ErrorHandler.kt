package com.ixberel.exchange.future.chart.ui.activity

/**
 * Holds no state; as an error consumer it swallows the throwable entirely.
 */
object InitData4ErrorHandler : (Throwable) -> Unit {

    // Errors are deliberately ignored
    override fun invoke(it: Throwable) {
    }
}
