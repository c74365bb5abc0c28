/*
 * A ViewEvent built empty whose source class and View are assigned afterwards; both start as null.
 */
package com.ixberel.exchange.presentation.viewevents

import android.view.View
import com.ixberel.exchange.core.event.ViewEvent

class SaveImgEvent :ViewEvent(){
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var view: View? = null
}
