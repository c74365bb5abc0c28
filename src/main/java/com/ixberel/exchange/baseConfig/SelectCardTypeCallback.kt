/*
 * Passes the UploadType picked in the card type pop to the event's kycVm function; the call is
 * skipped when kycVm is null.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectCardTypePopEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCardTypeCallBack

class SelectCardTypeCallback (private val event: SelectCardTypePopEvent): SelectCardTypeCallBack {
    override fun onSelected(type: UploadType) {
        event.kycVm?.invoke(type)
    }
}
