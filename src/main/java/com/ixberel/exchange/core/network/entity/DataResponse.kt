/*
 * Response envelope with id and timing fields; error and result start null and cannot be set from
 * outside.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

class DataResponse<T>(val id: String?, val jsonrpc: String?, val usDiff: Long?, val usIn: Long?, val usOut: Long?) :
    BaseEntity() {
    var error: RequestError? = null
        private set
    var result: T? = null
        private set
}
