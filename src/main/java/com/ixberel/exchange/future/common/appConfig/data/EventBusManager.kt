package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

/** Process-wide bus: a consumer registered for a class gets every object of that class posted after it. */
object EventBusManager {
    private val bus = PublishSubject.create<Any>().toSerialized()
    fun <T : Any> register(type: Class<T>, consumer: Consumer<in T>): Disposable = bus.ofType(type).subscribe(consumer)
    fun post(event: Any) = bus.onNext(event)
}
