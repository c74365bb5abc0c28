/*
 * Fixed lookup from Int codes to stream types. Codes 1, 4, 8 and 32 give WebSocketMessageType
 * entries, and the rest are interval lengths in seconds mapped to bar labels: for example, 300
 * gives BAR_05m and 86400 gives BAR_01D.
 */
package com.ixberel.exchange.netWork.longNetWork

import com.ixberel.exchange.common.websocket.WebSocketMessageType

object MSI {
    /**
     * Keys are boxed Int, so a lookup with a Long such as 300L finds nothing.
     */
    val instance: HashMap<Any, Any> =object : HashMap<Any, Any>(){
        init {
            put(1, WebSocketMessageType.BOOK)
            put(4, WebSocketMessageType.TRADES)
            put(8, WebSocketMessageType.KLINE)
            put(32, WebSocketMessageType.TICKERS)
            put(60, "BAR_01m")
            put(120, "BAR_02m")
            put(180, "BAR_03m")
            put(300, "BAR_05m")
            put(600, "BAR_10m")
            put(900, "BAR_15m")
            put(1200, "BAR_20m")
            put(1800, "BAR_30m")
            put(3600,     "BAR_01h")
            put(7200,    "BAR_02h")
            put(10800,     "BAR_03h")
            put(14400,    "BAR_04h")
            put(21600,    "BAR_06h")
            put(28800,    "BAR_08h")
            put(43200,   "BAR_12h")
            put(86400,      "BAR_01D")
            put(604800,     "BAR_WEEK")
            put(2592000,    "BAR_MONTH")
            put(7884000,  "BAR_QUARTER")
            put(31536000,     "BAR_YEAR")


        }
    }
}
