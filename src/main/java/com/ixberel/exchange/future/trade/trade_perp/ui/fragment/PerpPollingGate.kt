/*
 * Passes a polling tick only while the app reports being in the foreground, ignoring the tick
 * value.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.BaseLaunchAppCore

import io.reactivex.rxjava3.functions.Predicate

object PerpPollingGate : Predicate<Long> {
    override fun test(p0: Long): Boolean {
        return BaseLaunchAppCore.isForeground
    }
}
