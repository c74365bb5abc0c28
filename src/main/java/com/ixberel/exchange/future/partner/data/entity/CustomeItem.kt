/*
 * Record of invitation code, link and fee fields as Strings, plus mutable remark and isDefault.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CustomeItem(
    val codeId: String,
    val invitationCode: String,
    val redirectType: String,
    val shortLink: String,
    val redirectUrl: String,
    val perpetualRefundRate: String,
    val reduceType: String,
    val baseFee: String
) : BaseEntity() {
    /**
     * These body properties are not part of equals or copy.
     */
    var remark : String? = ""
    var isDefault : Boolean = true
}
