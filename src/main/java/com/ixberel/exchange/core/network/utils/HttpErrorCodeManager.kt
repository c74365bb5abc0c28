/*
 * Turns a server error code into display text in the user's stored language. Lookup runs in order:
 * two special codes first, then translationCacheA keyed by the lower-cased code, then
 * translationCacheB only when no text has been chosen yet, and finally the code itself. The
 * language comes from a preference whose key is built from the stored flavor. Each cache entry
 * exposes one field per supported language.
 */
package com.ixberel.exchange.core.network.utils

import javax.inject.Inject
import javax.inject.Singleton
import android.util.Log
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository
import com.ixberel.exchange.library.mmkv.MMKVManager

/**
 * 获取错误代码的意义
 */
@Singleton
class HttpErrorCodeManager @Inject constructor(
    private val mmkvManager: MMKVManager,
    private val appConfigBasicRepository: AppConfigBasicRepository,
) {

    /** 本地化错误代码 */
    fun localizeErrorCode(
        code: String?,
        defaultMsg:String?,
    ): String {
        var result=defaultMsg
        // A null code yields an empty string, even when defaultMsg is set.
        if (code == null) return ""
        // 8000 is only logged; lookup continues normally.
        if (code == "8000") {
            Log.e("error", "Request params not valid!")
        }
        // These two codes bypass translation and always return the same English text, whatever the
        // stored language.
        if (code == "5902" || code == "5917") {
            return "Order placed successfully!"
        }

        // The key is the stored FLAVOR value (with a fixed default when absent) followed by
        // _Language. A missing preference matches no branch below and falls to English.
        var actLanguage =
            mmkvManager.decodeString("${mmkvManager.decodeStringWithDefault("FLAVOR", "orangex")}_Language")

        // Language codes compare case-insensitively. "in" selects the id field and "aa" the ar
        // field, and both an unknown language and a null field fall back to en. Example: code
        // "E12" with language "KO" reads translationCacheA["e12"].ko.
        appConfigBasicRepository.translationCacheA[code.lowercase()]?.let { translation ->
            result = when {
                "en".equals(actLanguage, ignoreCase = true) -> translation.en
                "ko".equals(actLanguage, ignoreCase = true) -> translation.ko
                "ja".equals(actLanguage, ignoreCase = true) -> translation.ja
                "es".equals(actLanguage, ignoreCase = true) -> translation.es
                "vi".equals(actLanguage, ignoreCase = true) -> translation.vi
                "ru".equals(actLanguage, ignoreCase = true) -> translation.ru
                "tr".equals(actLanguage, ignoreCase = true) -> translation.tr
                "it".equals(actLanguage, ignoreCase = true) -> translation.it
                "fr".equals(actLanguage, ignoreCase = true) -> translation.fr
                "de".equals(actLanguage, ignoreCase = true) -> translation.de
                "pt".equals(actLanguage, ignoreCase = true) -> translation.pt
                "in".equals(actLanguage, ignoreCase = true) -> translation.id
                "th".equals(actLanguage, ignoreCase = true) -> translation.th
                "nl".equals(actLanguage, ignoreCase = true) -> translation.nl
                "pl".equals(actLanguage, ignoreCase = true) -> translation.pl
                "uk".equals(actLanguage, ignoreCase = true) -> translation.uk
                "sv".equals(actLanguage, ignoreCase = true) -> translation.sv
                "ms".equals(actLanguage, ignoreCase = true) -> translation.ms
                "hi".equals(actLanguage, ignoreCase = true) -> translation.hi
                "aa".equals(actLanguage, ignoreCase = true) -> translation.ar
                "bn".equals(actLanguage, ignoreCase = true) -> translation.bn
                "fil".equals(actLanguage, ignoreCase = true) -> translation.fil
                else -> translation.en
            } ?: translation.en
        }

        // result still holds defaultMsg when cache A has no entry, so a non-null defaultMsg means
        // cache B is never consulted. Cache B is reached only when defaultMsg was null, or when
        // cache A's chosen text and English text were both null.
        if (result == null) {
            result=appConfigBasicRepository.translationCacheB[code.lowercase()]?.let { translation ->
                when {
                    "en".equals(actLanguage, ignoreCase = true) -> translation.en
                    "ko".equals(actLanguage, ignoreCase = true) -> translation.ko
                    "ja".equals(actLanguage, ignoreCase = true) -> translation.ja
                    "es".equals(actLanguage, ignoreCase = true) -> translation.es
                    "vi".equals(actLanguage, ignoreCase = true) -> translation.vi
                    "ru".equals(actLanguage, ignoreCase = true) -> translation.ru
                    "tr".equals(actLanguage, ignoreCase = true) -> translation.tr
                    "it".equals(actLanguage, ignoreCase = true) -> translation.it
                    "fr".equals(actLanguage, ignoreCase = true) -> translation.fr
                    "de".equals(actLanguage, ignoreCase = true) -> translation.de
                    "pt".equals(actLanguage, ignoreCase = true) -> translation.pt
                    "in".equals(actLanguage, ignoreCase = true) -> translation.id
                    "th".equals(actLanguage, ignoreCase = true) -> translation.th
                    "nl".equals(actLanguage, ignoreCase = true) -> translation.nl
                    "pl".equals(actLanguage, ignoreCase = true) -> translation.pl
                    "uk".equals(actLanguage, ignoreCase = true) -> translation.uk
                    "sv".equals(actLanguage, ignoreCase = true) -> translation.sv
                    "ms".equals(actLanguage, ignoreCase = true) -> translation.ms
                    "hi".equals(actLanguage, ignoreCase = true) -> translation.hi
                    "aa".equals(actLanguage, ignoreCase = true) -> translation.ar
                    "bn".equals(actLanguage, ignoreCase = true) -> translation.bn
                    "fil".equals(actLanguage, ignoreCase = true) -> translation.fil
                    else -> translation.en
                } ?: translation.en
            }
        }
        // An empty or absent translation falls back to the raw code. For example, "1234" is
        // returned when no cache knows it and defaultMsg is null or empty.
        if (result.isNullOrEmpty()) {
            result=code
        }
        return result
    }

}
