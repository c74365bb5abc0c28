/*
 * Consumer for the FinishActivityEvent stream set up in SetupPortfolioAct.onViewEvents. It passes
 * every event it receives to the activity's dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class FinishActivityEventConsumer<T : Any>(private val activity: SetupPortfolioAct) : Consumer<T> {
	@Throws(Exception::class)
	override fun accept(e: T) {
		// A non-Event value makes this cast throw. A value of any other Event type is logged and
		// then still dispatched.
		val event = e as Event
		if (event is FinishActivityEvent) {
			activity.dispatchEvent(event)
		} else {
			// 如果这里进入,请确保EventManager中过滤所有event的isInstance()逻辑是否正确
			Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
			activity.dispatchEvent(event)
		}
	}
}
