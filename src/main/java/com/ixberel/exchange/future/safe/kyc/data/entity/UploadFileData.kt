/*
 * Immutable value pairing a file key with its URL string.
 */
package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UploadFileData(
    val fileKey: String,
    val url: String,
) : BaseEntity()
