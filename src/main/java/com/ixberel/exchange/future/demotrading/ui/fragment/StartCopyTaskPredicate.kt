/*
 * Gates each Long tick, ignoring its value, and lets it through only while the user manager
 * reports a logged-in user.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import io.reactivex.rxjava3.functions.Predicate

class StartCopyTaskPredicate(
    private val fragment: DemoTradingFrg
) : Predicate<Long> {

    override fun test(it: Long): Boolean {
        return fragment.userAccountDataStore.userManager.isLoggedIn
    }
}
