package com.ixberel.exchange.presentation.viewevents

import android.view.View
import com.ixberel.exchange.core.event.ViewEvent

class SaveImgEvent :ViewEvent(){
    /**
     * Both fields start null; the sender assigns view after construction.
     */
    override var fromClass: Class<*>? = null
    var view: View? = null
}
