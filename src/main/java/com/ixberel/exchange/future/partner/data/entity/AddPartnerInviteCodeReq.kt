/*
 * Carries an invitation code plus an optional remark, with linkType preset to "Registe".
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddPartnerInviteCodeReq(
    val invitationCode: String,
) : BaseEntity() {
    var remark: String? = null
    var linkType: String? = "Registe"
    var reduceType: String = ""
    var baseFee: String = ""
}
