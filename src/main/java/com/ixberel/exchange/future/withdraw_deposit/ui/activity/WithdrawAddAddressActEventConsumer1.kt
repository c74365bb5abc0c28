/*
 * Takes the FinishActivityEvent items delivered by the subscription in
 * WithdrawAddAddressAct.onViewEvents and hands each one to the activity's dispatchEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class WithdrawAddAddressActEventConsumer1
constructor(val activity: WithdrawAddAddressAct) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(obj: Any) {
        // A non-Event object makes this cast throw. RxJava then passes the exception to the error
        // consumer subscribed beside this one and ends the subscription.
        val event: Event = obj as Event
          val recognized = when (event) {
                is FinishActivityEvent -> {
                    activity.dispatchEvent(event)
                    true
                }
else -> false
          }

        if (!recognized) {
            android.util.Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
