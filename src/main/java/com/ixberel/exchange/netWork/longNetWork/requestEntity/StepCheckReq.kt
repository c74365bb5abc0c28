/*
 * Mutable holder built empty and filled by setting properties; every field starts null except
 * checkType and param.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.HashMap

class StepCheckReq:BaseEntity(){

    var authTicket: String? = null
    var bizType: String? = null
    /**
     * Int inferred from its 0 default, so it is never null.
     */
    var checkType = 0
    var ticket: String? = null
    var googleCode: String? = null
    var mobileVcode: String? = null
    var phoneCode: String? = null
    var vcode: String? = null
    var isNewVersion: String? = null
    var param: HashMap<String, Any> = HashMap()
    var emailCodeType:String ?= null

    var passkeyAuthenticate: Any? = null
}
