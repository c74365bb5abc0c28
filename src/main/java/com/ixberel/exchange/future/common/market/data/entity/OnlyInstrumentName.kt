/*
 * Carries only an instrument name, and its toString prints just that one field.
 */
package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class OnlyInstrumentName(
    val instrument_name: String
) : BaseEntity() {
    override fun toString(): String {
        return "OnlyInstrumentName(instrument_name=$instrument_name)"
    }
}
