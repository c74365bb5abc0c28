/*
 * Reply saying whether passkeys are supported, with a challenge, timeout and allowed credentials.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class PreparePasskeyRsp(
    val supportPasskey: Boolean,
    val challenge:String,
    val timeout: Long,
    val allowCredentials: List<Credential>
):BaseEntity()
