/*
 * An event that carries the sending class and a list of open-order responses.
 */
package com.ixberel.exchange.future.trade.placeorder

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class OpenOrdersDataEvent (
    private val fromClass:Class<*>,
    val openOrderDataList: ArrayList<QryOpenOrderRsp>
):Event{
    override fun getFromClass(): Class<*> = fromClass

    /**
     * The target is the mutable message, which stays null until it is set.
     */
    override fun getTarget(): String? = message
    var message:String?=null
}
