package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Invokes the event's verify config callback for each emitted value
 */
class BindPhoneVerifyConsumer(
    private val event: SingleChannelVerifyEvent
) : Consumer<Long> {
    /**
     * The emitted value is ignored. Every emission re-runs verifyConfig.
     */
    override fun accept(t: Long) {
        event.verifyConfig?.invoke()
    }
}
