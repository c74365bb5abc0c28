/*
 * Hides the spot skeleton placeholder once spot data has finished loading. onViewModelEvents
 * subscribes to SpotDataFinishLoadingEvent through the event manager and sends each event to
 * handleEvent. shouldHide returns true only for that event type.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SpotDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SpotSkeletonViewModel @Inject constructor() : SkeletonViewModel() {
    override fun onViewModelEvents() {
        val spotDataFinishLoadingEvent =
            eventManager.observeEvents(
                OrderBookColumnView::class.java,
                SpotSkeletonViewModel::class.java,
                SpotDataFinishLoadingEvent::class.java,
            )
        // Keeping the subscription in compositeDisposable lets it be disposed together with that
        // container.
        compositeDisposable.add(spotDataFinishLoadingEvent.subscribe { handleEvent(it) })
    }

    override fun shouldHide(event: Event): Boolean {
        return event is SpotDataFinishLoadingEvent
    }
}
