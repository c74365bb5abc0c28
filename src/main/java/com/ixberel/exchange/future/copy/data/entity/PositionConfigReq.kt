/*
 * Non-data class holding instrument name and type strings, so equality is by reference.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class PositionConfigReq(
    val instrument_name: String,
    val type: String
) : BaseEntity()
