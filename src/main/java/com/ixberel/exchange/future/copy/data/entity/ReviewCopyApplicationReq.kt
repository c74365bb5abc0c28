/*
 * Request carrying an id and an integer approve value, with equality and hash taken over both.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ReviewCopyApplicationReq(
    val id: String,
    val approve: Int
) : BaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewCopyApplicationReq) return false

        if (id != other.id) return false
        if (approve != other.approve) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // approve is added directly; with id hash h and approve 1 the result is 31*h+1, wrapping
        // on Int overflow.
        result = 31 * result + approve
        return result
    }

    override fun toString(): String {
        return "ReviewCopyApplicationReq(id=$id, approve=$approve)"
    }
}
