/*
 * Pairs leverage and position, which alone drive data-class equality and copy, with nullable
 * margin figures set afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PerpetualleveragePositionRsp(
    val leverage: Int,
    val position: String,
) : BaseEntity() {
    var maintenance_margin: Double? = null

    //维持保证金率
    var maintenance_margin_rate: Double? = null

    //初始保证金率
    var initial_margin_rate: Double? = null

    var max_size: String? = null
}
