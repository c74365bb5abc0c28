/*
 * Carries a portfolio's margin type, leverage and instrument name, and picks the leverage for a
 * position side or order direction. Both lookups read the same fields and flag, so matching inputs
 * give the same value.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.core.entity.BaseEntity

data class UserConfigByPortfolioIdRsp(
    val marginType: String,
    val leverage: Int,
    val instrumentName: String
) :BaseEntity() {
    /**
     * Body properties are left out of the data class equals, hashCode, toString and copy. They
     * start at 0 and can only be set inside the class.
     */
    var longLeverage: Int = 0
        private set
    var shortLeverage: Int = 0
        private set
    val dualSidePosition: Boolean = true
    /**
     * 根据持仓方向获取Leverage值
     * @param positionSide 持仓方向: "SHORT" 或 "sell" 取空头Leverage值，其他取多头Leverage值
     * @return Leverage值
     */
    fun getLeverageValue(positionSide: String?): Int {
        return if (this.dualSidePosition) {
            // 双向持仓
            if ("SHORT".equals(positionSide, ignoreCase = true) || "sell".equals(positionSide, ignoreCase = true)) {
                this.shortLeverage
            } else {
                this.longLeverage
            }
        } else {
            // 单向持仓，使用统一的leverage值
            this.leverage
        }
    }

    fun getLeverageValue(type: MakeOrderDir?): Int {
        return if (this.dualSidePosition) {
            // 双向持仓
            if (MakeOrderDir.Sell == type ) {
                this.shortLeverage
            } else {
                this.longLeverage
            }
        } else {
            // 单向持仓，使用统一的leverage值
            this.leverage
        }
    }

}
