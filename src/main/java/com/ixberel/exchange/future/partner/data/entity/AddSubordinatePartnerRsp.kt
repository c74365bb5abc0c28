/*
 * Carries only an account string returned for a subordinate partner.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddSubordinatePartnerRsp(
    val account: String,
) : BaseEntity()
