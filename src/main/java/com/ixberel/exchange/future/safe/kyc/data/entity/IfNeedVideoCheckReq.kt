/*
 * Immutable request value that holds only a country code string.
 */
package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IfNeedVideoCheckReq(
    val countryCode: String,
) : BaseEntity()
