/*
 * Request with a nullable qrInfo and a required scanTicket; both are reassignable vars.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QrCodeAuthReq(
        var qrInfo: String?,
        var scanTicket:String
) : BaseEntity()
