/*
 * On each HTTP ping tick, sends userAccountDataStore.ping() and passes its outcome to a new
 * HttpPingObserver.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Consumer

internal class HttpPingConsumer(val owner: UserSessionManager): Consumer<Long> {
    override fun accept(t: Long) {
        owner.userAccountDataStore.ping()
            .subscribe(HttpPingObserver(owner, owner.exceptionManager))
    }
}
