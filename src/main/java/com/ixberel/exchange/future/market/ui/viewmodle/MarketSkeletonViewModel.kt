/*
 * Hides the market loading skeleton. shouldHide accepts only MarketDataFinishLoadingEvent, and
 * onViewModelEvents listens for that event from both MarketListVm and FavoriteListVm.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.MarketDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import javax.inject.Inject

class MarketSkeletonViewModel @Inject constructor() : SkeletonViewModel() {


    override fun shouldHide(event: Event): Boolean {
        return event is MarketDataFinishLoadingEvent
    }


    override fun onViewModelEvents() {
        // The base class registrations run first, and then the two market sources are added.
        super.onViewModelEvents()
        // hide the skeleton once either market list or favourites list finished loading
        handleEvent<MarketDataFinishLoadingEvent>(MarketListVm::class.java)
        handleEvent<MarketDataFinishLoadingEvent>(FavoriteListVm::class.java)
    }

}
