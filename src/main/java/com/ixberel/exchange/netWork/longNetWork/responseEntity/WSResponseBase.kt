/*
 * Holds one JSON-RPC message: id, method, params, result or error, with payloads kept as raw
 * JsonElement trees.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.google.gson.JsonElement
import com.ixberel.exchange.core.entity.BaseEntity

data class WSResponseBase(
    val id: String?,
    val jsonrpc: String,
    val method: String?,
    val params: JsonElement?,
    val usDiff: Int,
    val usIn: Long,
    val usOut: Long,
    val result: JsonElement?,
    val error: WebError?
) : BaseEntity()
