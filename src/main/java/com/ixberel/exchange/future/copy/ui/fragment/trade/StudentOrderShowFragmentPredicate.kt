/*
 * An RxJava Predicate over Long values whose test throws NullPointerException instead of returning
 * a result.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import io.reactivex.rxjava3.functions.Predicate

internal class StudentOrderShowFragmentPredicate : Predicate<Long> {
    @Throws(Throwable::class)
    override fun test(it: Long): Boolean {
        throw NullPointerException()
    }
}
