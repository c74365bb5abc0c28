/*
 * One trade: time, amount, price, taker side and field1. hashCode folds all five fields together
 * with multiplier 31, the same fields the data-class equals compares.
 */
package com.ixberel.exchange.netWork.longNetWork

import com.ixberel.exchange.core.entity.BaseEntity

data class MarketTradeItem(
    val timestamp: Long,
    val amount: Double,

    val price: Double,
    val takerSide: Int,

    val field1: Double
): BaseEntity() {
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = result * 31 + amount.hashCode()

        result = result * 31 + price.hashCode()  // 添加price的哈希计算
        result = result * 31 + takerSide.hashCode()
        result = result * 31 + field1.hashCode()

        return result ;
    }
}
