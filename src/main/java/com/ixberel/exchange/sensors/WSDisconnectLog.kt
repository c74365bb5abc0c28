package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 异常日志ws断开连接
 * @param channel_name 异常通道
 * @param disconnect_time 异常开始时间(毫秒时间戳)
 */
class WSDisconnectLog(
    val channel_name:String,
    val disconnect_time:Long):BaseEntity()
