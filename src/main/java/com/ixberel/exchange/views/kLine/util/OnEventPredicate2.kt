/*
 * An RxJava Predicate that accepts any KViewEvent; only a failed cast stops an item.
 */
package com.ixberel.exchange.views.kLine.util

import io.reactivex.rxjava3.functions.Predicate

internal class OnEventPredicate2<T : KViewEvent?> : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val kViewEvent = o as KViewEvent
        return true
    }
}
