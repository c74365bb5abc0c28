/*
 * Extends PortfolioEntity, passing it the id and name, and adds mutable nullable fields, all
 * strings except the Long createTime.
 */
package com.ixberel.exchange.future.copy.data.entity

class StudentPortfolioEntity(
    portfolioId: String,
    portfolioName: String
) : PortfolioEntity(portfolioId, portfolioName) {
    var profitSharing: String? = null
    var copierNum: String? = null
    var netProfit: String? = null
    /**
     * Starts as an empty string, as does rotatableMaxAmount, while the other string fields start
     * as null.
     */
    var copierMaxAmount: String? = ""
    var rotatableMaxAmount: String? = ""
    var totalRpl:String? = null
    var marginBalance:String? = null
    var totalPnl:String? = null
    var netCopyAmount:String? = null
    var leadTraderName:String? = null
    var leadTraderUserId:String? = null
    var profitShared:String? = null
    var totalUpl:String? = null
    var baseCurrency:String? = null
    var initialAsset:String? = null
    var createTime:Long? = null
}
