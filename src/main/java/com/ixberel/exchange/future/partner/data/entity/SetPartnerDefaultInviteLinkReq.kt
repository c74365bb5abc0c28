/*
 * Request entity whose whole payload is one required relationId string.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetPartnerDefaultInviteLinkReq(
    val relationId: String
):BaseEntity()
