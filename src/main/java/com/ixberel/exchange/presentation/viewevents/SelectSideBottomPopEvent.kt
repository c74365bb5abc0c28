/*
 * View event for a side picker popup, holding a list of SelectEntity options, several indexes,
 * popup position and size values and a selection callback, all set after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectSideBottomPopEvent : ViewEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    /**
     * All index and layout fields default to 0.
     */
    var defaultIndex:Int=0
    var minIndex:Int=0
    var maxIndex:Int=0
    var sideList:MutableList<SelectEntity>?=null
    var sideIndex:Int=0
    var selectedSide:SelectEntity?=null
    var x = 0
    var y = 0
    var popupWidth = 0
    var offsetY = 0

    var onSelected :( (data: SelectEntity?) -> Unit)?=null
}
