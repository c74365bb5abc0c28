/*
 * Keeps positions and orders for one instrument kind in concurrent maps, and builds filtered,
 * sorted lists from them. setKey turns a channel name into the kind that getKey returns. Positions
 * of size zero and orders whose state is not "open" are left out of every list.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.core.utils.ConcurrentLinkedHashMap

import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap

/**
 * 委托信息列表
 */
class OrderSumBean : BaseEntity() {
    var positions: MutableMap<String, PerpPositionEntity> = Collections.synchronizedMap(
        ConcurrentLinkedHashMap<String,PerpPositionEntity >()
    )

    /**
     * The skip-list map keeps its keys sorted, so matching orders are collected in key order
     * before they are sorted.
     */
    var orders =
        ConcurrentSkipListMap<String, QryOpenOrderRsp>()

    var kind: InstrumentKind = InstrumentKind.Futures

    fun getKey(): InstrumentKind {
        return kind
    }

    /**
     * Locks on this object. Rows whose size is exactly 0.0 are skipped, so zero-size positions
     * never appear.
     */
    @Synchronized
    fun getPosition(): List<PerpPositionEntity> {
        val map = LinkedHashMap<String,PerpPositionEntity>()
        positions.keys.forEach {
            positions[it]?.let { rsp ->
                if (rsp.size == 0.0) {
                    return@forEach
                }
                map[it] = rsp
            }
        }
        return map.values.toList()
    }

    fun getOpenOrder(): List<QryOpenOrderRsp> {
        val map = LinkedHashMap<String,QryOpenOrderRsp>()
        orders.keys.forEach {
            orders[it]?.let { rsp ->
                if (rsp.order_state == "open") {
                    map[it] = rsp
                }
            }
        }

        // newest creation time first
        val compareByCreationTime = { a: QryOpenOrderRsp, b: QryOpenOrderRsp ->
            if (a.creation_timestamp == b.creation_timestamp) {
                0
            } else {
                // Returns 1 when a is not newer, so a sorts after b. Creation times 5 and 9 put 9
                // first.
                if (a.creation_timestamp <= b.creation_timestamp) 1 else -1
            }
        }
        return map.values.toList().sortedWith(Comparator(compareByCreationTime))

    }

    /**
     * With a null key every open order counts; otherwise the instrument name must also equal key.
     * Results are sorted newest first by last update time, while getOpenOrder() sorts by creation
     * time.
     */
    fun getOpenOrder(key: String?): List<QryOpenOrderRsp> {
        val map = LinkedHashMap<String,QryOpenOrderRsp>()
        orders.keys.forEach {
            orders[it]?.let { rsp ->
                val judge = if (key != null) {
                    rsp.order_state == "open" && rsp.instrument_name == key
                } else {
                    rsp.order_state == "open"
                }
                if (judge) {
                    map[it] = rsp
                }
            }
        }
        return map.values.toList().sortedByDescending { it.last_update_timestamp }

    }

    /**
     * Matching ignores case, so "FUTURE" gives Futures. Any other channel falls back to Margin.
     */
    fun setKey(channel:String) {
        this.kind =  if(channel.equals("future", ignoreCase = true)) {
            InstrumentKind.Futures
        }else if (channel.equals("option", ignoreCase = true)) {
            InstrumentKind.Options
        }else if (channel.equals("perpetual", ignoreCase = true)) {
            InstrumentKind.Perpetual
        }else {
            InstrumentKind.Margin
        }
    }
}
