package com.ixberel.exchange.core.di.modules

import io.reactivex.rxjava3.core.Observable

/** Subscribes on io and delivers on main (SchedulerTransformer), keeping the element type. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ioThenMain(helper: ObservableHelper, observable: Observable<T>): Observable<T> =
    observable.compose(SchedulerTransformer(helper)) as Observable<T>
