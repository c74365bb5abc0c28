/*
 * Mutable holder of nullable verification inputs; every field starts null, so callers fill only
 * what a check needs.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.HashMap

class CheckTfaOrVcodeReq : BaseEntity() {
    var mobileVcode: String? = null
    var passkeyAuthenticate: HashMap<String,String>? = null
    var tfa: String? = null
    var ticket: String? = null
    var vcode: String? = null
    var vtype: String? = null
}
