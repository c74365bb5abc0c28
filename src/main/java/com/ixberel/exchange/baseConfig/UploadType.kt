/*
 * Maps ID document kinds to their display labels, and turns a label back into a kind by a
 * case-insensitive match.
 */
package com.ixberel.exchange.baseConfig

enum class UploadType(val value: String) {
    IDCARD("Government-Issued ID Card"),
    PASSPORT("Passport"),
    DRIVER("Drivers License");

    companion object {
        /**
         * Any label that matches none of the three, including an empty one, yields DRIVER.
         */
        fun parseOfString(value: String): UploadType {
            return when {
                value.equals(IDCARD.value, ignoreCase = true) -> IDCARD
                value.equals(PASSPORT.value, ignoreCase = true) -> PASSPORT
                value.equals(DRIVER.value, ignoreCase = true) -> DRIVER
                else -> DRIVER
            }
        }
    }
}
