/*
 * Holds one portfolio's summary, keyed by portfolioId; every other figure is a mutable property,
 * mostly nullable text, set after construction.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only portfolioId is in the constructor, so equals, hashCode and copy ignore every body property.
 */
data class HotPortfolioEntity(
    val portfolioId: String
):BaseEntity(){
    var baseCurrency: String? = null
    var copierMinAmount: String? = null
    var createTime: String? = null
    var currentCopierNum: String? = null
    var daysInOperation: String? = null
    var leadTraderName: String? = null
    var leadTraderUserId: String? = null
    var maxCopierNum: String? = null
    var portfolioDescribe: String? = null
    var portfolioName: String = ""
    var roi: String? = null
    var thirtyDayMaximumDrawdown: String? = null
    var thirtyDayWinRate: Double? = null
    var totalPnl: String? = null
}
