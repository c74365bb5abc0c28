/*
 * Describes the position data read when sharing a position: close time, price, return figures,
 * profit and loss, average open price, leverage, instrument and side.
 */
package com.ixberel.exchange.widget.popwindows

import com.ixberel.exchange.baseConfig.DirectionSide

/**
 * 用于分享用的 持仓数据
 */
interface SharePositionMode {
    val tradeClosedDate: Long

    //最新价 或快平价格
    val lastOrClosePrice: String?


    /**
     * roe or roi
     */
    val roeOrRoi: Double?
    val realRoeOrRoi: String?


    val realUPL: String?

    // 已实现收益
    val realizedPnl: String?

    //平均开仓价格
    val avgOpenPrice: String?

    // 杠杆
    val leverage: Int?

    val instrumentkey: String


    /**
     * Typed Any?, so readers must check its runtime type before use.
     */
    val basicPrice: Any?

    val positionSide: DirectionSide
}
