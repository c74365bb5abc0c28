/*
 * Chart sample of a timestamp and an amount; only showTime is mutable.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class Point(
    val time:Long, // 时间戳
    val amount:Float,
    var showTime:Boolean,
):BaseEntity()
