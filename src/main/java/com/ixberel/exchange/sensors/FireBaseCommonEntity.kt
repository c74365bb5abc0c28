package com.ixberel.exchange.sensors

/** Properties of a plain analytics event: its name and when it happened. */
class FireBaseCommonEntity(val eventName: String? = null, val createTime: Long? = null)
