/*
 * Response that carries only an instrument id, as a String.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class ArbitrageCollectionRsp(
    val instrId: String
): BaseEntity(), Serializable
