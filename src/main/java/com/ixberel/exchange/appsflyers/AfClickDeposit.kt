/*
 * Holds one deposit-click record as strings, with a platform type defaulting to android; the
 * explicit equals and hashCode compare and combine only uid, coin name, chain name and creation
 * time.
 */
package com.ixberel.exchange.appsflyers

import com.ixberel.exchange.core.entity.BaseEntity

data class AfClickDeposit(
    var uid: String,//用户id
    var coin_name: String,//币种
    var chain_name: String,//区块链网络类型
    var create_time: String,//触发时间
) : BaseEntity() {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it: two records differing only
     * here compare equal.
     */
    var platform_type: String = "android"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfClickDeposit) return false

        if (uid != other.uid) return false
        if (coin_name != other.coin_name) return false
        if (chain_name != other.chain_name) return false
        if (create_time != other.create_time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + coin_name.hashCode()
        result = 31 * result + chain_name.hashCode()
        result = 31 * result + create_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "AfClickDeposit(uid=$uid, coin_name=$coin_name, chain_name=$chain_name, create_time=$create_time)"
    }
}
