/*
 * RxJava Consumer that, for each emitted Long, runs the event's verifyConfig callback if one is
 * set and ignores the value itself.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import io.reactivex.rxjava3.functions.Consumer

class BindEmailVerifyConsumer(
    private val event: SingleChannelVerifyEvent
) : Consumer<Long> {

    override fun accept(seconds: Long) {
        event.verifyConfig?.invoke()
    }
}
