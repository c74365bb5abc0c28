/*
 * Nullable code and message; data, in the body, is ignored by equals.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

data class WebError(
    val code: Int?,
    val message: String?
) : BaseEntity() {
    var data: JsonObject? = null
}
