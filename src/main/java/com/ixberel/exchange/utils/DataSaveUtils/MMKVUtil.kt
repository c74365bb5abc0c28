package com.ixberel.exchange.utils.DataSaveUtils

import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Base64
import android.util.Log

import com.ixberel.exchange.base.App
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycTabProvider
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.tencent.mmkv.MMKV

/**
 * Every read and write goes through MMKVManager with an MMKV action and a SharedPreferences
 * fallback action.
 */
class MMKVUtil {

    /**
     * Both stores are created on first use, not when the util is constructed.
     */
    private val mmkv by lazy(KycTabProvider(20))

    private val sharedPreferences by lazy(KycTabProvider(21))

    @JvmField
    var cache: HashMap<Any, Any> = HashMap()

    companion object {

        // Keys are prefixed with App.deviceId, read once when the companion initialises; a device
        // id "abc" gives "abc_mToken".
        @JvmField
        val tokenKey = "${App.deviceId}_mToken"

        @JvmField
        val loginResultKey = "${App.deviceId}_LoginResult"

        @JvmField
        val themeModeKey = "${App.deviceId}_theme_mode"

        @JvmField
        val colorModeKey = "${App.deviceId}_color_mode"

        @JvmField
        var instance: MMKVUtil? = null

        // Creates the instance on the first call and returns that same one afterwards.
        fun getInstance(): MMKVUtil {
            if (instance == null) {
                instance = MMKVUtil()
            }
            return instance!!
        }

    }

    /**
     * The value comes before the key. Unsupported types are only logged, not stored.
     * SharedPreferences has no double, so the fallback stores raw IEEE 754 bits as a long: 1.0
     * becomes 0x3FF0000000000000.
     */
    fun put(value: Any?, key: String) {
        when (value) {
            is Boolean -> MMKVManager.saveWithFallback(key,
                { getMMKV().n(key, value) },
                { getSharedPreferences().edit().putBoolean(key, value).apply() })

            is Int -> MMKVManager.saveWithFallback(key,
                { getMMKV().g(value, key) },
                { getSharedPreferences().edit().putInt(key, value).apply() })

            is Long -> MMKVManager.saveWithFallback(key,
                { getMMKV().h(value, key) },
                { getSharedPreferences().edit().putLong(key, value).apply() })

            is Float -> MMKVManager.saveWithFallback(key,
                { getMMKV().j(key, value) },
                { getSharedPreferences().edit().putFloat(key, value).apply() })

            is Double -> MMKVManager.saveWithFallback(key,
                { getMMKV().i(key, value) },
                { getSharedPreferences().edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply() })

            is String -> MMKVManager.saveWithFallback(key,
                { getMMKV().l(key, value) },
                { getSharedPreferences().edit().putString(key, value).apply() })

            is ByteArray -> MMKVManager.saveWithFallback(key,
                { getMMKV().o(key, value) },
                {
                    // SharedPreferences has no byte array type, so the bytes go as single-line
                    // Base64 under key + "__sp_bytes", with key + "__sp_type" set to "bytes".
                    // Nothing is written under key itself.
                    val b64 = Base64.encodeToString(value, Base64.NO_WRAP)
                    getSharedPreferences().edit().putString(key + "__sp_type", "bytes").putString(key + "__sp_bytes", b64).apply()
                })

            is Set<*> -> MMKVManager.saveWithFallback(key,
                { getMMKV().m(key, value as Set<String>) },
                { getSharedPreferences().edit().putStringSet(key, value as Set<String>).apply() })

            is Parcelable -> MMKVManager.saveWithFallback(key,
                { getMMKV().k(key, value) },
                {
                    // Same route for parcelables: marshalled to bytes, stored as Base64 under key
                    // + "__sp_parcel", with the type marker "parcel".
                    val b64 = Base64.encodeToString(MMKVManager.parcelToBytes(value), Base64.NO_WRAP)
                    getSharedPreferences().edit().putString(key + "__sp_type", "parcel").putString(key + "__sp_parcel", b64).apply()
                })

            else -> Log.e("mmkv", "save fail，unsupported data format")
        }
    }


    /**
     * Cast to non-null Boolean, so a null result throws.
     */
    fun getBoolean(key: String): Boolean {
        return MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 0),
            MMKVReadAction(this, key, 1)) as Boolean
    }

    fun getLong(key: String): Long {
        // Casting through Number accepts an Int or a Long from either store.
        return ((MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 4),
            MMKVReadAction(this, key, 5))) as Number).toLong()
    }

    fun getString(key: String): String? {
        return MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 2),
            MMKVReadAction(this, key, 3)) as String?
    }

    /**
     * The default comes first here but after the key in the other OrDefault methods.
     */
    fun getIntOrDefault(default:Int , key: String): Int {
        return ((MMKVManager.readWithFallback(key,
            MMKVReadIntAction(this, key, default, 0),
            MMKVReadIntAction(this, key, default, 1))) as Number).toInt()
    }
    fun getStringOrDefault(key: String ,default:String?): String? {
        return MMKVManager.readWithFallback(key,
            MMKVReadStringAction(this, key, default, 0),
            MMKVReadStringAction(this, key, default, 1)) as String?
    }


    fun getBooleanOrDefault(key: String, default: Boolean) :Boolean{
        return MMKVManager.readWithFallback(key,
            MMKVReadBooleanAction(this, key, default, 0),
            MMKVReadBooleanAction(this, key, default, 1)) as Boolean
    }


    fun getMMKV(): MMKV {
        return mmkv as MMKV
    }


    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferences as SharedPreferences
    }


}
