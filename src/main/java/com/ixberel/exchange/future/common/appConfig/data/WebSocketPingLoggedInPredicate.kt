/*
 * Passes a socket ping tick only while the owner's mUserManager reports a logged-in user; it is
 * the first filter.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Predicate

internal class WebSocketPingLoggedInPredicate(val owner: UserSessionManager): Predicate<Long> {
    override fun test(t: Long): Boolean {
        return owner.mUserManager.isLoggedIn
    }
}
