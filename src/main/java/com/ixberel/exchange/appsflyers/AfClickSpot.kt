/*
 * Holds one spot-trade click record, with the trade amount kept as a string and a platform type
 * defaulting to android; equality and hashing use only the four constructor fields.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

data class AfClickSpot(
    var uid: String,
    var tradepair_name: String,
    var trade_amount: String,
    var create_time: String
) : BaseEntity() {
    var platform_type: String = "android"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfClickSpot) return false
        if (uid != other.uid) return false
        if (tradepair_name != other.tradepair_name) return false
        if (trade_amount != other.trade_amount) return false
        if (create_time != other.create_time) return false

        return true
    }


    /**
     * Folds the four fields in order with a factor of 31, so swapping two field values usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + tradepair_name.hashCode()
        result = 31 * result + trade_amount.hashCode()
        result = 31 * result + create_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "AfClickSpot(uid=$uid, tradepair_name=$tradepair_name, trade_amount=$trade_amount, create_time=$create_time)"
    }
}
