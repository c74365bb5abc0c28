/*
 * Holds the reply to an email send; every field is nullable and stays null until filled.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class EmailSendRsp : BaseEntity(){
    var code : String? = null
    var expire : Int? = null
    var msg : String? = null
}
