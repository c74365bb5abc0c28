/*
 * Request for a portfolio, built from two required constructor values; the optional stop-loss and
 * take-profit settings are mutable properties set after construction.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only initialAmount and portfolioId are used by the generated equals, hashCode, toString and
 * copy; the switches start at false and both rates at -1F.
 */
data class CopyPortfolioReq(
    // 初始金额
    var initialAmount: String,
    //合作ID
    var portfolioId: String,

) : BaseEntity(){

    /** 止损金额 */
    var stopLossAmount: String? = null

    /** 止损持仓保证金余额 */
    var stopLossMarginBalance: String? = null

    /** 止盈金额 */
    var takeProfitAmount: String? = null

    /** 止盈持仓保证金余额 */
    var takeProfitMarginBalance: String? = null

    /** 止损，关闭所有仓位（开关：true | false） */
    var stopLossCloseSwitch: Boolean? = false

    /** 止盈，关闭所有仓位（开关：true | false） */
    var takeProfitCloseSwitch: Boolean? = false

    /** 止损百分比 */
    var stopLossRate: Float? = -1F

    /** 止盈百分比 */
    var takeProfitRate: Float? = -1F


}
