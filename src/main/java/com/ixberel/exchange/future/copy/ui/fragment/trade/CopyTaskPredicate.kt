/*
 * Lets a Long pass only while the user manager reports a logged-in user, checked again on every
 * item.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import io.reactivex.rxjava3.functions.Predicate

class CopyTaskPredicate(
    private val fragment: CopyTradingFrg
) : Predicate<Long> {
    override fun test(t: Long): Boolean {
        return fragment.userAccountDataStore.userManager.isLoggedIn
    }
}
