/*
 * Like ToggleMainReceviceFromSub but state is a String; tfa again stays outside equals and copy.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ToggleSubReq(
    val sid:String,
    val state:String
):BaseEntity(){
    constructor(sid: String, state: String, tfa: String?) : this(sid, state) { this.tfa = tfa }
    var tfa:String? = null
}
