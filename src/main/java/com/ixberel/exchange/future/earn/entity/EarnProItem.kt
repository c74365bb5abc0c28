/*
 * Groups one coin's earn items and derives from them which items are open (status 2) and the range
 * of their estimated APY.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EarnProItem(
    val coinType: String,// 币种
    val earnItems: List<EarnItem>,
    val showName: String,// 币种全称
) : BaseEntity() {
    val availableItems: List<EarnItem>
        get() = earnItems.filter { it.status == 2 } // 过滤出状态为 2 的项目
    fun isAvailable():Boolean{//存在状态为 2 的项目
        return earnItems.any { it.status == 2 }
    }
    /**
     * Unparseable estApy counts as 0.0, so items "5.2" and "n/a" give max 5.2 and min 0.0; an
     * empty list gives null.
     */
    val maxApy: Double?
        get() = earnItems.map { it.estApy.toDoubleOrNull() ?: 0.0 }.maxOrNull() // 获取最大年化收益

    val minApy: Double?
        get() = earnItems.map { it.estApy.toDoubleOrNull() ?: 0.0 }.minOrNull() // 获取最小年化收益

    val globalMaxApy: Double?
        get() = earnItems.map { it.estApy.toDoubleOrNull() ?: 0.0 }.maxOrNull() // 获取全局最大年化收益

    val tokenFullName: String?
        get() = showName // 代币全名

    val token: String
        get() = coinType // 代币类型

}
