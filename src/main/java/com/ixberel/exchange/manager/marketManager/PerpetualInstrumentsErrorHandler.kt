/*
 * Error consumer for the perpetual instrument stream that discards every error, shared through one
 * companion instance.
 */
package com.ixberel.exchange.manager.marketManager

import io.reactivex.rxjava3.functions.Consumer

class PerpetualInstrumentsErrorHandler : Consumer<Throwable> {
    companion object {
        val instance = PerpetualInstrumentsErrorHandler()
    }
    override fun accept(error: Throwable) {
        // Errors are ignored
    }
}
