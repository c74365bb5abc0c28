/*
 * Splits a dash-joined instrument name into its first three parts; any further parts, as in
 * "A-B-C-D", are dropped.
 */
package com.ixberel.exchange.utils

object InstrumentUtils {

    /**
     * 将 instrument 字符串按 "-" 分割为三部分，缺少的部分为空字符串。
     */
    fun splitInstrument(instrument: String): Triple<String, String, String> {
        val parts = instrument.split("-")
        return when {
            parts.size >= 3 -> Triple(parts[0], parts[1], parts[2])
            parts.size == 2 -> Triple(parts[0], parts[1], "")
            else -> Triple(parts[0], "", "")
        }
    }
}
