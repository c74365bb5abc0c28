/*
 * Implements Event directly and carries QR content and extra text, with a sender and target
 * settable as Java fields.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class ShowQrCodeImgEvent: Event {
    @JvmField var fromClass: Class<*>? = null
    @JvmField var target: String? = null
    override fun getTarget(): String? = target
    override fun getFromClass(): Class<*>?=fromClass

    var qrContent:String?=null
    var extraText:String?=null

}
