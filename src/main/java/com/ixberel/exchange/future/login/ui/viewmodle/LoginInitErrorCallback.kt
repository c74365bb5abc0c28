/*
 * Singleton error handler that ignores any Throwable passed to it.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal object LoginInitErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
