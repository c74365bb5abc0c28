/*
 * RxJava consumer of Long values that prints a fixed lifecycleTest marker and ignores the value.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal class DemoViewModelLifecycleTest1 : Consumer<Long> {
    @Throws(Throwable::class)
    override fun accept(it: Long) {
        println("================running lifecycleTest================")
    }
}
