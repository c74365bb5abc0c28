/*
 * Holds one transfer record as read-only fields, with amounts and timestamps kept as strings and
 * the id as a Long.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubTransferRsp(
    val amount: String,
    val created_timestamp: String,
    val currency: String,
    val direction: String,
    val id: Long,
    val other_side: String,
    val state: String,
    val updated_timestamp: String
):BaseEntity()
