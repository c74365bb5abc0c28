/*
 * Carries an email and optional partner and commission settings, with highest defaulting to 10.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddSubordinatePartnerReq(
    val email: String,
) : BaseEntity() {
    var partnerId: String? = null
    var highest: Int? = 10
    var spotCommission: String? = null
    var perpetualCommission: String? = null
    var serviceChargeCommission: String? = null
    var perpetualApiCommission: String? = null
}
