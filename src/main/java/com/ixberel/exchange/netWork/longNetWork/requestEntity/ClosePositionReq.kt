/*
 * Describes a request to close a position by instrument name and type, with optional price, amount
 * and position id, and hand-written equality, hashing and toString over all five fields.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ClosePositionReq(
    val instrument_name: String,
    val price: String?,
    val amount: String?,
    val type: String,
    val pos_id: String?
) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ClosePositionReq) return false

        if (instrument_name != other.instrument_name) return false
        if (price != other.price) return false
        if (amount != other.amount) return false
        if (type != other.type) return false
        if (pos_id != other.pos_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instrument_name.hashCode()
        // A null optional field adds 0 to the hash, so two requests that both omit price still
        // hash alike, consistent with equals treating null as equal to null.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (pos_id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClosePositionReq(instrument_name=$instrument_name, price=$price, amount=$amount, type=$type, pos_id=$pos_id)"
    }
}
