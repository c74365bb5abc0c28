package com.ixberel.exchange.views.kLine.orderline

// Kind of a price line drawn over the chart.
enum class LineType { PositionLine, OrderLine, LiqPriceLine }
