/*
 * Reacts to load-finished signals from five copy-trading screens. shouldHide answers the
 * SkeletonViewModel base with true only for a CopyDataFinishLoadingEvent. onViewModelEvents opens
 * one subscription per sender class, each addressed to LoadingStateVm. Every subscription runs
 * through ioThenMain before calling handleEvent, and each is held in compositeDisposable.
 * StudentCopiedProjectVm.notifyLoadingFinished is one sender that posts this event.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class LoadingStateVm @Inject constructor(
) : SkeletonViewModel() {
    /**
     * Any event type other than CopyDataFinishLoadingEvent returns false here.
     */
    override fun shouldHide(event: Event): Boolean {
        return event is CopyDataFinishLoadingEvent
    }

    /**
     * Each subscription asks eventManager for one triple: sender class, receiver LoadingStateVm,
     * and event type CopyDataFinishLoadingEvent. A screen has to be listed as a sender below for
     * its events to arrive through these streams. Errors in a stream go to a
     * HandleEventErrorConsumer tagged with the event class.
     */
    override fun onViewModelEvents() {
    
        // Events sent by ProjectCenterVm.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    ProjectCenterVm::class.java, LoadingStateVm::class.java, CopyDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is CopyDataFinishLoadingEvent) {
                            // Both branches call handleEvent. A wrong type is only logged, because
                            // observeEvent is expected to have filtered by class already, so a
                            // mismatch points at that filter and the event is not dropped here.
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                        } else handleEvent(event)
                    },
                    BaseViewModel.HandleEventErrorConsumer<CopyDataFinishLoadingEvent>(
                        CopyDataFinishLoadingEvent::class.java
                    )
                )
        )
        // The same pipeline for events sent by CopyTradingFrg, a fragment rather than a view
        // model.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    CopyTradingFrg::class.java, LoadingStateVm::class.java, CopyDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is CopyDataFinishLoadingEvent) {
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                        } else handleEvent(event)
                    },
                    BaseViewModel.HandleEventErrorConsumer<CopyDataFinishLoadingEvent>(
                        CopyDataFinishLoadingEvent::class.java
                    )
                )
        )
        // The same pipeline with IncomeManagementVm as the sender.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    IncomeManagementVm::class.java, LoadingStateVm::class.java, CopyDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is CopyDataFinishLoadingEvent) {
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                        } else handleEvent(event)
                    },
                    BaseViewModel.HandleEventErrorConsumer<CopyDataFinishLoadingEvent>(
                        CopyDataFinishLoadingEvent::class.java
                    )
                )
        )
        // The same pipeline with ActiveProjectManagementVm from the manage package as the sender.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    ActiveProjectManagementVm::class.java, LoadingStateVm::class.java, CopyDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is CopyDataFinishLoadingEvent) {
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                        } else handleEvent(event)
                    },
                    BaseViewModel.HandleEventErrorConsumer<CopyDataFinishLoadingEvent>(
                        CopyDataFinishLoadingEvent::class.java
                    )
                )
        )
        // The same pipeline with StudentCopiedProjectVm as the sender. That class posts the event
        // with LoadingStateVm's class name as its target after every load outcome.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvent(
                    StudentCopiedProjectVm::class.java, LoadingStateVm::class.java, CopyDataFinishLoadingEvent::class.java
                )
            )
                .subscribe(
                    { event ->
                        if (event !is CopyDataFinishLoadingEvent) {
                            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            handleEvent(event)
                        } else handleEvent(event)
                    },
                    BaseViewModel.HandleEventErrorConsumer<CopyDataFinishLoadingEvent>(
                        CopyDataFinishLoadingEvent::class.java
                    )
                )
        )
    }
}
