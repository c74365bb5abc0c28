/*
 * An RxJava Consumer of Long values whose accept throws NullPointerException for every value.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import io.reactivex.rxjava3.functions.Consumer

internal class StudentOrderShowFragmentConsumer : Consumer<Long> {
    @Throws(Throwable::class)
    override fun accept(it: Long) {
        throw NullPointerException()
    }
}
