/*
 * Mutable account holding an id and a nick_name, both empty strings by default.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class SubTransferAccountBean:BaseEntity(){
    var id:String = ""
    var nick_name:String = ""
}
