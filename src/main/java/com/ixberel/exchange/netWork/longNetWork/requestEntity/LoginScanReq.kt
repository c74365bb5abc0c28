/*
 * Holds a grant type and caller-supplied client credentials; as a plain class rather than a data
 * class, it has no generated equals or copy.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class LoginScanReq(
    val grant_type: String,
    val client_id: String,
    val client_secret: String
) : BaseEntity()
