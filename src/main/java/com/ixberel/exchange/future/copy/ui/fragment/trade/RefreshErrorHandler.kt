/*
 * Discards ticker stream errors; the subscription still ends after one.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

internal object RefreshErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
