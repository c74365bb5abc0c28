/*
 * Holds authenticator preferences for creating a passkey; each string field may be null, while
 * requireResidentKey always holds a value.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class AuthenticatorSelection(
    val authenticatorAttachment: String?,
    val requireResidentKey: Boolean,
    val residentKey: String?,
    val userVerification: String?
) : BaseEntity()
