/*
 * Wraps a params payload of any type T with a request id and a method name.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WSRequestBase<T>(
    val id: String,
    val method: String,
    val params: T?
) : BaseEntity() {
    /**
     * Fixed at "2.0"; declared in the body, so equals, copy and toString ignore it.
     */
    val jsonrpc: String = "2.0"
}
