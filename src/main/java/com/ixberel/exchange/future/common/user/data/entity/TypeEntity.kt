/*
 * Pairs an assetType string with a logType string.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TypeEntity(
    val assetType: String,
    val logType: String

) : BaseEntity()
