/*
 * Carries a callback's message, with an optional code and JSON params.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

data class CallBackBean(
    val msg: String
):BaseEntity(){
    var code: String? = null
    var params: JsonObject? = null
    /**
     * Starts as "Fail" until it is reassigned.
     */
    var type = "Fail"
}
