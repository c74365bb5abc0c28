/*
 * Holds one copy-trading portfolio entry: its lead trader, copier limits and return figures, plus
 * three mutable fields that are set after construction. The hand-written equals and hashCode cover
 * only the nineteen constructor properties. Two items that differ only in index, approve or
 * shareRate therefore compare equal and hash alike, and state inherited from BaseEntity plays no
 * part. Any new constructor property must be added to both methods so that equal items keep equal
 * hashes.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioItemRsp(
    val api: String,
    val baseCurrency: String,
    val copierMinAmount: String,
    val createTime: String,
    val currentCopierNum: Int?,
    val isMyFavorite: Boolean,
    val latestTradeTime: String,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val maxCopierNum: Int?,
    val monthRoi: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val roiPoints: List<String>,
    val runTime: String,
    val thirtyDayMaximumDrawdown: String,
    val totalPnl: String,
    val totalPortfolioMarginBalance: Double?
) : BaseEntity() {
    /**
     * Checks identity first, then type, then one field at a time, returning false at the first
     * mismatch. roiPoints is compared element by element in order, and two nulls in the nullable
     * counts or balance count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioItemRsp) return false

        if (api != other.api) return false
        if (baseCurrency != other.baseCurrency) return false
        if (copierMinAmount != other.copierMinAmount) return false
        if (createTime != other.createTime) return false
        if (currentCopierNum != other.currentCopierNum) return false
        if (isMyFavorite != other.isMyFavorite) return false
        if (latestTradeTime != other.latestTradeTime) return false
        if (leadTraderName != other.leadTraderName) return false
        if (leadTraderUserId != other.leadTraderUserId) return false
        if (maxCopierNum != other.maxCopierNum) return false
        if (monthRoi != other.monthRoi) return false
        if (portfolioDescribe != other.portfolioDescribe) return false
        if (portfolioId != other.portfolioId) return false
        if (portfolioName != other.portfolioName) return false
        if (roiPoints != other.roiPoints) return false
        if (runTime != other.runTime) return false
        if (thirtyDayMaximumDrawdown != other.thirtyDayMaximumDrawdown) return false
        if (totalPnl != other.totalPnl) return false
        if (totalPortfolioMarginBalance != other.totalPortfolioMarginBalance) return false

        return true
    }

    /**
     * Folds in each field's hash as 31 times the running result plus the next hash, in the same
     * order as equals, with null counted as 0. For example, an api hash of 1 and a baseCurrency
     * hash of 2 give 33 after the second step, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = api.hashCode()
        result = 31 * result + baseCurrency.hashCode()
        result = 31 * result + copierMinAmount.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (currentCopierNum?.hashCode() ?: 0)
        result = 31 * result + isMyFavorite.hashCode()
        result = 31 * result + latestTradeTime.hashCode()
        result = 31 * result + leadTraderName.hashCode()
        result = 31 * result + leadTraderUserId.hashCode()
        result = 31 * result + (maxCopierNum?.hashCode() ?: 0)
        result = 31 * result + monthRoi.hashCode()
        result = 31 * result + portfolioDescribe.hashCode()
        result = 31 * result + portfolioId.hashCode()
        result = 31 * result + portfolioName.hashCode()
        result = 31 * result + roiPoints.hashCode()
        result = 31 * result + runTime.hashCode()
        result = 31 * result + thirtyDayMaximumDrawdown.hashCode()
        result = 31 * result + totalPnl.hashCode()
        result = 31 * result + (totalPortfolioMarginBalance?.hashCode() ?: 0)
        return result
    }

    /**
     * Left out of equality and hashing, so changing it after insertion never moves the item within
     * a hash-based collection.
     */
    var index = 0

    var approve: Int? = 0

    var shareRate: String? = "0"
}
