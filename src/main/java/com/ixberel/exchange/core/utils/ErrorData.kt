/*
 * Carries one failure's type and display message, plus an optional server code, user email and raw
 * JSON data.
 */
package com.ixberel.exchange.core.utils

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

data class ErrorData(
    val errorType: ErrorType,
    val errorMessage: String,
    var code: String? = null,
    val userEmail: String? = null,
    val data: JsonObject? = null,
) : BaseEntity() {
    var id: String? = null
}
