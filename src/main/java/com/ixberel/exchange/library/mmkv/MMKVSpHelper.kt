package com.ixberel.exchange.library.mmkv

import com.ixberel.exchange.base.App

/** Names the SharedPreferences file that stands in for MMKV when MMKV can't be used. */
object MMKVSpHelper {
    // Same file as MMKVUtil's fallback, so both read what the other wrote.
    val SP_FILE_NAME_MAIN get() = "mmkv_fallback_${App.deviceId}"
}
