/*
 * Lets an HTTP ping tick through only while BaseLaunchAppCore.isForeground is true; the tick value
 * is ignored.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.baseConfig.BaseLaunchAppCore

import io.reactivex.rxjava3.functions.Predicate

internal object HttpPrivatePingForegroundPredicate: Predicate<Long> {
    override fun test(t: Long): Boolean {
        return BaseLaunchAppCore.isForeground
    }
}
