/*
 * Shared constants: depth level choices, and day lengths in milliseconds (one day is 86,400,000).
 */
package com.ixberel.exchange.baseConfig

object BaseEvnParam {
    val DEPTH_LEVELS: Array<Int> = arrayOf<Int>(0,2,5,10,30)
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

    // 三天
    const val THREE_DAYS_MILLIS = 3 * ONE_DAY_MILLIS
}
