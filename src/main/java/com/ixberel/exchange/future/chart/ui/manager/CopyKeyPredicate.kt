/*
 * Passes every item when copyKey is non-null and blocks all items when it is null.
 */
package com.ixberel.exchange.future.chart.ui.manager

import io.reactivex.rxjava3.functions.Predicate

internal class CopyKeyPredicate<T : Any>(private val copyKey: String?) : Predicate<T> {
    override fun test(t: T): Boolean {
        return copyKey != null
    }
}
