/*
 * An anchor of a chart drawing: a time and a price, with optional color, width and style codes and
 * display flags. The constructor arguments always replace the sentinel initial values in init, and
 * update changes only the arguments that are not null.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

import com.ixberel.exchange.views.kLine.KLinePeriod

class KLineDrawNode(
    time: Long,     // 锚点时间
    price: Double   // 锚点价格
) {
    var time = Long.MIN_VALUE
    var price = Double.MAX_VALUE
    val pointSet =linkedSetOf<String>()
    var label: String? = null
    var visible = true
    var lastIndex = -1


    var colorType:Int?=null
    var widthType:Int?=null
    var styleType:Int?=null

    var selected=false
    var pointIndex:Int? =null
    init {
        this.time = time
        this.price = price
    }

    fun alignedTime(period: KLinePeriod): Long {
        val periodSeconds = DrawLineUtil.getPeriodSeconds(period)
        // Integer division floors the time to a period boundary: with 900 period seconds, time
        // 1000 becomes 900.
        return time / periodSeconds * periodSeconds
    }

    fun update(time: Long? = null, price: Double? = null) {
        time?.let { this.time = it }
        price?.let { this.price = it }


    }
}
