/*
 * Holds one portfolio entry of a favorites response, with every value kept as text except the list
 * of ROI points. Its toString, equals and hashCode are written out by hand, and each covers the
 * same eighteen properties in constructor order. Because of that, two items that are equal by
 * equals also share a hash code.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class FavoritePortFolioRspItem(
    val api: String,
    val baseCurrency: String,
    val copierMinAmount: String,
    val createTime: String,
    val currentCopierNum: String,
    val isMyFavorite: String,
    val lastBillingTime: String,
    val leadTraderName: String,
    val maxCopierNum: String,
    val monthRoi: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val roiPoints: List<String>,
    val runTime: String,
    val thirtyDayMaximumDrawdown: String,
    val totalPnl: String,
    val totalPortfolioMarginBalance: String
) : BaseEntity() {
    /**
     * Prints every property in constructor order, and roiPoints appears through the list's own
     * toString, such as [1, 2].
     */
    override fun toString(): String {
        return "FavoritePortFolioRspItem(api=$api, baseCurrency=$baseCurrency, copierMinAmount=$copierMinAmount, createTime=$createTime, currentCopierNum=$currentCopierNum, isMyFavorite=$isMyFavorite, lastBillingTime=$lastBillingTime, leadTraderName=$leadTraderName, maxCopierNum=$maxCopierNum, monthRoi=$monthRoi, portfolioDescribe=$portfolioDescribe, portfolioId=$portfolioId, portfolioName=$portfolioName, roiPoints=$roiPoints, runTime=$runTime, thirtyDayMaximumDrawdown=$thirtyDayMaximumDrawdown, totalPnl=$totalPnl, totalPortfolioMarginBalance=$totalPortfolioMarginBalance)"
    }

    override fun equals(other: Any?): Boolean {
        // Comparing an instance with itself returns true at once, without checking any fields.
        if (this === other) return true
        // The type check rejects null and other types, and smart-casts other so its properties can
        // be read below.
        if (other !is FavoritePortFolioRspItem) return false

        if (api != other.api) return false
        if (baseCurrency != other.baseCurrency) return false
        if (copierMinAmount != other.copierMinAmount) return false
        if (createTime != other.createTime) return false
        if (currentCopierNum != other.currentCopierNum) return false
        if (isMyFavorite != other.isMyFavorite) return false
        if (lastBillingTime != other.lastBillingTime) return false
        if (leadTraderName != other.leadTraderName) return false
        if (maxCopierNum != other.maxCopierNum) return false
        // Numeric-looking values are compared as strings, so "5.0" and "5" count as different.
        if (monthRoi != other.monthRoi) return false
        if (portfolioDescribe != other.portfolioDescribe) return false
        if (portfolioId != other.portfolioId) return false
        if (portfolioName != other.portfolioName) return false
        // List equality compares elements pairwise in order, so the same points in another order
        // are not equal.
        if (roiPoints != other.roiPoints) return false
        if (runTime != other.runTime) return false
        if (thirtyDayMaximumDrawdown != other.thirtyDayMaximumDrawdown) return false
        if (totalPnl != other.totalPnl) return false
        if (totalPortfolioMarginBalance != other.totalPortfolioMarginBalance) return false

        return true
    }

    override fun hashCode(): Int {
        // Each later step multiplies the running value by 31 and adds the next hash, wrapping on
        // Int overflow; with two fields hashing 1 and 2, the result is 31*1+2=33.
        var result = api.hashCode()
        result = 31 * result + baseCurrency.hashCode()
        result = 31 * result + copierMinAmount.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + currentCopierNum.hashCode()
        result = 31 * result + isMyFavorite.hashCode()
        result = 31 * result + lastBillingTime.hashCode()
        result = 31 * result + leadTraderName.hashCode()
        result = 31 * result + maxCopierNum.hashCode()
        result = 31 * result + monthRoi.hashCode()
        result = 31 * result + portfolioDescribe.hashCode()
        result = 31 * result + portfolioId.hashCode()
        result = 31 * result + portfolioName.hashCode()
        // The list hash depends on element order, matching the ordered comparison in equals.
        result = 31 * result + roiPoints.hashCode()
        result = 31 * result + runTime.hashCode()
        result = 31 * result + thirtyDayMaximumDrawdown.hashCode()
        result = 31 * result + totalPnl.hashCode()
        result = 31 * result + totalPortfolioMarginBalance.hashCode()
        return result
    }
}
