package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

/** A passkey (FIDO2) credential as sent to the server: ids, attachment, type and the authenticator's response, or an error. */
class PasskeyCertificationData(
    var authenticatorAttachment: String? = null,
    var type: String? = null,
    var id: String? = null,
    var rawId: String? = null,
    var response: PasskeyCertificationDataResponse? = null,
) : BaseEntity() {
    var error: PasskeyCertificationDataError? = null
    var name: String? = null
}

/** Why a passkey operation failed: code (-1 when the authenticator gave none) and message. */
class PasskeyCertificationDataError(var code: Int, var message: String?) : BaseEntity()
