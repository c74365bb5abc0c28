/*
 * Dialog event passing a UID list, the selected position, an anchor view and a SelectUidPop
 * callback to a popup.
 */
package com.ixberel.exchange.presentation.viewevents

import android.view.View
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop

class SelectUidPopEvent(
    private val fromClass: Class<*>,
    val title: String?,
    val callback: SelectUidPop.SelectItemCallback?,
    val uidList:ArrayList<String>?,
    val selectedPosition:Int,
    val anchorView:View
): DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass

    /**
     * The title doubles as the event's target, so getTarget returns it, possibly null.
     */
    override fun getTarget(): String? = title
}
