/*
 * Holds one product's order book state: a timestamp, ask and bid maps keyed by Double, and a
 * version string that starts at "0".
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * ConcurrentHashMap lets separate threads update the ask and bid maps without outside locking, but
 * it keeps no key order, so any sorted view is left to readers.
 */
class QryOrderBookRsp(key: String) : BaseEntity() {

    // 产品key
    var key: String = key

    // 时间戳
    var timestamp: Long = 0

    // 当前ask队列
    var asks: ConcurrentHashMap<Double, Double> = ConcurrentHashMap<Double, Double>()

    // 当前bids列
    var bids: ConcurrentHashMap<Double, Double> = ConcurrentHashMap<Double, Double>()

    // 记录版本
    var version = "0"
}
