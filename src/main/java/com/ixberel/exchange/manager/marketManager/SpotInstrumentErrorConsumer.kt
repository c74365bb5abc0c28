/*
 * Casts whatever it receives to Throwable and prints its stack trace. A shared instance is kept in
 * the companion object.
 */
package com.ixberel.exchange.manager.marketManager

import io.reactivex.rxjava3.functions.Consumer

class SpotInstrumentErrorConsumer :
    Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }

    companion object {
        val instance = SpotInstrumentErrorConsumer()
    }
}
