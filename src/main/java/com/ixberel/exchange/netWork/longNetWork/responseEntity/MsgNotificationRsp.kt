/*
 * Holds a page of notify messages with an offset; toString prints the whole list through each
 * element's toString.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MsgNotificationRsp(val data:List<NotifyMsg>, val offset:Int):BaseEntity(){

    override fun toString(): String {
        return "MsgNotificationRsp(data=$data, offset=$offset)"
    }
}
