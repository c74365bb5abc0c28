/*
 * Carries the options for requesting an existing passkey, matching WebAuthn credential-request
 * fields plus an optional credential id.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class GetPasskeyRequest(
    val challenge: String,
    val allowCredentials: List<AllowCredentials>?,
    val timeout: Long,
    val userVerification: String,
    val rpId: String,
    val credId: String?
): BaseEntity() {
    /**
     * Each entry names one usable credential by id, type and transports.
     */
    data class AllowCredentials(
        val id: String,
        val transports: List<String>,
        val type: String
    ) : BaseEntity()
}
