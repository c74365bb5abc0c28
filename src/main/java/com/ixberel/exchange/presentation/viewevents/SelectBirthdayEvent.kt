/*
 * View event for a birthday pick that holds the sender, a SingletonFactory config, the chosen date
 * as a string and a KycFirstStepDispatcher reference, all nullable and set after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import app.ui.style.SingletonFactory
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepDispatcher

class SelectBirthdayEvent():ViewEvent() {
    /**
     * Records only the sender; every other field starts null.
     */
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    var dateConfig: SingletonFactory?=null
    var selectedDate: String?=null

    var kycVm: KycFirstStepDispatcher? = null
}
