/*
 * Gives each cache policy a Long: codes 100–102 for the three fetch modes, and millisecond lengths
 * for the WITHIN_ windows.
 */
package com.ixberel.exchange.data

enum class CachePolicy(val timestamp: Long) {
    CACHE_THEN_WEB(100),
    CACHE_ONLY(101),
    WEB_ONLY(102),

    WITHIN_1_HOURS((1000 * 60 * 60 * 1).toLong()),
    WITHIN_3_HOURS((1000 * 60 * 60 * 3).toLong()),
    WITHIN_7_HOURS((1000 * 60 * 60 * 7).toLong()),
    WITHIN_1_DAYS((1000 * 60 * 60 * 24).toLong()),
    WITHIN_3_DAYS((1000 * 60 * 60 * 24 * 3).toLong()),
    WITHIN_7_DAYS((1000 * 60 * 60 * 24 * 7).toLong()),
    /**
     * The 1000L literal forces Long math, since thirty days (2,592,000,000 ms) exceeds Int range.
     */
    WITHIN_1_MONTH((1000L * 60 * 60 * 24 * 30).toLong()),
    WITHIN_3_MONTH((1000L * 60 * 60 * 24 * 90).toLong()),
    WITHIN_7_MONTH((1000L * 60 * 60 * 24 * 210).toLong()),
    WITHIN_12_MONTH((1000L * 60 * 60 * 24 * 360).toLong()),


}
