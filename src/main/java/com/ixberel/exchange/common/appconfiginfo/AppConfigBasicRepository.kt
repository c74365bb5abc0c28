/*
 * Looks up a translated string by key from an MMKV store named after the app language. It falls
 * back to the in-memory fallbackTranslations map when the flag forces it, when the store is null,
 * or when the read throws.
 */
package com.ixberel.exchange.common.appconfiginfo

import javax.inject.Inject
import com.ixberel.exchange.base.App
import android.util.Log
import com.tencent.mmkv.MMKV
import java.util.HashMap
import javax.inject.Singleton

@Singleton
class AppConfigBasicRepository @Inject constructor() {
    
    companion object {
        /**
         * Shared across instances; when true, lookups read only fallbackTranslations and never
         * touch MMKV.
         */
        var forceLocalFallback: Boolean = false
    }
    
    val translationCacheA = HashMap<String, LanguageEntity>()
    val translationCacheB = HashMap<String, LanguageEntity>()
    val translationCacheC = HashMap<String, RouteEntity>()
    
    val fallbackTranslations = HashMap<String, String>()
    

    /**
     * Built on first access, so the store ID keeps whatever App.language held at that moment.
     */
    val mmkvStore by lazy { MMKV.mmkvWithID("app@" + App.language) }
    

    
    
    
    fun getOnlineTranslation(key: String): String? {
        return when {
            forceLocalFallback -> fallbackTranslations[key]
            // A key missing from MMKV returns null here without trying fallbackTranslations; only
            // an exception falls back.
            mmkvStore == null -> fallbackTranslations[key]
            else -> try { mmkvStore?.decodeString(key, null) } catch (e: Exception) { Log.e("#Exception#", "getOnlineTranslation", e); fallbackTranslations[key] }
        }
    }
    

}
