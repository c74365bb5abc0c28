/*
 * Groups KYC type, identity country and identity type as mutable strings.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Identity_Info(
    var kyc_type: String,
    var identity_country: String,
    var identity_type: String
) : BaseEntity()
