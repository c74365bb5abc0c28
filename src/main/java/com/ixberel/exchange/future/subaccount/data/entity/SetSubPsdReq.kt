/*
 * Request body that sets a sub-account password, with an optional tfa value.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetSubPsdReq(
    val password: String,
    val sid: String
) :BaseEntity() {
    /**
     * Secondary constructor that delegates to the primary one and then assigns tfa, which the
     * data-class methods leave out.
     */
    constructor(password: String, sid: String, tfa: String?) : this(password, sid) { this.tfa = tfa }
    var tfa: String?=null
}
