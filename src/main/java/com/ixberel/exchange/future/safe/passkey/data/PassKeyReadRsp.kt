/*
 * Models the options for creating a passkey: challenge, user, relying party, accepted key
 * algorithms, timeout, attestation preference and excluded credentials.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class PassKeyReadRsp(
    val challenge: String,//挑战值
    val user: User,
    val rp: RP,
    val pubKeyCredParams: List<PubKeyCredParam>,
    val timout: Long,//响应的超时时间
    val attestation: String,
    val excludeCredentials: List<excludeCredentialBean>//被排除的凭证
):BaseEntity() {
    /**
     * Not a constructor field, so it stays null unless assigned later.
     */
    var authenticatorSelection:AuthenticatorSelection? = null
}
