/*
 * Carries the options for creating a passkey, shaped like the WebAuthn ones: a challenge, the
 * relying party, the user, the accepted key algorithms, a timeout, credentials to exclude and
 * optional authenticator preferences.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class ArousePasskeyRequest(
    val challenge: String,
    val rp: Rp,
    val user: User,
    val pubKeyCredParams: List<PubKeyCredParams>,
    val timeout: Long,
    val excludeCredentials: List<Any>,
    val authenticatorSelection: AuthenticatorSelection?,
) : BaseEntity() {
    data class PubKeyCredParams(
        val type: String,
        val alg: Int
    )  : BaseEntity()

    data class Rp(
        val name: String,
        val id: String
    ) : BaseEntity()

    data class User(
        val id: String,
        val name: String,
        val displayName: String
    ) : BaseEntity()
}
