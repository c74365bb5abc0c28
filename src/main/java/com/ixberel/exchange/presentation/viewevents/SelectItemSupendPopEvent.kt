package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVmActionHandler
import com.ixberel.exchange.utils.StringsManager

class SelectItemSupendPopEvent : ViewEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass
    var stringsManager:StringsManager?=null
    var itemList:ArrayList<String>?=null
    /**
     * startIndex, endIndex and currentIndex all start at 0, and nothing here checks them against
     * each other or against itemList's size.
     */
    var startIndex:Int=0
    var endIndex:Int=0
    var currentIndex:Int=0
    var contentType:SelectItemContentType?=null
    var suspendVm:HomePageVmActionHandler?=null
}
