/*
 * Immutable request value pairing a country with an ID card number.
 */
package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IdCardNoCheckReq(
    val country: String,
    val idCardNo: String,
) : BaseEntity()
