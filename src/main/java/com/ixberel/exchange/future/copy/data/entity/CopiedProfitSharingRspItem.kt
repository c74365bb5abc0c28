/*
 * Describes one profit-sharing record: when it happened, its share type, the realized profit and
 * loss before sharing, and the amount shared, with amounts kept as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedProfitSharingRspItem(
    val profitSharingTime: Long,
    val shareType: String,
    val realizedBeforeSharingPnl: String,
    val sharedAmount: String,
):BaseEntity(){
    /**
     * Every field takes part, so two records differ if any one of the four values differs,
     * including the amount strings compared as text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopiedProfitSharingRspItem) return false

        if (profitSharingTime != other.profitSharingTime) return false
        if (shareType != other.shareType) return false
        if (realizedBeforeSharingPnl != other.realizedBeforeSharingPnl) return false
        if (sharedAmount != other.sharedAmount) return false

        return true
    }

    /**
     * Starts from the hash of the time and folds in the other three fields with factor 31, in the
     * same order as equals.
     */
    override fun hashCode(): Int {
        var result = profitSharingTime.hashCode()
        result = 31 * result + shareType.hashCode()
        result = 31 * result + realizedBeforeSharingPnl.hashCode()
        result = 31 * result + sharedAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CopiedProfitSharingRspItem(profitSharingTime=$profitSharingTime, shareType=$shareType, realizedBeforeSharingPnl=$realizedBeforeSharingPnl, sharedAmount=$sharedAmount)"
    }
}
