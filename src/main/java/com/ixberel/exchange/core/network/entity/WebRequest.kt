/*
 * Request envelope with id 1 and fixed jsonrpc "2.0". On the JVM, setMethod is renamed putMethod
 * so it does not clash with the method property's generated setter.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

class WebRequest<T>(var params: T? = null) : BaseEntity() {
    var id = 1
    val jsonrpc: String = "2.0"
    var method: String = ""
    @JvmName("putMethod") fun setMethod(m: String) { method = m }
}
