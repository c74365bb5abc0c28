/*
 * Takes the SelectItemDialogEvent items from the activity's subscription and passes each one to
 * the activity's dispatchEvent, so the activity handles it.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class WithdrawAddAddressActEventConsumer4
constructor(val activity: WithdrawAddAddressAct) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(obj: Any) {
        val event: Event = obj as Event
          val recognized = when (event) {
                is SelectItemDialogEvent<*> -> {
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
