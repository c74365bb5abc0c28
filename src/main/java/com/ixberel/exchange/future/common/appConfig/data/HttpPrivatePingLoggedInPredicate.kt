/*
 * Passes an HTTP ping tick only while the owner's mUserManager reports a logged-in user.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Predicate

internal class HttpPrivatePingLoggedInPredicate(val owner: UserSessionManager) : Predicate<Long> {
    override fun test(t: Long): Boolean {
        return owner.mUserManager.isLoggedIn
    }
}
