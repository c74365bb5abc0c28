/*
 * Carries the user token for a partner login request.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class PartnerLoginReq  (
    val userToken: String
) : BaseEntity()
