/*
 * Adds mutable statistics and settings to the base portfolio id and name, and most of them stay
 * null until assigned.
 */
package com.ixberel.exchange.future.copy.data.entity

class TeacherPortfolioEntity(
    portfolioId: String,
    portfolioName: String
) : PortfolioEntity(portfolioId, portfolioName) {
    var monthTotalOrderNum: String? = null
    var maxCopierNum: String? = null
    var totalCopierBalance: String? = null
    var leadTraderUserId: String? = null
    var approve: Int? = null
    var approveCopyCount: Int? = null
    var portfolioDescribe: String? = null
    var totalRpl: String? = null
    var copierMinAmount: String? = null
    var baseCurrency: String? = null
    var totalUpl: String? = null
    var marginBalance: String? = null
    /**
     * Unlike the nullable amount fields, this one is never null and starts as the string "0".
     */
    var totalPnl: String = "0"
    /**
     * Defaults to false instead of null, so readers need no null check.
     */
    var showPosition: Boolean = false
    var totalRplShare: String? = null
    var currentCopierNum: String? = null
    var createTime: Long? = null
    var initialAsset: String? = null
    /**
     * A Double that starts at 0.0, while the other figures are held as strings.
     */
    var monthRoi: Double = 0.0
}
