package com.ixberel.exchange.future.chart.ui.activity

/**
 * Holds no state, so one instance serves every subscription that uses it.
 */
object InitData3ErrorHandler : (Throwable) -> Unit {

    // Errors are deliberately ignored
    override fun invoke(it: Throwable) {
    }
}
