/*
 * Wraps a partner's invitation code list together with the remaidCount value.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerInviteListRsp(
    val invitationCodeList: ArrayList<InvitationCode>,
    val remaidCount: Int
):BaseEntity()
