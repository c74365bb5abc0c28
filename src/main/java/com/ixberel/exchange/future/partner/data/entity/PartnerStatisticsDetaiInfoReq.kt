/*
 * Request carrying only partnerId, a var that can be reassigned after construction.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class PartnerStatisticsDetaiInfoReq constructor(
    var partnerId: String
) : BaseEntity()
