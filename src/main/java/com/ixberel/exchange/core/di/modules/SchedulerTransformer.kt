/*
 * Applies thread switching to an Observable. Subscription always runs on the helper's I/O
 * scheduler, and mode picks where emissions are observed.
 */
package com.ixberel.exchange.core.di.modules

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class SchedulerTransformer(
    private val helper: ObservableHelper,
    private val mode: Int = 0
) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        when (mode) {
            0 -> upstream.subscribeOn(helper.ioScheduler).observeOn(helper.mainScheduler)
            else -> upstream.subscribeOn(helper.ioScheduler).observeOn(helper.ioScheduler)
        }
}
