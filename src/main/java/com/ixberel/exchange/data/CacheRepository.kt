package com.ixberel.exchange.data

import javax.inject.Inject
import com.google.gson.Gson
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.SaveValueBean
import java.io.Serializable

class CacheRepository @Inject constructor(
    private val mmkvUtil: MMKVUtil,
) {
    private val gson = Gson()

    // Token and login result are stored as-is; everything else is wrapped and stored as JSON.
    fun saveValue(key: String, value: Serializable?) = save(key, value)

    fun save(key: String, serializable: Serializable?) {
        // The suffix check ignores case, so a key ending in "_MTOKEN" is also stored unwrapped.
        if (key.endsWith("_mToken", true) || key.endsWith("_LoginResult", true)) {
            mmkvUtil.put(serializable, key)
        } else {
            // Readers of these keys must parse the SaveValueBean wrapper, as KycConfigTypeToken
            // does.
            mmkvUtil.put(gson.toJson(SaveValueBean(serializable)), key)
        }
    }
}
