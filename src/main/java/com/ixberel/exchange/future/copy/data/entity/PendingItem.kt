/*
 * Immutable record with only non-null fields; its amount is kept as a String.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PendingItem(
    val copierAssetUserId: String,
    val createTime: Long,
    val id: String,
    val initialCopierAmount: String,
    val uid: String
) : BaseEntity()
