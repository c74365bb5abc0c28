/*
 * Error consumer that takes any Throwable and does nothing with it.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import io.reactivex.rxjava3.functions.Consumer

object QrySearchErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {

    }
}
