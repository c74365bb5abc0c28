/*
 * Models one reward record whose identity is its batchId and id, set at construction, while every
 * other field is mutable and filled in afterwards. The equals and hashCode overrides look only at
 * those two ids, and toString prints only them. The airdropType string decides which of the four
 * kind checks is true. getName chooses the text to show, falling back between showName and
 * instrumentName.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class RewardsEntityItem(
    val batchId: String,
    val id: String
) : BaseEntity(), IRewardsEntity {
    var quantity: String? = null
    var coinType: String = ""
    var useBonusRate: String = ""
    var balance: String? = null
    var claimedTime: Long = 0
    var usefulValidDay: Int = 0
    var usefulExpireTime: Long = 0
    var maxLeverage: Int? = null
    var airdropType: String? = null
    var bonusType: Int? = null
    var useStatus: Int? = null
    var availableQuantity: String? = null
    var expireStatus: Int? = null
    var createTime: Long = 0
    var sourceOfRewardList: ArrayList<sourceOfRewardListItem>? = null
    var useMode: Int = -1
    var receiveExpireTime: Long = 0
    var status: Int? = null
    var receiveValidDay: Int = 0
    /**
     * The "-1" default is the unset marker that getName checks; instrumentName shares it, so a
     * fresh item's getName returns "-1".
     */
    var instrumentName: String? = "-1"
    var showName: String? = "-1"
    var existPlaceHolder = false
    /**
     * Two items with equal batchId and id are equal even when quantity, balance or status differ;
     * hashCode below hashes the same two fields, and both must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsEntityItem) return false

        if (batchId != other.batchId) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = batchId.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }


    /**
     * airdropType is matched exactly and case-sensitively; a null or unknown type makes all four
     * checks false.
     */
    fun isNormalBonus(): Boolean {
        return this.airdropType == "Bonus"
    }

    fun isCoupon(): Boolean {
        return this.airdropType == "Coupon"
    }

    fun isAdvanceBonus(): Boolean {
        return this.airdropType == "Advanced Bonus"
    }

    fun isBoostBonus(): Boolean {
        return this.airdropType == "New Advanced Bonus"
    }

    // Falls back to the instrument name when no usable display name is set ("-1" marks "not set").
    fun getName(): String? {
        // Example: showName "" or null returns instrumentName, and showName "VIP" returns "VIP".
        if (this.showName != "-1") {
            if (this.showName == null) {
                return this.instrumentName
            }
            if (this?.showName?.isEmpty() == true) {
                return this?.instrumentName
            }
            return this.showName
        }
        return this.instrumentName
    }

    override fun toString(): String {
        return "RewardsEntityItem(batchId=$batchId, id=$id)"
    }

}
