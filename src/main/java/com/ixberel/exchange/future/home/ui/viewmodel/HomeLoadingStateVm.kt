/*
 * Listens for HomeDataFinishLoadingEvent sent to this view model by two senders, HotListVm and
 * FavoriteListVm, through two subscriptions that are identical apart from the sender class. Each
 * subscription wraps its stream with ioThenMain and observableHelper, is added to
 * compositeDisposable, and passes every received event to handleEvent. shouldHide overrides the
 * SkeletonViewModel hook and answers true for that event type. It keeps no count of senders, so an
 * event from either list gets true on its own, not only after both have reported.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.EventTypeFilter
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm
import com.ixberel.exchange.presentation.viewevents.HomeDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class HomeLoadingStateVm @Inject constructor() : SkeletonViewModel() {

    /**
     * The first subscription takes finish events whose sender is HotListVm.
     */
    override fun onViewModelEvents() {
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvents(
                    HotListVm::class.java,
                    HomeLoadingStateVm::class.java,
                    HomeDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event is HomeDataFinishLoadingEvent) {
                            handleEvent(event)
                        } else {
                            // A mismatched event is logged but still passed to handleEvent, so it
                            // is not dropped.
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            handleEvent(event)
                        }
                    },
                    EventTypeFilter(HomeDataFinishLoadingEvent::class.java)
                )
        )

        // This subscription differs from the first only in its sender, FavoriteListVm, so finish
        // events from the favorites list are also received.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvents(
                    FavoriteListVm::class.java,
                    HomeLoadingStateVm::class.java,
                    HomeDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event is HomeDataFinishLoadingEvent) {
                            handleEvent(event)
                        } else {
                            // This is the same fallback as in the first subscription: the mismatch
                            // is logged and the event is still handled.
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            handleEvent(event)
                        }
                    },
                    EventTypeFilter(HomeDataFinishLoadingEvent::class.java)
                )
        )
    }

    /**
     * This is a pure type check. For example, a HomeDataFinishLoadingEvent from HotListVm gives
     * true, and any other Event gives false.
     */
    override fun shouldHide(event: Event): Boolean {
        return event is HomeDataFinishLoadingEvent
    }
}
