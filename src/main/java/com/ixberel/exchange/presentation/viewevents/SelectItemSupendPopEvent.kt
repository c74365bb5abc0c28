/*
 * View event describing a suspended item popup with a string list, start, end and current indexes,
 * a content type, layout values (width, vertical offset, elevation flag), a confirm callback
 * taking an Int and a HomePageVmActionHandler reference. It can be built empty and filled field by
 * field, or built through the long secondary constructor.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVmActionHandler
import com.ixberel.exchange.utils.StringsManager

class SelectItemSupendPopEvent() : ViewEvent() {
    /** Older form: selected index, anchor view id and content type given up front. */
    constructor(fromClass: Class<*>?, stringsManager: StringsManager?, itemList: List<String>, startIndex: Int, endIndex: Int, contentType: SelectItemContentType?, haveElevate: Boolean) : this() {
        // Copies itemList into a new ArrayList, so later changes to the caller's list don't reach
        // this event.
        this.fromClass = fromClass; this.stringsManager = stringsManager; this.itemList = ArrayList(itemList)
        // This constructor leaves currentIndex, width, offsetY, confirm and suspendVm at their
        // defaults.
        this.startIndex = startIndex; this.endIndex = endIndex; this.contentType = contentType; this.haveElevate = haveElevate
    }
    var haveElevate = false
    var width = 0
    var offsetY = 0f
    var confirm: ((Int) -> Unit)? = null
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass
    var stringsManager:StringsManager?=null
    var itemList:ArrayList<String>?=null
    var startIndex:Int=0
    var endIndex:Int=0
    /**
     * Separate from startIndex and endIndex; it defaults to 0 and neither constructor sets it.
     */
    var currentIndex:Int=0
    var contentType:SelectItemContentType?=null
    var suspendVm:HomePageVmActionHandler?=null
}
