package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import android.util.Log

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.RefreshEvent

import io.reactivex.rxjava3.functions.Consumer

class RefreshEventConsumer(private val vm:PartnerCommissionVm) :
    Consumer<Any> {
    /**
     * Both branches forward the event, and any other event type is only logged first. A value that
     * is not an Event throws ClassCastException.
     */
    override fun accept(t: Any) {
        val event = t as Event
        if (event is RefreshEvent){

            vm.handleEvent(event)
        }else{
            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            vm.handleEvent(event)
        }
    }
}
