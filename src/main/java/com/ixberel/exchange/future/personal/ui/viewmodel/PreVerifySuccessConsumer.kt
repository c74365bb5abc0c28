package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Invokes the event's first send callback for each emitted value
 */
class PreVerifySuccessConsumer(
    private val event: VerifyThreeCodeEvent
) : Consumer<Long> {
    /**
     * The emitted value is ignored. Every emission invokes onFirstSend again.
     */
    override fun accept(t: Long) {
        event.onFirstSend?.invoke()
    }
}
