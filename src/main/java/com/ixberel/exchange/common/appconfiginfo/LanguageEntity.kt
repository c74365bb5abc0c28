/*
 * Gson-mapped, serializable holder of one text in several languages, with one nullable field per
 * JSON language key. A key absent from the JSON leaves its field null.
 */
package com.ixberel.exchange.common.appconfiginfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class LanguageEntity : Serializable {
    @SerializedName("ar")
    var ar: String? = null

    @SerializedName("bn")
    var bn: String? = null

    @SerializedName("de")
    var de: String? = null

    /**
     * Some property names drop the region part of their JSON key: es-es maps to es, and vi-vn,
     * en-us and ko-kr map to vi, en and ko.
     */
    @SerializedName("es-es")
    var es: String? = null

    @SerializedName("fil")
    var fil: String? = null

    @SerializedName("fr")
    var fr: String? = null

    @SerializedName("hi")
    var hi: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("it")
    var it: String? = null

    @SerializedName("ms")
    var ms: String? = null

    @SerializedName("nl")
    var nl: String? = null

    @SerializedName("pl")
    var pl: String? = null

    @SerializedName("pt")
    var pt: String? = null

    @SerializedName("ru")
    var ru: String? = null

    @SerializedName("tr")
    var tr: String? = null

    @SerializedName("uk")
    var uk: String? = null

    @SerializedName("vi-vn")
    var vi: String? = null

    @SerializedName("en-us")
    var en: String? = null

    @SerializedName("ko-kr")
    var ko: String? = null

    @SerializedName("ja")
    var ja: String? = null

    @SerializedName("sv")
    var sv: String? = null
    @SerializedName("th")
    var th: String? = null
    @SerializedName("hk")
    var hk: String? = null

}
