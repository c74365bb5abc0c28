/*
 * Stores key-value settings in MMKV and falls back to a private SharedPreferences file when MMKV
 * cannot be initialized or a primary call throws. Each typed read passes an MMKV lambda and a
 * SharedPreferences lambda to readWithFallback. Writes go through encodeValue, which wraps the
 * matching write for each store in an MmkvSaveTask for writeWithFallback. runWithMmkv initializes
 * MMKV on first use from App.application, so App must be initialized before the first access. The
 * shared fallbackOnly flag sends every call straight to SharedPreferences.
 */
package com.ixberel.exchange.library.mmkv

import javax.inject.Inject
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.ixberel.exchange.base.App
import com.tencent.mmkv.MMKV
import javax.inject.Singleton

/**
 * The injector scopes this as a singleton, but fallbackOnly and the helper functions live in the
 * companion and are shared by every instance.
 */
@Singleton
open class MMKVManager @Inject constructor() {

    companion object {
        // When set, MMKV is bypassed and only the SharedPreferences fallback is used
        var fallbackOnly = false

        fun <T> readWithFallback(
            key: String,
            primary: () -> T,
            fallback: () -> T,
        ): T {
            if (fallbackOnly) {
                return fallback()
            }

            // Any throwable from the MMKV path is dropped without logging, and the
            // SharedPreferences value is returned instead. This includes the not-initialized error
            // from runWithMmkv.
            return try {
                runWithMmkv(primary, fallback)
            } catch (primaryThrowable: Throwable) {
                try {
                    fallback()
                } catch (fallbackThrowable: Throwable) {
                    Log.e("#Exception#", "sp fallback read fail key=$key", fallbackThrowable)
                    // A read throws only when both stores fail, after logging the fallback's
                    // error.
                    throw fallbackThrowable
                }
            }
        }

        fun writeWithFallback(
            key: String,
            primary: () -> Unit,
            fallback: () -> Unit,
        ) {
            if (fallbackOnly) {
                fallback()
                return
            }

            try {
                runWithMmkv(primary, fallback)
            } catch (primaryThrowable: Throwable) {
                try {
                    fallback()
                } catch (fallbackThrowable: Throwable) {
                    // Unlike reads, a failed fallback write is only logged, so the caller never
                    // receives an error.
                    Log.e("#Exception#", "sp fallback save fail key=$key", fallbackThrowable)
                }
            }
        }

        fun saveWithFallback(key: String, primary: () -> Unit, fallback: () -> Unit) = writeWithFallback(key, primary, fallback)

        fun <T> runWithMmkv(primary: () -> T, fallback: () -> T): T {
            val rootDir = MMKV.getRootDir()
            // Initialize MMKV on first use; without a root directory use the fallback
            if (rootDir.isNullOrEmpty()) {
                // Before App.init, the error thrown here reaches the caller's catch, which then
                // runs the fallback.
                if (!App.initialized) {
                    error("App has not been initialized. Call App.init() first.")
                }
                // The returned root decides the path: if it is null or empty, the fallback result
                // is returned and primary never runs.
                val initializedRoot = MMKV.initialize(App.application)
                if (initializedRoot.isNullOrEmpty()) {
                    return fallback()
                }
            }
            return primary()
        }

        /**
         * Writes the Parcelable into a pooled Parcel and returns its marshalled bytes; the finally
         * returns the Parcel to the pool even if writing throws.
         */
        fun parcelToBytes(parcelable: Parcelable): ByteArray {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(parcelable, 0)
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
    }

    /**
     * Opened only when mmkv is first read, which the primary lambdas do after runWithMmkv has
     * initialized MMKV.
     */
    val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Also created lazily, so App.application must be set before the first fallback access.
     */
    val fallbackSpLazy = lazy {
        App.application.getSharedPreferences(
            MMKVSpHelper.SP_FILE_NAME_MAIN,
            Context.MODE_PRIVATE
        )
    }

    // Key names: the stored uid, and the app-lock entries appended to it.
    val uid = "Uid"
    val patternPsd = "patternPsd"
    val fingerprint = "fingerprint"
    fun saveValue(key: String, value: Any?) = encodeValue(value, key)
    /**
     * The result is never null: a null from either store becomes default.
     */
    fun getStringValue(key: String, default: String = "") = decodeStringWithDefault(key, default) ?: default
    val mmkv get() = mmkvLazy.value
    val fallbackSp get() = fallbackSpLazy.value

    fun decodeInt(default: Int, key: String): Int {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeInt(key, default) },
            fallback = { fallbackSp.getInt(key, default) }
        )
    }

    /**
     * An absent key reads as 0 in SharedPreferences.
     */
    fun getLong(key: String): Long {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeLong(key) },
            fallback = { fallbackSp.getLong(key, 0L) }
        )
    }

    fun decodeBool(key: String): Boolean {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeBool(key) },
            fallback = { fallbackSp.getBoolean(key, false) }
        )
    }

    fun decodeBoolWithDefault(key: String, default: Boolean): Boolean {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeBool(key, default) },
            fallback = { fallbackSp.getBoolean(key, default) }
        )
    }

    fun decodeString(key: String): String? {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeString(key) },
            fallback = { fallbackSp.getString(key, null) }
        )
    }

    /**
     * The elvis after each call returns default whenever the store yields null.
     */
    fun decodeStringWithDefault(key: String, default: String?): String? {
        return readWithFallback(
            key = key,
            primary = { mmkv.decodeString(key, default) ?: default },
            fallback = { fallbackSp.getString(key, default) ?: default }
        )
    }

    /**
     * Dispatches on the runtime type and pairs an MMKV write with the matching SharedPreferences
     * write by kind code; an Int uses kind 4, then kind 5. A null value or any unsupported type is
     * only logged, and nothing is stored.
     */
    fun encodeValue(value: Any?, key: String) {
        when (value) {
            is Boolean -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 12),
                MmkvSaveTask(this, key, value, 3)
            )

            is Int -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 4),
                MmkvSaveTask(this, key, value, 5)
            )

            is Long -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 6),
                MmkvSaveTask(this, key, value, 7)
            )

            is Float -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 8),
                MmkvSaveTask(this, key, value, 9)
            )

            is Double -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 10),
                MmkvSaveTask(this, key, value, 11)
            )

            is String -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 13),
                MmkvSaveTask(this, key, value, 14)
            )

            is ByteArray -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 15),
                MmkvSaveTask(value, this, key, 16)
            )

            is Set<*> -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 17),
                MmkvSaveTask(this, key, value, 0)
            )

            is Parcelable -> writeWithFallback(
                key,
                MmkvSaveTask(this, key, value, 1),
                MmkvSaveTask(value, this, key, 2)
            )

            else -> Log.e("mmkv", "Data save failed, data format not supported")
        }
    }
}
