/*
 * Describes one deposit address with its chain, memo, creation time and id, plus a separately
 * settable name.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositeAddress(
    val address: String, val create_time: String, val id: Long,
    val main_chain: String, val memo: String,
) : BaseEntity() {

    /**
     * Mutable, unlike the constructor fields, and starts as an empty string.
     */
    var name: String = ""
        get() {
            if (!field.startsWith("-", true)) {
                field == ""
            }
            return field
        }
}
