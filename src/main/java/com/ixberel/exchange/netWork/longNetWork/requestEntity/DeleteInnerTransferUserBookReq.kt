/*
 * Request carrying the strings to delete; ticket starts null and is outside data-class equality.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DeleteInnerTransferUserBookReq(
    var list: List<String>) :BaseEntity(){
    var ticket:String ?= null
}
