package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** JSON-RPC reply: result on success, error otherwise. */
class WebRequestResponse<T> : BaseEntity() {
    var error: RequestError? = null
    var result: T? = null
}
