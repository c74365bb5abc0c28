package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 异常日志ws重连成功
 * @param channel_name 异常通道
 * @param reconnect_succeed_time 异常恢复时间(毫秒时间戳)
 */
class WSReconnectSucceedLog(
    val channel_name:String,
    val reconnect_succeed_time:Long):BaseEntity()
