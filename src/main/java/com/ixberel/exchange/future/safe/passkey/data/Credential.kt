/*
 * Identifies a credential by type and id; authenticatorAttachment and transports are mutable and
 * are left out of the data-class equality and copy.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class Credential(
    val type: String,
    val id: String
) : BaseEntity() {
    var authenticatorAttachment: String? = null
    var transports: List<String> = emptyList()
}
