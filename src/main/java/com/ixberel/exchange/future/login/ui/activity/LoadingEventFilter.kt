/*
 * Lets events through only while the login activity does not ignore LoadingEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import io.reactivex.rxjava3.functions.Predicate

class LoadingEventFilter(
    private val activity: LoginAct
) : Predicate<Event>{
    /**
     * The event itself is never read, so every event tested at one moment gets the same answer.
     */
    override fun test(event: Event): Boolean {
        // 判断当前Activity是否忽略LoadingEvent事件
        return !activity.getIgnoredEvents().contains(LoadingEvent::class.java)
    }
}
