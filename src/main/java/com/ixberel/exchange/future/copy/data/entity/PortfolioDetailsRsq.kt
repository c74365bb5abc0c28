/*
 * Holds one portfolio's details in a Serializable data class. Amounts and rates stay Strings,
 * counts are Ints, and the copier counts may be null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class PortfolioDetailsRsq(
    val baseCurrency: String,
    val copierMinAmount: String,
    val createTime: String,
    val currentCopierNum: Int?,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val maxCopierNum: Int?,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val portfolioWalletBalance: String,
    val runTime: Int,
    val showPosition: Boolean,
    val thirtyDayMaximumDrawdown: String,
    val thirtyDayRoi: String,
    val thirtyDayTotalOrders: Int,
    val thirtyDayWinOrders: Int,
    val thirtyDayWinRate: String,
    val totalPnl: String,
    val walletBalance: String
):BaseEntity(), Serializable {
    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy, and keep these defaults unless assigned after construction.
     */
    var approve: Int? = 0

    var shareRate: String? = "0"

    var totalPortfolioMarginBalance: String?=""
}
