/*
 * Listens for MarketDataFinishLoadingEvent sent to MarketLoadingStateVm by three list view models,
 * MarketListVm, FavoriteListVm and ArbitrageListViewModel, and passes each event to handleEvent.
 * The three subscriptions differ only in the sender class. Each one is wrapped by ioThenMain, uses
 * EventTypeHandler for errors and is kept in compositeDisposable. shouldHide returns true only for
 * that event type.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.EventTypeHandler
import com.ixberel.exchange.presentation.viewevents.MarketDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class MarketLoadingStateVm @Inject constructor() : SkeletonViewModel() {
    override fun onViewModelEvents() {
        eventManager.observeEvent(
            MarketListVm::class.java,
            MarketLoadingStateVm::class.java,
            MarketDataFinishLoadingEvent::class.java
        ).let {
            ioThenMain(observableHelper, it)
        }.subscribe(Consumer {
            // Both branches call handleEvent, and the mismatch branch only logs first, so an event
            // of another type that gets past the filter is still handled.
            if (it !is MarketDataFinishLoadingEvent) {
                Log.e(
                    "Event type mismatch!!!!",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                handleEvent(it)
            } else {
                handleEvent(it)
            }

        }, EventTypeHandler(MarketDataFinishLoadingEvent::class.java)
        ).also {

            // Adding the disposable to compositeDisposable ties this subscription's lifetime to
            // it; the same holds for the two subscriptions below.
            compositeDisposable.add(it)
        }
        
        // Same pipeline as above, for events coming from FavoriteListVm.
        eventManager.observeEvent(
            FavoriteListVm::class.java,
            MarketLoadingStateVm::class.java,
            MarketDataFinishLoadingEvent::class.java
        ).let {
            ioThenMain(observableHelper, it)
        }.subscribe(Consumer {
            if (it !is MarketDataFinishLoadingEvent) {
                Log.e(
                    "Event type mismatch!!!!",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                handleEvent(it)
            } else {
                handleEvent(it)
            }

        }, EventTypeHandler(MarketDataFinishLoadingEvent::class.java)
        ).also {

            compositeDisposable.add(it)
        }
        
        // Same pipeline again, for events coming from ArbitrageListViewModel.
        eventManager.observeEvent(
            ArbitrageListViewModel::class.java,
            MarketLoadingStateVm::class.java,
            MarketDataFinishLoadingEvent::class.java
        ).let {
            ioThenMain(observableHelper, it)
        }.subscribe(Consumer {
            if (it !is MarketDataFinishLoadingEvent) {
                Log.e(
                    "Event type mismatch!!!!",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
                handleEvent(it)
            } else {
                handleEvent(it)
            }

        }, EventTypeHandler(MarketDataFinishLoadingEvent::class.java)
        ).also {

            compositeDisposable.add(it)
        }
    }

    /**
     * Any other event type returns false, including one that reached handleEvent through the
     * mismatch branch.
     */
    override fun shouldHide(event: Event): Boolean = event is MarketDataFinishLoadingEvent
}
