/*
 * Request body that sets a sub-account email, with an optional tfa field.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetSubEmailReq(
    val email: String,
    val sid: String
) : BaseEntity() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var tfa: String? = null
}
