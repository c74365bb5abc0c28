/*
 * Dialog event suggesting that the user bind an email, carrying an optional navigation action and
 * origin class, both null by default.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterNavAction

class BindEmailRecommendEvent : DialogEvent() {
    var sourceClass: Class<*>? = null
    var navAction: PersonalCenterNavAction? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
