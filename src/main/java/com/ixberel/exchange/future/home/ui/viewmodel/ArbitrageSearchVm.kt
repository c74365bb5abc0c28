/*
 * Subscribes to MarketSearchViewModelEvent instances that SearchVm sends to this view model, wraps
 * the stream with ioThenMain and observableHelper, and passes each received event to handleEvent.
 * The clearSearchInput flag is plain mutable state that the fragment sets and resets around
 * clearing the search text.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.EventTypeFilter
import com.ixberel.exchange.presentation.viewevents.MarketSearchViewModelEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class ArbitrageSearchVm @Inject constructor() : BaseViewModel() {

    /** Set while the search text is being cleared, so the text change does not open the results page; the fragment resets it. */
    var clearSearchInput = false


    /**
     * The stream is keyed by sender class, receiver class and event type, and the subscription
     * goes into compositeDisposable so that it is held alongside the view model's other
     * subscriptions.
     */
    override fun onViewModelEvents() {
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvents(
                    SearchVm::class.java,
                    ArbitrageSearchVm::class.java,
                    MarketSearchViewModelEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event is MarketSearchViewModelEvent) {
                            handleEvent(event)
                        } else {
                            // A mismatched event is logged and still handed to handleEvent, so it
                            // is handled anyway.
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            handleEvent(event)
                        }
                    },
                    EventTypeFilter(MarketSearchViewModelEvent::class.java)
                )
        )
    }

    /**
     * Only MarketSearchViewModelEvent is matched here, so any other event type passes through the
     * when without effect.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is MarketSearchViewModelEvent -> {

            }
        }
    }
}
