/*
 * Immutable record of a name plus available and margin balance amounts, as Strings.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyDetail(
    val available: String,
    val copyTradeName: String,
    val marginBalance: String
):BaseEntity()
