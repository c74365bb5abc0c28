/*
 * Holds a credential type fixed at construction and three mutable strings, front, back and face,
 * which start empty and are filled in afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class SubmitNumberInfoReq(
    val credentialsType: String,
) : BaseEntity(), Serializable {
    var front: String = ""
    var back: String = ""
    var face: String = ""

    /**
     * Only credentialsType is compared, so requests that differ only in front, back or face still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitNumberInfoReq) return false

        if (credentialsType != other.credentialsType) return false

        return true
    }

    override fun hashCode(): Int {
        return credentialsType.hashCode()
    }
}
