/*
 * Holds one identity-verification record with an integer level, a user id and a time, plus a
 * platform type that equals, hashCode and toString leave out.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

data class AfSubmitkyc(
    var identity_level: Int,
    var uid: String,
    var create_time: String
) : BaseEntity() {
    var platform_type: String = "android"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfSubmitkyc) return false

        if (identity_level != other.identity_level) return false
        if (uid != other.uid) return false
        if (create_time != other.create_time) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the level itself rather than its hash: level 2 gives 2, then 31·2 plus uid's
        // hash, then that times 31 plus the time's hash.
        var result = identity_level
        result = 31 * result + uid.hashCode()
        result = 31 * result + create_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "AfSubmitkyc(identity_level=$identity_level, uid=$uid, create_time=$create_time)"
    }
}
