/*
 * Query for ticker history by instrument name, with currency optional and defaulting to null.
 */
package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class QryHistoryTicker(
    val instrument_name: String?,
    val currency: String? = null
): BaseEntity() , Serializable
