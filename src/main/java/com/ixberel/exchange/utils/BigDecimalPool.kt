/*
 * Caches parsed BigDecimal values by their string form in an access-ordered map that drops the
 * least recently used entry once it holds more than 200. One lock guards every access, because
 * even a read reorders the map.
 */
package com.ixberel.exchange.utils

import java.math.BigDecimal
import java.util.LinkedHashMap

object BigDecimalPool {
    // 按访问顺序排列的 LRU 缓存，最多保留 200 项
    private val cache = object : LinkedHashMap<String, BigDecimal>(200, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, BigDecimal>): Boolean {
            return size > 200
        }
    }
    private val lock = Any()

    fun fromString(value: String?): BigDecimal {
        if (value == null) return BigDecimal.ZERO
        return synchronized(lock) {
            // A string that cannot be parsed caches and returns zero.
            cache.getOrPut(value) { value.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        }
    }

    fun fromDouble(value: Double): BigDecimal {
        return fromString(value.toString())
    }

    fun fromInt(value: Int): BigDecimal {
        return fromString(value.toString())
    }
}
