/*
 * Holds one stored passkey: credential id, email, public key and creation time.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

class PasskeyUserData(
    val credentialId: String,
    val email: String,
    val publicKey: String,
    val creationDate: Long
):BaseEntity()
