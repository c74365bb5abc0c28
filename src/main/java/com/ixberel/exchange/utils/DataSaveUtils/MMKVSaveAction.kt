/*
 * Holds back one typed write to MMKV or SharedPreferences as a no-argument function, so the
 * storage call can run later or be passed to other code. The `type` code picks both the store and
 * the encoding. Code 0 and the odd codes 1 to 15 write to MMKV; the even codes 2 to 16 and any
 * other code write to SharedPreferences.
 */
package com.ixberel.exchange.utils.DataSaveUtils

import android.os.Parcelable
import android.util.Base64

import com.ixberel.exchange.library.mmkv.MMKVManager

class MMKVSaveAction(val util: MMKVUtil, val key: String, val value: Any?, val type : Int) : () -> Unit {

    /**
     * This constructor takes the value first but fills the same four properties.
     */
    constructor(value: Any?, util: MMKVUtil, key: String, type: Int) : this(util, key, value, type)

    override fun invoke() {
        when (type) {
            0 -> util.getMMKV().encode(key, value as Boolean)
            // Numbers are narrowed with toInt, toLong or toFloat, so a Double of 3.9 stored under
            // code 1 is saved as 3.
            1 -> util.getMMKV().encode(key, (value as Number).toInt())
            2 -> util.getSharedPreferences().edit().putInt(key, (value as Number).toInt()).apply()
            3 -> util.getMMKV().encode(key, (value as Number).toLong())
            4 -> util.getSharedPreferences().edit().putLong(key, (value as Number).toLong()).apply()
            5 -> util.getMMKV().encode(key, (value as Number).toFloat())
            6 -> util.getSharedPreferences().edit().putFloat(key, (value as Number).toFloat()).apply()
            7 -> util.getMMKV().encode(key, (value as Number).toDouble())
            // SharedPreferences has no double setter, so the raw 64-bit pattern is stored as a
            // long and must be read back with Double.longBitsToDouble.
            8 -> util.getSharedPreferences().edit().putLong(key, java.lang.Double.doubleToRawLongBits((value as Number).toDouble())).apply()
            9 -> util.getMMKV().encode(key, value as String)
            10 -> util.getSharedPreferences().edit().putString(key, value as String).apply()
            11 -> util.getMMKV().encode(key, value as ByteArray)
            12 -> {
                val b64 = Base64.encodeToString(value as ByteArray, Base64.NO_WRAP)
                // The bare key is not written. key__sp_type holds the tag and key__sp_bytes holds
                // the one-line Base64 text.
                util.getSharedPreferences().edit().putString(key + "__sp_type", "bytes").putString(key + "__sp_bytes", b64).apply()
            }

            13 -> util.getMMKV().encode(key, value as Set<String>)
            14 -> util.getSharedPreferences().edit().putStringSet(key, value as Set<String>).apply()
            15 -> util.getMMKV().encode(key, value as Parcelable)
            16 -> {
                // The Parcelable is first turned into bytes by MMKVManager.parcelToBytes and then
                // Base64-encoded, as in code 12.
                val b64 = Base64.encodeToString(MMKVManager.parcelToBytes(value as Parcelable), Base64.NO_WRAP)
                util.getSharedPreferences().edit().putString(key + "__sp_type", "parcel").putString(key + "__sp_parcel", b64).apply()
            }

            else -> util.getSharedPreferences().edit().putBoolean(key, value as Boolean).apply()
        }

    }
}
