/*
 * Forwards each stream item, cast to Event, to a view model. HomeDataFinishLoadingEvent goes to
 * the child handler if one is set and otherwise to handleEvent. Every other event type logs an
 * error first and then also reaches handleEvent.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.util.Log

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.presentation.viewevents.HomeDataFinishLoadingEvent

import io.reactivex.rxjava3.functions.Consumer

internal class HomeHotEventConsumer(
    private val viewModel: BaseViewModel,
    private val handleByChild:  ((Event)->Unit)? = null
) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        // If an item is not an Event, the cast throws, and RxJava passes the exception to the
        // error consumer given at subscribe time.
        accept(o as Event)
    }

    @Throws(Exception::class)
    fun accept(receivedEvent: Event) {
        // A child handler, when given, replaces handleEvent, because invoke returns Unit and the
        // elvis fallback never runs.
        when (receivedEvent) {
            is HomeDataFinishLoadingEvent -> {
                (handleByChild)?.invoke(receivedEvent) ?: viewModel.handleEvent(receivedEvent)
            }

            else -> {
                Log.e(
                    "event 类型不符！！！！",
                    "请确保EventManager filter所有event时event.isInstance()的逻辑正确性"
                )
                viewModel.handleEvent(receivedEvent)
            }
        }
    }
}
