/*
 * Prints the message of an error from the login-success stream to standard output, and the cast
 * throws if the value is not a Throwable.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import io.reactivex.rxjava3.functions.Consumer

object LoginSuccessErrorConsumer : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        println("#KLM#Bind data to WebSocket error: ${error.message }")
    }
}
