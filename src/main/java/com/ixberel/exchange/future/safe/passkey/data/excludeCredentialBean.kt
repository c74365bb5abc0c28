/*
 * A mutable holder whose four fields all start null, so any value missing from the input that
 * fills it stays null.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

class excludeCredentialBean : BaseEntity() {
    var authenticatorAttachment: String? = null
    var id: String? = null
    var transports: List<String?>? = null
    var type: String? = null
}
