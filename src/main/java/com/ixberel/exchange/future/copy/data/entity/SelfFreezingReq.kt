/*
 * Wraps one nullable ticket string; two requests are equal exactly when their tickets are equal,
 * nulls included.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SelfFreezingReq(var ticket:String?) : BaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfFreezingReq) return false

        if (ticket != other.ticket) return false

        return true
    }

    override fun hashCode(): Int {
        // A null ticket hashes to 0.
        return ticket?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SelfFreezingReq(ticket=$ticket)"
    }
}
