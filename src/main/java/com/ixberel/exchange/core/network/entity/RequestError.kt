/*
 * Error with required code and message; data class equality uses only those two, not data, id or
 * env.
 */
package com.ixberel.exchange.core.network.entity

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

data class RequestError(val code: String, var message: String) : BaseEntity() {
    var data: JsonObject? = null
    var id: String? = null
    var env: String? = null
}
