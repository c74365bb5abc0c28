/*
 * Dialog event for an email-binding warning, with the origin fixed at construction and optional
 * text and callback.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class BindEmailWarnEvent(from: Class<*>) : DialogEvent() {
    private val sourceClass: Class<*> = from
    var text: String? = null
    var callback: (() -> Unit)? = null
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
