/*
 * Describes a coin with its name, type and supported channels, plus mutable limit and fiat fields
 * declared in the class body.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class CryptoCoin(
    val coinName: String,
    val coinType: String,
    val supportChannels: List<SupportChannel>
) : BaseEntity(), Serializable {
    /**
     * These body properties are excluded from equals, hashCode and toString, so coins differing
     * only in limits or fiat values compare equal.
     */
    var maxLimit: String? = null
    var minLimit: String? = null
    var fiatTotalAmount: String? = null
    var fiatCoin: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CryptoCoin) return false

        if (coinName != other.coinName) return false
        if (coinType != other.coinType) return false
        // List equality compares channels element by element in order, so the same channels
        // reordered make the coins unequal.
        if (supportChannels != other.supportChannels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coinName.hashCode()
        result = 31 * result + coinType.hashCode()
        result = 31 * result + supportChannels.hashCode()
        return result
    }

    override fun toString(): String {
        return "CryptoCoin(coinName=$coinName, coinType=$coinType, supportChannels=$supportChannels)"
    }
}
