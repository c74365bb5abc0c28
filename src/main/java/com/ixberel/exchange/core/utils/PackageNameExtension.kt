package com.ixberel.exchange.core.utils

import com.ixberel.exchange.base.util.LogUtil

/**
 * Unknown names fall back to MainActivity; if MainActivity is also missing, the exception is
 * rethrown.
 */
fun String.packageToClass(): Class<*> {
    return try {
        Class.forName(this)
    } catch (e: ClassNotFoundException) {
        LogUtil.loge("package2Class", e)
        if (this == "com.ixberel.exchange.MainActivity") {
            throw e
        } else {
            "com.ixberel.exchange.MainActivity".packageToClass()
        }
    }
}

/** The same lookup in the call form most callers use; they name Activity classes. */
@Suppress("UNCHECKED_CAST")
@JvmName("packageToActivityClass")
fun packageToClass(name: String) = name.packageToClass() as Class<out android.app.Activity>
