/*
 * Holds a typed value to add to an internal user book, optionally whitelisted; alias and ticket
 * are set after construction.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddInternalUserBookReq(
    val type: String,
    val value: String, // 值
    val addToWhitelist: Boolean,
) : BaseEntity() {
    var alias: String? = null// 别名
    var ticket: String? = null
}
