package com.ixberel.exchange.views.kLine.orderline

// How an order is placed from the chart: at a chosen price (limit) or at the market.
enum class KLineViewPlaceOrderType { LimitOrder, MarkOrder }
