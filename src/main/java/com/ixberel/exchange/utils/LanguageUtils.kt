/*
 * Maps the app's stored language keys to Java Locales and to the language tags used for HTML
 * content. getHtmlLanguageTag reads the saved key from MMKV and prefers the htmlKey of the
 * matching LanguageBean in UserManager's orderedMap. If that is missing, it falls back to a fixed
 * table. The aliases at the bottom all return that same tag.
 */
package com.ixberel.exchange.utils

import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import java.util.Locale

object LanguageUtils {
    /**
     * Several keys share one Locale: "id" and "in" both give Locale("in"), and "hk" and "zh" both
     * give Locale("zh").
     */
    val codeToLocale: Map<String, Locale> =
        mapOf(
        "en" to Locale.US, // English
        "ko" to Locale.KOREA, // Korean
        "ja" to Locale.JAPANESE, // Japanese
        "es" to Locale("ES"), // Spanish
        "vi" to Locale("Vi"),
        "ru" to Locale("ru"),
        "tr" to Locale("tr"),
        "it" to Locale("it"),
        "fr" to Locale("fr"),
        "de" to Locale("de"),
        "pt" to Locale("pt"),
        "id" to Locale("in"),
        "in" to Locale("in"),
        "th" to Locale("th"),
        "nl" to Locale("nl"),
        "pl" to Locale("pl"),
        "uk" to Locale("uk"),
        "sv" to Locale("sv"), // Swedish
        "ms" to Locale("ms"), // Malay
        "hi" to Locale("hi"), // Hindi
        "ar" to Locale("aa"),    // Arabic
        "bn" to Locale("bn"),    // Bengali
        "fil" to Locale("fil"),  // Filipino
        "fa" to Locale("fa"),    // Persian (Farsi)
        "hk" to Locale("zh"), // zh-tw
        "zh" to Locale("zh") //CN
        )

    fun getHtmlLanguageTag(): String {
        val langKey = MMKVUtil.getInstance().getString(languageKey)
        // The lookup is skipped when no key is saved, and the safe cast gives null when the map
        // has no entry for the key or the entry is not a LanguageBean.
        val languageBean = langKey?.let { UserManager.getInstance().orderedMap[it] } as? LanguageBean
        if (languageBean?.htmlKey != null){
            return languageBean.htmlKey
        }
        // The key is lowercased before matching, so "EN" gives "en-us". A null or unlisted key
        // also gives "en-us". Both "ar" and "aa" give "ar", and both "hk" and "zh" give "zh-tw".
        when (langKey?.lowercase()) {
            "en" -> return "en-us"
            "ko" -> return "ko-kr"
            "ja" -> return "ja-jp"
            "es" -> return "es-es"
            "vi" -> return "vi-vn"
            "ru" -> return "ru"
            "tr" -> return "tr"
            "it" -> return "it"
            "fr" -> return "fr"
            "de" -> return "de"
            "pt" -> return "pt"
            "in" -> return "id"
            "th" -> return "th"
            "nl" -> return "nl"
            "pl" -> return "pl"
            "uk" -> return "uk"
            "sv" -> return "sv" // Swedish
            "ms" -> return "ms" // Malay
            "hi" -> return "hi" // Hindi
            "ar", "aa" -> return "ar"    // Arabic
            "bn" -> return "bn"    // Bengali
            "fil" -> return "fil"  // Filipino
            "fa" -> return "fa"
            "hk" -> return "zh-tw" // zh-tw
            "zh" -> return "zh-tw"
            else -> return "en-us"
        }
    }

    // Names the callers use.
    val localeToCode get() = codeToLocale
    /**
     * None of these aliases caches the tag, so each call reads storage and the user map again.
     */
    fun getLanguageTag() = getHtmlLanguageTag()
    @JvmStatic fun getLanguage() = getHtmlLanguageTag()
    /**
     * JvmName gives Java callers the getter name htmlLanguageTagValue, so it does not clash with
     * getHtmlLanguageTag.
     */
    @get:JvmName("htmlLanguageTagValue") val htmlLanguageTag: String get() = getHtmlLanguageTag()
}
