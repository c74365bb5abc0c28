/*
 * Holds one shared Gson instance so callers reuse a single configuration.
 */
package com.ixberel.exchange.core.utils

import com.google.gson.Gson

object GsonUtil {
    val gson = Gson()
}
