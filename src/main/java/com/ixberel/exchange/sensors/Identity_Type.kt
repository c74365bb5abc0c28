/*
 * Holds only a KYC type string, the first field of Identity_Info.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Identity_Type(
    var kyc_type: String
) : BaseEntity()
