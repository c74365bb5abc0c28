/*
 * Carries an sid and boolean state; tfa, optionally set through the secondary constructor, is
 * outside data-class equality and copy.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ToggleMainReceviceFromSub(
    val sid:String,
    val state: Boolean,
):BaseEntity(){
    constructor(sid: String, state: Boolean, tfa: String?) : this(sid, state) { this.tfa = tfa }
    var tfa:String? = null
}
