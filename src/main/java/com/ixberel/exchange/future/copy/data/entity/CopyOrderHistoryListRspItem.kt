/*
 * Holds one copy-order history row whose prices and amounts arrive as strings. The fee fields and
 * the trading direction are set after construction, and the fee fields start at "0" with USDT as
 * the fee coin.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyOrderHistoryListRspItem(
    val avgPrice: String,
    val filled: String,
    val orderId: String,
    val orderType: String,
    val portfolioName: String,
    val price: String,
    val showName: String,
    val side: String,
    val startTime: String,
    val symbol: String
) : BaseEntity() {

    /**
     * Anyone can read it, but only code inside this class can assign it, so it stays null unless
     * the class sets it.
     */
    var source: String? = null
        private set

    /**
     * 交易方向
     * openLong-开多
     * openShort-开空
     */
    var tradingDirection: String? = null


    // 合约手续费
    // 当前币对合约手续费
    val feeCoupon: String? = "0"    // 使用面值抵扣合约手续
    var feeBonus: String? = "0"     // 使用盈亏抵扣合约手续
    var feeActual: String? = "0"    // 实际支出合约手续费
    /**
     * The sum is not computed here, so whoever sets the three parts must update this value to
     * match.
     */
    var feeReal: String? = "0"      // =feeCoupon + feeBonus + feeActual（合约手续费）
    var fee: String? = "0"          // 当前显示的合约手续费
    var fee_coin_type: String? = "USDT"  // 合约手续费类型
    var fee_use_coupon: Boolean = false // 是否使用面值抵扣
}
