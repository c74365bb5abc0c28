/*
 * Describes a credential to exclude; type defaults to "public-key", and id may be null.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

class ExcludePublicKeyCredentialDescriptor(
    val id: String?,
    val type: String = "public-key"
) : BaseEntity() {
}
