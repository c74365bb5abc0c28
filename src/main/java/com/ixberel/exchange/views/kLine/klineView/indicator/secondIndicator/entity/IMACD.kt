package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity

/**
 * 聚合MACD指标实体
 * 该接口定义了MACD指标的基本属性
 */
interface IMACD {
    /**
     * All three are non-null doubles with no unset marker.
     */
    val dif: Double  // DIF值
    val dea: Double  // DEA值
    val macd: Double // MACD值
}
