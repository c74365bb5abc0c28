/*
 * Carries a margin balance and the take-profit and stop-loss settings; only the balance is needed
 * to construct it, and it is Serializable.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class CopiedProfileSetRsp(
    var marginBalance: String
):BaseEntity(),Serializable {
    /**
     * Amounts and rates default to "0" and both close switches to false, but all of them stay
     * nullable.
     */
    var stopLossAmount: String?  = "0"
    var stopLossCloseSwitch: Boolean? = false
    var stopLossMarginBalance: String? = "0"
    var stopLossPnl: String? = "0"
    var stopLossRate: String? ="0"
    var takeProfitAmount: String? = "0"
    var takeProfitCloseSwitch: Boolean? = false
    var takeProfitMarginBalance: String? = "0"
    var takeProfitPnl: String? = "0"
    var takeProfitRate: String? = "0"

    /**
     * Only marginBalance decides equality and the hash, so instances with different stop settings
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopiedProfileSetRsp) return false

        if (marginBalance != other.marginBalance) return false

        return true
    }

    override fun hashCode(): Int {
        return marginBalance.hashCode()
    }

    override fun toString(): String {
        return "CopiedProfileSetRsp(marginBalance=$marginBalance)"
    }
}
