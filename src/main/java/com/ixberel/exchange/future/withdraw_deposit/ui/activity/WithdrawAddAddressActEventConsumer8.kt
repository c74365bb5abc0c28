/*
 * Takes the StartActivityEvent items from the matching subscription in WithdrawAddAddressAct and
 * hands each one to the activity's dispatchEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class WithdrawAddAddressActEventConsumer8
constructor(val activity: WithdrawAddAddressAct) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(obj: Any) {
        // A non-Event object makes this cast throw. The exception goes to the
        // BaseActivity2HandleEvent3 error consumer, and that subscription ends.
        val event: Event = obj as Event
          val recognized = when (event) {
                is StartActivityEvent -> {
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
