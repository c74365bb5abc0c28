/*
 * Swallows any throwable passed to it and does nothing with it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

internal object IgnoredErrorHandler: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
