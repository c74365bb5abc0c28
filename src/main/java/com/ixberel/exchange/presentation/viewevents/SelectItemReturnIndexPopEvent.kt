/*
 * Dialog event passing a list, its preselected index and a StringsManager to a picker, with a
 * callback that receives an index.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.utils.StringsManager

class SelectItemReturnIndexPopEvent (private val fromClass: Class<*>,val stringsManager: StringsManager,val dataList:ArrayList<*>,val selectedIndex:Int): DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass
    /**
     * Called with an Int index or null; stays null when no listener is attached.
     */
    var onSelected:((index: Int?) -> Unit)? = null
}
