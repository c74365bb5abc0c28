/*
 * Holds grant_type, client_id and client_secret as non-null strings that are fixed at
 * construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class ApiLoginReq(
    val grant_type: String,
    val client_id: String,
    val client_secret: String
) : BaseEntity()
