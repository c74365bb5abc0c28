package com.ixberel.exchange.future.login.ui.viewmodle

/**
 * Stateless, so one shared object serves every scan login call.
 */
object LoginScanErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // scan login errors are ignored
    }

}
