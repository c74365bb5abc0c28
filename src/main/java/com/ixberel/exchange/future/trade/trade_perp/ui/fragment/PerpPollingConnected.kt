/*
 * Passes a polling tick only when the network state subject currently holds true; null or false
 * blocks it.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.BaseLaunchAppCore

import io.reactivex.rxjava3.functions.Predicate

object PerpPollingConnected : Predicate<Long> {
    override fun test(p0: Long): Boolean {
        return BaseLaunchAppCore.networkStateSubject.value == true
    }
}
