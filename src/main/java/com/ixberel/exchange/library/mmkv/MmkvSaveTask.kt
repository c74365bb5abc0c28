/*
 * Wraps one typed write as a no-argument function, so MMKVManager can pass an MMKV write and a
 * SharedPreferences write to writeWithFallback. Kind selects the store and the encoding, and
 * invoking the task performs the write.
 */
package com.ixberel.exchange.library.mmkv

import android.os.Parcelable
import android.util.Base64

class MmkvSaveTask(
    val manager: MMKVManager,
    val key: String,
    val value: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Takes the same fields in another order; MMKVManager uses it for the ByteArray and Parcelable
     * fallback tasks.
     */
    constructor(value: Any?, manager: MMKVManager, key: String, kind: Int) : this(manager, key, value, kind)

    override fun invoke() {
        when (kind) {
            0 -> manager.fallbackSp.edit()
                .putStringSet(key, value as Set<String>)
                .apply()

            1 -> manager.mmkv.encode(key, value as Parcelable?)
            2 -> {
                // SharedPreferences cannot hold a Parcelable, so store it Base64-encoded with a type marker
                val base64 = Base64.encodeToString(
                    MMKVManager.parcelToBytes(value as Parcelable),
                    Base64.NO_WRAP
                )
                // Both keys go into one edit and one apply, so the marker and the data are
                // committed together, asynchronously.
                manager.fallbackSp.edit()
                    .putString(key + "__sp_type", "parcel")
                    .putString(key + "__sp_parcel", base64).apply()
            }

            3 -> manager.fallbackSp.edit().putBoolean(key, value as Boolean).apply()
            // Casting to Number and then converting accepts any numeric type. encodeValue only
            // sends the type each kind expects.
            4 -> manager.mmkv.encode(key, (value as Number).toInt())
            5 -> manager.fallbackSp.edit().putInt(key, (value as Number).toInt()).apply()
            6 -> manager.mmkv.encode(key, (value as Number).toLong())
            7 -> manager.fallbackSp.edit().putLong(key, (value as Number).toLong()).apply()
            8 -> manager.mmkv.encode(key, (value as Number).toFloat())
            9 -> manager.fallbackSp.edit().putFloat(key, (value as Number).toFloat()).apply()

            10 -> manager.mmkv.encode(key, (value as Number).toDouble())
            // SharedPreferences has no double type, so the value is kept as its raw bit pattern in
            // a long. A plain getLong on this key returns those bits, not the number.
            11 -> manager.fallbackSp.edit().putLong(key, java.lang.Double.doubleToRawLongBits((value as Number).toDouble())).apply()

            12 -> manager.mmkv.encode(key, value as Boolean)
            13 -> manager.mmkv.encode(key, value as String?)
            14 -> manager.fallbackSp.edit().putString(key, value as String?).apply()
            15 -> manager.mmkv.encode(key, value as ByteArray?)
            16 -> {
                // SharedPreferences cannot hold raw bytes, so store them Base64-encoded with a type marker
                val base64 = Base64.encodeToString(value as ByteArray, Base64.NO_WRAP)
                manager.fallbackSp.edit()
                    .putString(key + "__sp_type", "bytes")
                    .putString(key + "__sp_bytes", base64).apply()
            }

            else -> manager.mmkv.encode(key, value as Set<String>)
        }
    }
}
