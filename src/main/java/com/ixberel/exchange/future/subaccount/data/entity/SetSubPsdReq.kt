package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetSubPsdReq(
    val password: String,
    val sid: String
) :BaseEntity() {
    /**
     * This body property is left out of equals, hashCode and copy, and is set after construction.
     */
    var tfa: String?=null
}
