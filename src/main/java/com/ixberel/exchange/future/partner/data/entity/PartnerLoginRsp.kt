/*
 * Carries a partner login response; account and token are required at construction.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerLoginRsp(
    val account: String,
    val token: String
    ): BaseEntity() {

    /**
     * These three body properties are left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var bizCode: String? = null
    var key: String? = null
    var message: String? = null
}
