/*
 * Holds one trade record from a copy-trading history list, with every amount, price and time kept
 * as a string.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyStudentTradeHistoryItem(
    val fee: String,
    val outTradeId: String,
    val portfolioName: String,
    val price: String,
    val quantity: String,
    val realizedProfit: String,
    val showName: String,
    val side: String,
    val startTime: String,
    val symbol: String
): BaseEntity() {
    /**
     * Properties declared in the body are left out of the data class's generated equals, hashCode,
     * toString and copy, and this one can only be set inside the class.
     */
    var source : String? = null
        private set
    var orderType : String? = ""
    var tradingDirection : String? = null
    var fee_use_coupon = false
    val feeCoupon:String? = "0"
    val feeBonus:String? = "0"
    val feeActual:String? = "0"
    val feeReal:String? = "0"
    val fee_coin_type:String? = "USDT"
}
