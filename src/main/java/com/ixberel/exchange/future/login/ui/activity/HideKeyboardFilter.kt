/*
 * Lets events through only while the login activity does not ignore HideKeyboardEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import io.reactivex.rxjava3.functions.Predicate

class HideKeyboardFilter(
    private val activity: LoginAct
) : Predicate<Event>{
    /**
     * The event itself is never read, so every event tested at one moment gets the same answer.
     */
    override fun test(event: Event): Boolean {
        // 判断当前Activity是否忽略HideKeyboardEvent事件
        return !activity.getIgnoredEvents().contains(HideKeyboardEvent::class.java)
    }
}
