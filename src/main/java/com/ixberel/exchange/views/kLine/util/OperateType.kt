package com.ixberel.exchange.views.kLine.util

/**
 * What a touch on the chart layers is operating. ChartEventConsumer picks the layer to raise by
 * ordinal: 0, 1 and 4 raise the order lines, 5 the cross line, 6 the price line, 7 all three.
 */
enum class OperateType { OrderLine, PositionLine, MakeTPSLLine, DrawLine, LiqPriceLine, CrossLine, PriceLine, None }
