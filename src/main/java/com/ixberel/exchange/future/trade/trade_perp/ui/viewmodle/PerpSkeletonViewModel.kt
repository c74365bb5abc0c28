/*
 * Subscribes on start to the event manager's stream for PerpetualDataFinishLoadingEvent and passes
 * each event to the inherited handleEvent. The stream runs through ioThenMain with the shared
 * observableHelper, and its subscription is held in compositeDisposable. Stream errors go to a
 * HandleEventErrorConsumer bound to the same event class. shouldHide returns true only for that
 * finish-loading event.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle

import android.util.Log
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.future.common.HandleEventErrorConsumer
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class PerpSkeletonViewModel @Inject constructor() : SkeletonViewModel() {

    override fun onStart() {
        // The three class arguments go to observeEvents as given, and the consumer below checks
        // the event type again on each emission.
        val observable = eventManager.observeEvents(
            com.ixberel.exchange.views.orderBookView.OrderBookColumnView::class.java,
            PerpSkeletonViewModel::class.java,
            com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent::class.java
        )
        // Adding the subscription to compositeDisposable lets it be disposed with that container
        // rather than outliving the view model.
        compositeDisposable.add(
            ioThenMain(observableHelper, observable).subscribe(
                object : Consumer<com.ixberel.exchange.core.event.Event> {
                    override fun accept(event: com.ixberel.exchange.core.event.Event) {
                        // An event of another type is still handed to handleEvent after the log
                        // line, so a mismatch is reported but not dropped.
                        if (event !is com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent) {
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                            return
                        }
                        handleEvent(event)
                    }
                },
                HandleEventErrorConsumer<com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent>(
                    com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent::class.java
                )
            )
        )
    }

    /**
     * A mismatched event forwarded above gets false here, so only a
     * PerpetualDataFinishLoadingEvent yields true.
     */
    override fun shouldHide(event: com.ixberel.exchange.core.event.Event): Boolean {
        return event is com.ixberel.exchange.presentation.viewevents.PerpetualDataFinishLoadingEvent
    }
}
