package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.core.event.Event

class OpenOrdersDataEvent (
    private val fromClass:Class<*>,
    val openOrderDataList: ArrayList<OpenOrderData>
):Event{
    override fun getFromClass(): Class<*> = fromClass

    /**
     * The target is message, which stays null until it is set after construction.
     */
    override fun getTarget(): String? = message
    var message:String?=null
}
