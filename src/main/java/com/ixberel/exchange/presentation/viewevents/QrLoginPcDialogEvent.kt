/*
 * A dialog event carrying a QR code string; the two-argument constructor also records the creating
 * class.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm

class QrLoginPcDialogEvent(val qrCode:String?) : DialogEvent() {
    private var sourceClass: Class<*>? = null
    constructor(from: Class<*>, qrCode: String?) : this(qrCode) { sourceClass = from }
    /**
     * Falls back to HomePageVm when the event is built with the one-argument constructor.
     */
    override fun getFromClass(): Class<*> = sourceClass ?: HomePageVm::class.java

}
