/*
 * Holds userUid and partnerId as nullable var strings, either settable later.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirecContributionInfoDetailReq(
    var userUid: String?,
    var partnerId: String?
) : BaseEntity()
