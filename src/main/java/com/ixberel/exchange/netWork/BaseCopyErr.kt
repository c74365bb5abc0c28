/*
 * Error part of a JSON-RPC reply: code, message, optional JSON data and env.
 */
package com.ixberel.exchange.netWork

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

data class BaseCopyErr(val code: String, var message: String) : BaseEntity() {
    var data: JsonObject? = null
    var env: String? = null
}
