/*
 * Hilt view model for a skeleton screen. After the base class subscriptions, it adds two
 * eventManager streams keyed by HomeHotViewModle or FavoriteListVm, this class, and
 * HomeDataFinishLoadingEvent. Each stream feeds a consumer that calls back into this view model.
 * isHideSkeletonEvent marks that event type as the signal to hide the skeleton.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.HandleEventErrorConsumer
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm
import com.ixberel.exchange.presentation.viewevents.HomeDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@HiltViewModel
class HomeSkeletonViewModel @Inject constructor() : SkeletonViewModel() {
    override fun onViewModelEvents() {
        super.onViewModelEvents()

        // Each stream goes through applyIOThenMainScheduler, sends errors to
        // HandleEventErrorConsumer tagged with the event class, and joins compositeDisposable,
        // which owns the subscription's lifetime.
        eventManager.onEvent(
            HomeHotViewModle::class.java,
            this::class.java,
            HomeDataFinishLoadingEvent::class.java
        )
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(
                HomeHotEventConsumer(this),
                HandleEventErrorConsumer(HomeDataFinishLoadingEvent::class.java)
            )
            .addTo(compositeDisposable)

        eventManager.onEvent(
            FavoriteListVm::class.java,
            this::class.java,
            HomeDataFinishLoadingEvent::class.java
        )
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(
                FavoListEventConsumer(this),
                HandleEventErrorConsumer(HomeDataFinishLoadingEvent::class.java)
            )
            .addTo(compositeDisposable)
    }

    /**
     * Any HomeDataFinishLoadingEvent counts, whichever stream delivered it; every other event
     * returns false.
     */
    override fun isHideSkeletonEvent(event: Event): Boolean {
        return event is HomeDataFinishLoadingEvent
    }


}
