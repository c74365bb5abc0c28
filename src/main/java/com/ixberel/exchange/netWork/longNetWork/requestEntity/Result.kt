/*
 * Holds a token reply whose five values are all non-null and fixed at construction; as a data
 * class, it compares by them.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class  Result(
    val access_token: String,
    val expires_in: Int,
    val  refresh_token: String,
    val scope : String,
    val token_type: String
): BaseEntity()
