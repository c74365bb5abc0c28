/*
 * Forwards every event it receives to RewardsFilterAct through dispatchEvent. The type check only
 * decides whether an error is logged before the event is dispatched.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SelectCoinNameDialog2Event
import io.reactivex.rxjava3.functions.Consumer

class SelectCoinNameEventConsumer(private val activity: RewardsFilterAct) :
    Consumer<Any> {
    @Throws(Throwable::class)
    override fun accept(eventObj: Any) {
        // If the argument is not an Event, this cast throws ClassCastException out of accept.
        val event: Event = eventObj as Event
        // SelectCoinNameDialog2Event is generic, so the check uses a star projection and does not
        // inspect its type argument.
        if (event is SelectCoinNameDialog2Event<*>) {
            activity.dispatchEvent(event)
        } else{
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
