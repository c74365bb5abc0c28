/*
 * Error handler, internal to the module, that discards any Throwable it receives.
 */
package com.ixberel.exchange.future.chart.ui.activity

internal object InitViewErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
    }
}
