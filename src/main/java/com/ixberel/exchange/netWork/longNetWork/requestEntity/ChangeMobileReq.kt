/*
 * Holds the four string fields of a mobile-number change request and overrides equality, hashing
 * and toString by hand over all four fields in declaration order.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ChangeMobileReq(
    var mobileCode: String,
    var mobileNo: String,
    var ticket: String,
    var phoneCode: String
) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChangeMobileReq) return false

        if (mobileCode != other.mobileCode) return false
        if (mobileNo != other.mobileNo) return false
        if (ticket != other.ticket) return false
        if (phoneCode != other.phoneCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field's hash, so Int
        // overflow simply wraps; toString prints every field, ticket and phoneCode included.
        var result = mobileCode.hashCode()
        result = 31 * result + mobileNo.hashCode()
        result = 31 * result + ticket.hashCode()
        result = 31 * result + phoneCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeMobileReq(mobileCode=$mobileCode, mobileNo=$mobileNo, ticket=$ticket, phoneCode=$phoneCode)"
    }
}
