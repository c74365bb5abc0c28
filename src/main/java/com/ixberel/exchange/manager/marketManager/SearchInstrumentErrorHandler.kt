/*
 * Error consumer for the instrument search stream that discards every error, shared through one
 * companion instance.
 */
package com.ixberel.exchange.manager.marketManager

import io.reactivex.rxjava3.functions.Consumer

class SearchInstrumentErrorHandler : Consumer<Throwable> {
    companion object {
        val instance = SearchInstrumentErrorHandler()
    }
    override fun accept(error: Throwable) {
        // Errors are ignored
    }
}
