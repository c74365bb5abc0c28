/*
 * Carries an invitation code and reduce type, with redirectType fixed to "signUp" and optional
 * fee, refund and link fields.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddCustomerInviteCode(
    val invitationCode: String,
    val reduceType: String
) : BaseEntity() {
    val redirectType = "signUp"
    var remark: String? = null
    var baseFee: String? = null
    var perpetualRefundRate: String? = null
    var redirectUrl: String? = null
}
