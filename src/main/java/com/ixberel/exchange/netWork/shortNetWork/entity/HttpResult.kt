/*
 * Generic response envelope with id, protocol version and timing values; error and result can be
 * read from outside but not set.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

class HttpResult<T>(
    val id: String?,
    val jsonrpc: String?,
    val usDiff: Long?,
    val usIn: Long?,
    val usOut: Long?
) : BaseEntity() {
    var error: ErrorEntity? = null
        private set
    var result: T? = null
        private set

}
