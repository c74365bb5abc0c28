/*
 * An RxJava BiFunction that takes two web responses of any type, discards both and returns Unit.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.core.network.entity.WebRequestResponse

import io.reactivex.rxjava3.functions.BiFunction

object WebResponsePairCombiner : BiFunction<WebRequestResponse<*>, WebRequestResponse<*>, Unit> {
    override fun apply(
        t1: WebRequestResponse<*>,
        t2: WebRequestResponse<*>,
    ) {

    }
}
