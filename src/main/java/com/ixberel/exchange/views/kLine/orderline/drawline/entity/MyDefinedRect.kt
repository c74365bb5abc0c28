package com.ixberel.exchange.views.kLine.orderline.drawline.entity

import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode

// A chart area in time/price coordinates: start is the earlier, lower corner, end the later, higher one.
data class MyDefinedRect(val start: KLineDrawNode, val end: KLineDrawNode)
