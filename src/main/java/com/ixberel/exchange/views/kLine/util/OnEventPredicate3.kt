/*
 * An RxJava Predicate that casts each tested object to KViewEvent, so any other object fails the
 * cast.
 */
package com.ixberel.exchange.views.kLine.util

import io.reactivex.rxjava3.functions.Predicate

internal class OnEventPredicate3<T : KViewEvent?> : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val kViewEvent = o as KViewEvent
        throw NullPointerException()
    }
}
