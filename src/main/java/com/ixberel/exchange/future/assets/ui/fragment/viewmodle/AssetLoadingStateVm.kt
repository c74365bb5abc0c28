/*
 * Drives a skeleton loading state for asset data. It subscribes to the AssetDataFinishLoadingEvent
 * that the event manager routes from UserAccountDataStore to this class and passes each event to
 * handleEvent. shouldHide answers true only for that event type.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.util.Log
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.HandleEventErrorConsumer
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.presentation.viewevents.AssetDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class AssetLoadingStateVm @Inject constructor() : SkeletonViewModel() {

    override fun onViewModelEvents() {
        val observable = eventManager.observeEvents(
            UserAccountDataStore::class.java,
            AssetLoadingStateVm::class.java,
            AssetDataFinishLoadingEvent::class.java
        )
        // The Disposable joins compositeDisposable, and errors go to HandleEventErrorConsumer
        // keyed by the same event class.
        ioThenMain(observableHelper, observable).subscribe(object :
             Consumer<Event> {
             override fun accept(t: Event) {
                 when (t) {
                     is AssetDataFinishLoadingEvent -> {
                         handleEvent(t)
                     }

                     else -> {
                         // Both branches call handleEvent; this one only logs that an unexpected
                         // type got past the manager's filter.
                         Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                         handleEvent(t)
                     }
                 }
             }

         }, HandleEventErrorConsumer<Any>(AssetDataFinishLoadingEvent::class.java)).apply {
             compositeDisposable.add(this)
         }
    }

    /**
     * Any event other than AssetDataFinishLoadingEvent answers false.
     */
    override fun shouldHide(event: Event): Boolean {
        return event is AssetDataFinishLoadingEvent
    }
}
