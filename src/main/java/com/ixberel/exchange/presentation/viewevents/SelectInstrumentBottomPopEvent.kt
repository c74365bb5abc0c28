/*
 * View event holding a sender, a nullable list of instrument names, a CaseDispatchFunction
 * reference and a selected name, all assigned after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction

class SelectInstrumentBottomPopEvent : ViewEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    /**
     * Nullable, so readers must handle a missing list.
     */
    var instruments:ArrayList<String>?=null
    var instrumentVm:CaseDispatchFunction? = null
    var selectedName:String?=null
}
